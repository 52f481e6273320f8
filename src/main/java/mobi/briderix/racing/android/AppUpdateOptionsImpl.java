/*
 * Immutable value pairing an update type with an asset-pack-deletion flag, read back through the
 * abstract accessors a() and b(), which equality and hashing use against any AppUpdateOptions.
 */
package mobi.briderix.racing.android;

public final class AppUpdateOptionsImpl extends AppUpdateOptions {
    public final boolean allowAssetPackDeletion;
    public final int updateType;

    /**
     * The marker argument is neither stored nor read.
     */
    public AppUpdateOptionsImpl(int updateType, boolean allowAssetPackDeletion, AccessMarker marker) {
        this.updateType = updateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public final boolean a() {
        return this.allowAssetPackDeletion;
    }

    @Override
    public final int b() {
        return this.updateType;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Comparing through the accessors rather than fields lets this equal any other
        // AppUpdateOptions implementation with the same type and flag.
        if (other instanceof AppUpdateOptions) {
            AppUpdateOptions appUpdateOptions = (AppUpdateOptions) other;
            if (this.updateType == appUpdateOptions.b() && this.allowAssetPackDeletion == appUpdateOptions.a()) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the type with 1000003, then XORs in 1231 for true or 1237 for false; for example,
        // type 1 with the flag false gives ((1 ^ 1000003) * 1000003) ^ 1237.
        return (((this.updateType ^ 1000003) * 1000003) ^ (true != this.allowAssetPackDeletion ? 1237 : 1231));
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=" + this.updateType + ", allowAssetPackDeletion=" + this.allowAssetPackDeletion + "}";
    }
}
