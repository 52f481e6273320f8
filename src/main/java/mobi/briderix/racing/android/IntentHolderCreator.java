/*
 * Rebuilds a PushMessage from a parcel written as a header followed by id-tagged fields. Field 1
 * is read as an Intent, and any other field is skipped.
 */
package mobi.briderix.racing.android;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        // Reads fields up to the end offset taken from the header. If field 1 is absent the
        // PushMessage gets a null Intent; if it repeats, the last one wins.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) != 1) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new PushMessage(intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PushMessage[i];
    }
}
