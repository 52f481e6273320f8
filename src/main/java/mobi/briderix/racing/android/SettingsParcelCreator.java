/*
 * Rebuilds ParcelableSettings from a parcel holding id-tagged fields: three booleans with ids 1 to
 * 3 and two boolean arrays with ids 4 and 5. A field that is absent keeps its default, false or
 * null, and unknown ids are skipped, so extra fields written to the parcel do not break the read.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class SettingsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // u is the end position of this object's data, and the loop reads field headers until the
        // parcel position reaches it.
        int u = ParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean[] res = null;
        boolean[] res2 = null;
        while (parcel.dataPosition() < u) {
            int o = ParcelReader.readHeader(parcel);
            // Fields may come in any order; when an id repeats, the later value overwrites the
            // earlier one.
            switch (ParcelReader.getFieldId(o)) {
                case 1:
                    z = ParcelReader.readBoolean(parcel, o);
                    break;
                case 2:
                    z2 = ParcelReader.readBoolean(parcel, o);
                    break;
                case 3:
                    z3 = ParcelReader.readBoolean(parcel, o);
                    break;
                case 4:
                    res = ParcelReader.createBooleanArray(parcel, o);
                    break;
                case 5:
                    res2 = ParcelReader.createBooleanArray(parcel, o);
                    break;
                default:
                    // Skipping moves the position past the unknown field, so the loop still moves
                    // toward u.
                    ParcelReader.skipUnknownField(parcel, o);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, u);
        return new ParcelableSettings(z, z2, z3, res, res2);
    }

    @Override
    public final Object[] newArray(int i) {
        // Allocates an array of ParcelableSettings, every element null, of the requested length.
        return new ParcelableSettings[i];
    }
}
