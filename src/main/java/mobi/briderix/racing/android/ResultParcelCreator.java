/*
 * Writes and reads ParcelableResult as a header-framed parcel of id-tagged fields: id 1 holds the
 * int code and ids 2 to 4 hold the three strings. Reading loops over field headers up to the
 * recorded end, fills in whichever ids appear, and builds the result from them. newArray supplies
 * typed arrays for the Parcelable.Creator contract.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultParcelCreator implements Parcelable.Creator {
    public static void writeResult(ParcelableResult result, Parcel parcel, int flags) {
        // beginHeader returns the start position that endHeader needs to close the object after
        // the four fields.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, result.getCode());
        ParcelWriter.writeString(parcel, 2, result.getPrimaryText(), false);
        ParcelWriter.writeString(parcel, 3, result.getSecondaryText(), false);
        ParcelWriter.writeString(parcel, 4, result.getExtraText(), false);
        ParcelWriter.endHeader(parcel, headerStart);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Gives the parcel position where this object's fields end.
        int end = ParcelReader.validateObjectHeader(parcel);
        int code = 0;
        String primaryText = null;
        String secondaryText = null;
        String extraText = null;
        // Fields are matched by id, not by order, and absent ones keep their defaults, code 0 and
        // null strings.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                code = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                primaryText = ParcelReader.readString(parcel, header);
            } else if (fieldId == 3) {
                secondaryText = ParcelReader.readString(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, header);
            } else {
                extraText = ParcelReader.readString(parcel, header);
            }
        }
        // Confirms reading stopped exactly at the recorded end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResult(code, primaryText, secondaryText, extraText);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableResult[size];
    }
}
