/*
 * Rebuilds a DataPayload from a Parcel by reading tagged fields up to the end position taken from
 * the header. Field 1 is an int state, field 2 a ConnectionResult and field 3 a ParcelableToken.
 * Unknown field ids are skipped, and fields that never appear keep 0 or null.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class PartCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel out) {
        int crossedW = ParcelReader.validateHeader(out);
        ConnectionResult x = null;
        int state = 0;
        ParcelableToken cancellable = null;

        // Each pass reads one field header and routes on the field id it encodes; a repeated field
        // overwrites the earlier value.
        while (out.dataPosition() < crossedW) {
            int type = ParcelReader.readHeader(out);
            switch (ParcelReader.getFieldId(type)) {
                case 1:
                    state = ParcelReader.readInt(out, type);
                    break;
                case 2:
                    x = (ConnectionResult) ParcelReader.createParcelable(out, type, ConnectionResult.CREATOR);
                    break;
                case 3:
                    cancellable = ParcelReader.createParcelable(out, type, ParcelableToken.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(out, type);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end position.
        ParcelReader.ensureAtEnd(out, crossedW);
        return new DataPayload(state, x, cancellable);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives Parcelable array reading a typed DataPayload array of the requested length.
        return new DataPayload[i];
    }
}
