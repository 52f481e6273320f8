/*
 * Result callback bound to a GameApp. getError returns that app's active user; each other method
 * hands this object to a ValueHelpers or ProtoHelper routine.
 */
package mobi.briderix.racing.android;

public final class LazyDelegate implements ResultCallback5 {
    public final GameApp receiver;

    public LazyDelegate(GameApp receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object getValue() {
        // getValue and getState differ only in which ValueHelpers routine receives this.
        return ValueHelpers.requireValueOrReport(this);
    }

    @Override
    public Object getState() {
        return ValueHelpers.requireValue(this);
    }

    @Override
    public Object find(Object value) {
        return ValueHelpers.unwrapResult(this, value);
    }

    @Override
    public final Object getError() {
        return receiver.getActiveUser();
    }

    @Override
    public Object convert(Void value) {
        return ValueHelpers.fetchValue(this, value);
    }

    @Override
    public Object getOrCreate(Object value) {
        return ProtoHelper.getOrReport(this, value);
    }

    @Override
    public Object remove(Object value) {
        return ProtoHelper.getOrThrow(this, value);
    }
}
