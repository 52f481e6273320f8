/*
 * Rebuilds an ItemListParcel from a field-tagged parcel by reading field headers until the end
 * position given by the object header.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int version = 0;
        int dataSize = ParcelReader.validateObjectHeader(in);
        ArrayList<DataRecord2> fields = null;
        // Field 1 holds the version and field 2 a list of DataRecord2, and other ids are skipped.
        // A field missing from the parcel leaves version at 0 or the list null.
        while (in.dataPosition() < dataSize) {
            int header = ParcelReader.readHeader(in);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(in, header);
                    break;
                case 2:
                    fields = ParcelReader.createTypedList(in, header, DataRecord2.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(in, dataSize);
        return new ItemListParcel(version, fields);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator for typed arrays.
        return new ItemListParcel[size];
    }
}
