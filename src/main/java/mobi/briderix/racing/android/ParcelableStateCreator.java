/*
 * Rebuilds a ParcelableState from a Parcel by reading field headers until the object's end
 * position. Fields 1, 4 and 5 are read as ints, fields 2 and 3 as booleans, and any other id is
 * skipped. newArray supplies a typed array for the Parcelable creator contract.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Fields absent from the parcel keep these defaults of 0 and false.
        int value1 = 0;
        int end = ParcelReader.readObjectEnd(in);
        boolean flag2 = false;
        boolean flag3 = false;
        int value4 = 0;
        int value5 = 0;
        while(in.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(in);
            switch(ParcelReader.getFieldId(header)) {
                case 1: {
                    value1 = ParcelReader.readInt(in, header);
                    break;
                }
                case 2: {
                    flag2 = ParcelReader.readBoolean(in, header);
                    break;
                }
                case 3: {
                    flag3 = ParcelReader.readBoolean(in, header);
                    break;
                }
                case 4: {
                    value4 = ParcelReader.readInt(in, header);
                    break;
                }
                case 5: {
                    value5 = ParcelReader.readInt(in, header);
                    break;
                }
                default: {
                    // Unknown ids are skipped using their header, so the loop still moves past
                    // them toward end.
                    ParcelReader.skipField(in, header);
                }
            }
        }

        // After the loop the final position is checked against end before the result is built.
        ParcelReader.ensureAtEnd(in, end);
        return new ParcelableState(value1, flag2, flag3, value4, value5);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableState[size];
    }
}
