/*
 * Meets the ResultCallback5 contract by passing itself to ValueHelpers and ProtoHelper for every
 * lookup and value method. The one exception is getError, which needs no helper.
 */
package mobi.briderix.racing.android;

public final class GameRef implements ResultCallback5 {

    @Override
    public Object getValue() {
        return ValueHelpers.requireValueOrReport(this);
    }

    @Override
    public Object getOrCreate(Object key) {
        return ProtoHelper.getOrReport(this, key);
    }

    @Override
    public final Object getError() {
        // This returns the app singleton, not an error object.
        return GameApp.getInstance();
    }

    @Override
    public Object remove(Object key) {
        return ProtoHelper.getOrThrow(this, key);
    }

    @Override
    public Object convert(Void dirtyUnused) {
        return ValueHelpers.fetchValue(this, dirtyUnused);
    }

    @Override
    public Object find(Object key) {
        return ValueHelpers.unwrapResult(this, key);
    }

    @Override
    public Object getState() {
        return ValueHelpers.requireValue(this);
    }
}
