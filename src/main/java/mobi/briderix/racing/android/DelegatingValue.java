/*
 * Implements ResultCallback5 by routing every call to static helpers in ValueHelpers, ProtoHelper
 * and Dispatcher3. Only getError passes the wrapped delegate; every other method passes this
 * instance.
 */
package mobi.briderix.racing.android;

public final class DelegatingValue implements ResultCallback5 {
    public final ResultCallback5 delegate;

    public DelegatingValue(ResultCallback5 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getState() {
        return ValueHelpers.requireValue(this);
    }

    @Override
    public Object getValue() {
        return ValueHelpers.requireValueOrReport(this);
    }

    @Override
    public Object getOrCreate(Object value) {
        return ProtoHelper.getOrReport(this, value);
    }

    @Override
    public final Object getError() {
        return Dispatcher3.resolve(delegate);
    }

    @Override
    public Object remove(Object value) {
        return ProtoHelper.getOrThrow(this, value);
    }

    @Override
    public Object convert(Void ignored) {
        return ValueHelpers.fetchValue(this, ignored);
    }

    @Override
    public Object find(Object value) {
        return ValueHelpers.unwrapResult(this, value);
    }
}
