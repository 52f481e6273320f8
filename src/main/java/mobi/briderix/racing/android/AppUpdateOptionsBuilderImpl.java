/*
 * Builds AppUpdateOptions from two required settings. Each setter records itself in a bit mask,
 * and build refuses to create options until both settings have been given.
 */
package mobi.briderix.racing.android;

public final class AppUpdateOptionsBuilderImpl extends AppUpdateOptions.Builder {
    public boolean allowAssetPackDeletion;
    /**
     * Bit 1 is set by setAppUpdateType and bit 2 by setAllowAssetPackDeletion. The value 3 means
     * both are present; the setters only OR bits in, so calling one twice changes nothing here.
     */
    public byte initBits;
    public int updateType;

    @Override
    public final AppUpdateOptions build() {
        // For example, with only the update type set, initBits is 1, so only bit 2 tests as zero
        // and the message ends with " allowAssetPackDeletion".
        if (this.initBits != 3) {
            StringBuilder sb2 = new StringBuilder();
            if ((1 & this.initBits) == 0) {
                sb2.append(" appUpdateType");
            }
            if ((this.initBits & 2) == 0) {
                sb2.append(" allowAssetPackDeletion");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb2.toString()));
        }
        return new AppUpdateOptionsImpl(this.updateType, this.allowAssetPackDeletion, null);
    }

    @Override
    public final AppUpdateOptions.Builder setAllowAssetPackDeletion(boolean allowAssetPackDeletion) {
        this.allowAssetPackDeletion = allowAssetPackDeletion;
        this.initBits = (byte) (this.initBits | 2);
        return this;
    }

    public final AppUpdateOptions.Builder setAppUpdateType(int appUpdateType) {
        this.updateType = appUpdateType;
        this.initBits = (byte) (this.initBits | 1);
        return this;
    }
}
