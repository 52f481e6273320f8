/*
 * Reads a ConnectionResult from a parcel laid out as a header followed by numbered fields: 1
 * version code, 2 status code, 3 PendingIntent, 4 string.
 */
package mobi.briderix.racing.android;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator2 implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the position where this object ends, and fields are read until that point.
        int end = ParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        // Fields missing from the parcel keep these defaults: 0 for the codes, null for the intent
        // and the string.
        int versionCode = 0;
        int statusCode = 0;
        String str = null;

        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    versionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    str = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so a parcel with extra fields still reads.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new ConnectionResult(versionCode, statusCode, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConnectionResult[i];
    }
}
