/*
 * Rebuilds a StringParcelable from a parcel: reads the object header for the end position, keeps
 * the string of field id 1, skips other fields, then closes the header. A missing field 1 leaves
 * the value null; a repeated one keeps the last.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class SingleStringCreator
    implements Parcelable.Creator  {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String value = null;

        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipField(parcel, header);
                continue;
            }

            value = ParcelReader.readString(parcel, header);
        }

        ParcelReader.finishHeader(parcel, end);
        return new StringParcelable(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcelable[size];
    }
}
