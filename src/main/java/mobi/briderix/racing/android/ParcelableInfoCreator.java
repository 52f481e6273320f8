/*
 * Rebuilds a ValueParcelable from a Parcel that uses a header-tagged field layout. It reads fields
 * until the end offset returned by beginHeader. Field 1 becomes an int version and field 2 a
 * GoogleSignInRequest, and any other field id is skipped.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.beginHeader(parcel);
        // A field that is absent keeps its default: null data, version 0.
        GoogleSignInRequest data = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int fieldHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    version = ParcelReader.readInt(parcel, fieldHeader);
                    break;
                case 2:
                    data = ParcelReader.readParcelable(parcel, fieldHeader, GoogleSignInRequest.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }
        // Checks the final read position against the declared end.
        ParcelReader.checkEnd(parcel, end);
        return new ValueParcelable(version, data);
    }

    @Override
    public final Object[] newArray(int n) {
        // Returns a typed ValueParcelable array of length n, as Parcelable.Creator requires.
        return new ValueParcelable[n];
    }
}
