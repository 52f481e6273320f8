/*
 * Implements LazyValue by forwarding each operation to static helpers in ValueHelpers and
 * LazyHelpers, passing itself as the first argument. The class keeps no state, so its behaviour
 * comes entirely from those helpers.
 */
package mobi.briderix.racing.android;

public final class DefaultLazyValue implements LazyValue {

    @Override
    public Object getValue() {
        return ValueHelpers.requireValueOrReport(this);
    }

    @Override
    public Object get(Object obj) {
        return LazyHelpers.getOrReport(this, obj);
    }

    /**
     * Ignores this instance entirely. The result is whatever ResultFactory.create() yields on each
     * call.
     */
    @Override
    public final Object getError() {
        return ResultFactory.create();
    }

    @Override
    public Object require(Object obj) {
        return LazyHelpers.getOrThrow(this, obj);
    }

    @Override
    public Object optional(Void value) {
        return ValueHelpers.fetchValue(this, value);
    }

    @Override
    public Object resolve(Object obj) {
        return ValueHelpers.unwrapResult(this, obj);
    }

    @Override
    public Object take() {
        return ValueHelpers.requireValue(this);
    }
}
