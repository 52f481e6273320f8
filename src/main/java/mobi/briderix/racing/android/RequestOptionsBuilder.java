package mobi.briderix.racing.android;

/**
 * Builder for {@link FeatureFlags}
 *
 */
public final class RequestOptionsBuilder {

    public boolean isCache;
    public boolean isRetry;
    public boolean isVerbose;

    /**
     * The byte array is never read; all three flags start false.
     */
    public RequestOptionsBuilder(byte[] data) {
        this.isCache = false;
        this.isRetry = false;
        this.isVerbose = false;
    }

    /**
     * Enables isCache; the argument is not used
     *
     * @return {@link RequestOptionsBuilder}
     */
    public final RequestOptionsBuilder withCache(boolean isCache) {
        // Each with* method can only turn its flag on; nothing here turns one off again.
        this.isCache = true;
        return this;
    }

    /**
     * Enables isRetry; the argument is not used
     *
     * @return {@link RequestOptionsBuilder}
     */
    public final RequestOptionsBuilder withRetry(boolean isRetry) {
        this.isRetry = true;
        return this;
    }

    /**
     * Enables isVerbose; the argument is not used
     *
     * @return {@link RequestOptionsBuilder}
     */
    public final RequestOptionsBuilder withVerbose(boolean isVerbose) {
        this.isVerbose = true;
        return this;
    }

    /**
     * Builds {@link FeatureFlags}
     *
     * @return {@link FeatureFlags}
     */
    public final FeatureFlags build() {
        // The builder itself is handed to FeatureFlags along with a null second argument.
        return new FeatureFlags(this, null);
    }

    /**
     * Checks if cached
     *
     * @return {@code boolean}
     */
    public final boolean isCache() {
        return isCache;
    }

    /**
     * Checks if retry is enabled
     *
     * @return {@code boolean}
     */
    public final boolean isRetry() {
        return isRetry;
    }

    /**
     * Checks if verbose
     *
     * @return {@code boolean}
     */
    public final boolean isVerbose() {
        return isVerbose;
    }
}
