/*
 * Supplier of TimeSourceAdapter values. Each get call takes a TimeSource2 from the wrapped
 * provider, adapts it through ApiHelper.adapt and rejects a null result.
 */
package mobi.briderix.racing.android;

public final class ProvidedItemFactory implements Observer<TimeSourceAdapter> {
    public final ValueSupplier3<TimeSource2> provider;

    public ProvidedItemFactory(ValueSupplier3<TimeSource2> ln) {
        this.provider = ln;
    }

    @Override
    public TimeSourceAdapter get() {
        return provide(this.provider.get());
    }

    /**
     * Throws, with the given message, when ApiHelper.adapt returns null, so get never returns
     * null.
     */
    public static TimeSourceAdapter provide(TimeSource2 cn) {
        return Checks.
            requireNotNull(ApiHelper.adapt(cn), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvidedItemFactory create(ValueSupplier3<TimeSource2> ln) {
        return new ProvidedItemFactory(ln);
    }
}
