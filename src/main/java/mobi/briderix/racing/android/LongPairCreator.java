/*
 * Parcelable creator that rebuilds a ParcelableRange from a tagged-field parcel. Fields 1 and 2
 * hold the first and last longs, and fields 3 and 4 hold the start and end ByteBlock2 tokens. Each
 * field is read by its id, so the fields can come in any order. A field that is missing keeps its
 * default, which is 0 for the longs and null for the tokens.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // End position of this object's data; the loop below reads field headers until it gets
        // there.
        int validate_object_header = ParcelReader.validateObjectHeader(parcel);
        long first = 0L;
        long last = 0L;
        ByteBlock2 startToken = null;
        ByteBlock2 endToken = null;
        while (parcel.dataPosition() < validate_object_header) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            switch (fieldId) {
                case 1:
                    first = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    last = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    startToken = ParcelReader.readParcelable(parcel, header, ByteBlock2.CREATOR);
                    break;
                case 4:
                    endToken = ParcelReader.readParcelable(parcel, header, ByteBlock2.CREATOR);
                    break;
                // Unknown ids are skipped over by their header, so newer writers that add fields
                // stay readable.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Confirms the read finished exactly at the end position before the range is built.
        ParcelReader.finishHeader(parcel, validate_object_header);
        return new ParcelableRange(first, last, startToken, endToken);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelableRange[i];
    }
}
