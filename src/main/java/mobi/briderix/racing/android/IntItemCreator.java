/*
 * Parcelable creator that reads a SignInResult from a tagged-field parcel. It takes an int code
 * from field 1 and an IntentResult2 from field 2.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned here is the end position of this object's data, and the loop stops
        // when it reaches it.
        int validate_object_header = ParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: code 0 and a null result.
        int code = 0;
        IntentResult2 result = null;
        while (parcel.dataPosition() < validate_object_header) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    code = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    result = ParcelReader.readParcelable(parcel, header, IntentResult2.CREATOR);
                    break;
                // Unknown field ids are skipped, so parcels that carry extra fields can still be
                // read.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Checks that reading ended exactly at the object's end position before the result is
        // built.
        ParcelReader.finishHeader(parcel, validate_object_header);
        return new SignInResult(code, result);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SignInResult[i];
    }
}
