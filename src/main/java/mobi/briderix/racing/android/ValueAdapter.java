/*
 * Implements the callback by passing itself to static helpers in ValueHelpers and ProtoHelper for
 * every method except getError, which reads the error value from the owning dispatcher.
 */
package mobi.briderix.racing.android;

public final class ValueAdapter implements ResultCallback5 {
    /**
     * getError is the only method here that reads the owner directly.
     */
    public final Dispatcher3 owner;

    public ValueAdapter(Dispatcher3 owner) {
        this.owner = owner;
    }

    @Override
    public Object getValue() {
        return ValueHelpers.requireValueOrReport(this);
    }

    @Override
    public Object getOrCreate(Object arg0) {
        return ProtoHelper.getOrReport(this, arg0);
    }

    @Override
    public final Object getError() {
        return Dispatcher3.getErrorValue(this.owner);
    }

    @Override
    public Object remove(Object arg0) {
        return ProtoHelper.getOrThrow(this, arg0);
    }

    @Override
    public Object convert(Void result) {
        return ValueHelpers.fetchValue(this, result);
    }

    @Override
    public Object find(Object arg0) {
        return ValueHelpers.unwrapResult(this, arg0);
    }

    @Override
    public Object getState() {
        return ValueHelpers.requireValue(this);
    }
}
