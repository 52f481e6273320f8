/*
 * Reads one object: its header gives the end position, tagged fields are read until that end, and
 * an AppVersion is built from them.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an AppVersion from the fields its writeToParcel writes: 1 name, 2 legacy version, 3
 * version code.
 */
public final class AppVersionCreator implements Parcelable.Creator<AppVersion> {
    @Override
    public final AppVersion createFromParcel(Parcel parcel) {
        // u is the position where this object's data ends; the loop stops there so it reads
        // nothing that follows.
        int u = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        int legacyVersion = 0;
        // A field missing from the parcel keeps its default: null name, legacy version 0, version
        // code -1.
        long versionCode = -1L;
        while (parcel.dataPosition() < u) {
            int o = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(o)) {
                case 1:
                    name = ParcelReader.createString(parcel, o);
                    break;
                case 2:
                    legacyVersion = ParcelReader.readInt(parcel, o);
                    break;
                case 3:
                    versionCode = ParcelReader.readLong(parcel, o);
                    break;
                default:
                    // A field id that is not 1 to 3 is stepped over rather than failing the read.
                    ParcelReader.skipUnknownField(parcel, o);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, u);
        return new AppVersion(name, legacyVersion, versionCode);
    }

    @Override
    public final AppVersion[] newArray(int size) {
        return new AppVersion[size];
    }
}
