/*
 * Implements ResultCallback5 by forwarding each call, with this handler as the first argument, to
 * a helper in ValueHelpers or ProtoHelper. The one exception is getError, which returns
 * ProfileTabs.getCurrentCar() and passes no part of the handler.
 */
package mobi.briderix.racing.android;

public final class DefaultValueHandler implements ResultCallback5 {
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
        return ProfileTabs.getCurrentCar();
    }

    @Override
    public Object remove(Object key) {
        return ProtoHelper.getOrThrow(this, key);
    }

    @Override
    public Object convert(Void unused) {
        return ValueHelpers.fetchValue(this, unused);
    }

    @Override
    public Object find(Object connection) {
        return ValueHelpers.unwrapResult(this, connection);
    }

    @Override
    public Object getState() {
        return ValueHelpers.requireValue(this);
    }
}
