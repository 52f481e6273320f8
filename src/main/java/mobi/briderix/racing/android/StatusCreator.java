/*
 * Rebuilds a Status from a parcel written in the tagged-field layout. The object header gives the
 * end offset, and each field header says which constructor argument follows.
 */
package mobi.briderix.racing.android;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        ConnectionResult connectionResult = null;
        int i = 0;
        PendingIntent pendingIntent = null;
        // Fields may come in any order. Field 1 is the status code, 2 the message, 3 the
        // resolution PendingIntent and 4 the ConnectionResult; unknown ids are skipped.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    str = ParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    pendingIntent = ParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 4:
                    connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, readHeader, ConnectionResult.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the end offset. Absent fields keep code 0 and
        // null references.
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new Status(i, str, pendingIntent, connectionResult);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
