/*
 * Rebuilds a StringListParcel from a parcel of id-tagged fields. Field 1 is a string list, field 2
 * is a string, and any other field is skipped.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        ArrayList<String> arrayList = null;
        String str = null;
        // A field that is not present leaves its value null, so StringListParcel may get null for
        // either. A repeated field keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    str = ParcelReader.createString(parcel, header);
                }
            } else {
                arrayList = ParcelReader.createStringList(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringListParcel(arrayList, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StringListParcel[i];
    }
}
