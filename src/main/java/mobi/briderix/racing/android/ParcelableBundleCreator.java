/*
 * Rebuilds ItemsParcelable objects from a parcel written as a sequence of tagged fields.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ItemsParcelable[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Fields that are absent from the parcel stay null or 0 in the result.
        AppVersion[] appVersionArr = null;
        int i = 0;
        Bundle bundle = null;
        CarSettingsParcel carSettingsParcel = null;
        // Reads the object header and returns the data position where this object ends; the loop
        // reads fields until it reaches that position.
        int u = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < u) {
            int o = ParcelReader.readHeader(parcel);
            // Fields may arrive in any order; ids 1 to 4 fill the bundle, the version array, the
            // int and the settings, and any other id is skipped so that reading can continue.
            switch (ParcelReader.getFieldId(o)) {
                case 1:
                    bundle = ParcelReader.createBundle(parcel, o);
                    break;
                case 2:
                    appVersionArr = ParcelReader.createTypedArray(parcel, o, AppVersion.CREATOR);
                    break;
                case 3:
                    i = ParcelReader.readInt(parcel, o);
                    break;
                case 4:
                    carSettingsParcel = ParcelReader.createParcelable(parcel, o, CarSettingsParcel.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, o);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, u);
        return new ItemsParcelable(bundle, appVersionArr, i, carSettingsParcel);
    }
}
