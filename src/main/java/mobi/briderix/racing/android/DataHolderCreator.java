/*
 * Rebuilds a DataHolder from a parcel laid out as a header followed by tagged fields. Each field
 * is read by its id, and the collected values are passed to the DataHolder constructor before
 * validateContents runs on the result.
 */
package mobi.briderix.racing.android;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // beginHeader returns the position where this object's data ends. The loop below reads
        // field headers until dataPosition reaches that point.
        int end = ParcelReader.beginHeader(parcel);
        int field1000 = 0;
        String[] field1 = null;
        CursorWindow[] field2 = null;
        Bundle bundle = null;
        int field3 = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Ids 1 to 4 and 1000 are known. Any other id falls out of the switch to skipField, so
            // its payload is stepped over instead of misread. Fields missing from the parcel keep
            // their defaults of 0 or null.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    field1 = ParcelReader.readStringArray(parcel, header);
                    continue;
                case 2:
                    field2 = ParcelReader.readTypedArray(parcel, header, CursorWindow.CREATOR);
                    continue;
                case 3:
                    field3 = ParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    bundle = ParcelReader.readBundle(parcel, header);
                    continue;
                case 1000:
                    field1000 = ParcelReader.readInt(parcel, header);
                    continue;
            }
            ParcelReader.skipField(parcel, header);
        }
        // Called with the same end value once the loop has read up to it.
        ParcelReader.finishHeader(parcel, end);
        final DataHolder dataHolder = new DataHolder(field1000, field1, field2, field3, bundle);
        dataHolder.validateContents();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(final int n) {
        return new DataHolder[n];
    }
}
