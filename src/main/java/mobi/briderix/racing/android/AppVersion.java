/*
 * Immutable app version record holding a name, a deprecated int legacyVersion and a long
 * versionCode, which Android can write to a Parcel and rebuild from one. getVersion picks the
 * effective number. equals, hashCode, toString and writeToParcel all use getVersion rather than
 * versionCode, so a record with versionCode -1 behaves as if its version were legacyVersion.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public class AppVersion extends ParcelableBase {
    /**
     * Creator Android uses to rebuild instances from a Parcel; the static block below sets it
     * once.
     */
    public static final Parcelable.Creator<AppVersion> CREATOR;
    public final String name;
    @Deprecated
    public final int legacyVersion;
    public final long versionCode;
    
    static {
        CREATOR = new AppVersionCreator();
    }
    
    public AppVersion(final String name, final int legacyVersion, final long versionCode) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.versionCode = versionCode;
    }
    
    public AppVersion(final String name, final long versionCode) {
        this.name = name;
        this.versionCode = versionCode;
        // -1 marks the legacy field as unused; getVersion only reads it when versionCode is -1.
        this.legacyVersion = -1;
    }
    
    public String getName() {
        return this.name;
    }
    
    public long getVersion() {
        final long versionCode = this.versionCode;
        long n;
        // Example: new AppVersion("a", 5, -1L) yields 5 here, so it equals new AppVersion("a", 5L)
        // even though their fields differ.
        if (versionCode == -1L) {
            n = this.legacyVersion;
        }
        else {
            n = versionCode;
        }
        return n;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof AppVersion) {
            final AppVersion appVersion = (AppVersion)o;
            if ((this.getName() != null && this.getName().equals(appVersion.getName())
                    || this.getName() == null && appVersion.getName() == null)
                    && this.getVersion() == appVersion.getVersion()) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return ObjectHelper.hashObjects(new Object[] { this.getName(), this.getVersion() });
    }
    
    @Override
    public final String toString() {
        final ObjectHelper.ToStringHelper helper = ObjectHelper.toStringHelper(this);
        helper.addField("name", this.getName());
        helper.addField("version", this.getVersion());
        return helper.toString();
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        final int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, this.getName(), false);
        ParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        // Field 3 gets getVersion(), not versionCode, so a -1 versionCode is written as the legacy
        // number.
        ParcelWriter.writeLong(parcel, 3, this.getVersion());
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
