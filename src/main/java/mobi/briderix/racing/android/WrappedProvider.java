package mobi.briderix.racing.android;

/**
 * Holds one BundleWithBinder and returns it unchanged from getProvider.
 */
public final class WrappedProvider extends NullableRequest {

    public final BundleWithBinder provider;

    /**
     * Creates a new wrapped provider.
     *
     * @param provider the provider to wrap
     */
    public WrappedProvider(BundleWithBinder provider) {
        this.provider = provider;
    }

    @Override
    public final BundleWithBinder getAccount() {
        return provider;
    }
}
