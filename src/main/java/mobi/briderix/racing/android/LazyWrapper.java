/*
 * Adapts a GarageCarsController to ResultCallback5 by forwarding each method to a static helper in
 * ValueHelpers, ProtoHelper or InventoryFeature. Each helper receives this wrapper, except
 * getError, which receives the delegate.
 */
package mobi.briderix.racing.android;

public final class LazyWrapper implements ResultCallback5 {

    public final GarageCarsController delegate;

    public LazyWrapper(GarageCarsController delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return ValueHelpers.requireValueOrReport(this);
    }

    @Override
    public Object getOrCreate(Object obj) {
        return ProtoHelper.getOrReport(this, obj);
    }

    @Override
    public final Object getError() {
        // The only member that passes the delegate and not the wrapper.
        return InventoryFeature.identity(this.delegate);
    }

    @Override
    public Object remove(Object obj) {
        return ProtoHelper.getOrThrow(this, obj);
    }

    @Override
    public Object convert(Void value) {
        return ValueHelpers.fetchValue(this, value);
    }

    @Override
    public Object find(Object obj) {
        return ValueHelpers.unwrapResult(this, obj);
    }

    @Override
    public Object getState() {
        return ValueHelpers.requireValue(this);
    }
}
