/*
 * Writes and reads FriendsListVisibility through a Parcel as a headed object carrying one int
 * field, id 1, which holds the visibility index. Reading walks the field headers up to the
 * object's end. It keeps the last id-1 value and skips every other id, so a parcel without that
 * field yields index 0.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class FriendsListVisibilityCreator implements Parcelable.Creator {
    public static void writeToParcel(FriendsListVisibility friendsListVisibility, Parcel parcel, int i) {
        // The position returned here must be handed back to endObjectHeader to close the object.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, friendsListVisibility.getIndex());
        ParcelWriter.endObjectHeader(parcel, beginObjectHeader);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        int i = 0;
        // validateObjectHeader returned the object's end position, and the loop reads fields until
        // it is reached.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readFieldHeader(parcel);
            if (ParcelReader.getFieldId(readHeader) != 1) {
                ParcelReader.skipField(parcel, readHeader);
            } else {
                i = ParcelReader.readIntField(parcel, readHeader);
            }
        }
        ParcelReader.finishHeader(parcel, validateObjectHeader);
        return new FriendsListVisibility(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new FriendsListVisibility[i];
    }
}
