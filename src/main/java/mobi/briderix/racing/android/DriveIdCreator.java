/*
 * Rebuilds a Drive file identifier from a parcel. It reads the object header to learn where the
 * object ends, then reads tagged fields until that point. It keeps the string from field 2, the
 * longs from fields 3 and 4 and the int from field 5, and skips any other field id.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

public final class DriveIdCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.validateObjectHeader(parcel);
        // A field that is absent from the parcel keeps its default here: null, 0, 0 and -1.
        String str = null;
        long j = 0;
        long j2 = 0;
        int i = -1;
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    j = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    j2 = ParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end taken from the header before the
        // identifier is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new DriveId(str, j, j2, i);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new DriveId[size];
    }
}
