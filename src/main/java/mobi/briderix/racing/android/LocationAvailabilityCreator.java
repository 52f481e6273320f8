/*
 * Rebuilds LocationAvailability objects from a Parcel written in a tagged-field layout. It first
 * reads the object header to find where the object ends. It then reads field headers up to that
 * position and switches on each field id to fill in local values. Finally it constructs the
 * result. Fields may come in any order, and any field that is absent keeps its default.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Defaults used when a field is absent are status 1000, both status fields 1, time 0 and
        // null entries.
        int status = 1000;
        long time = 0;
        int secondStatus = 1;
        AvailabilityEntry[] entries = null;
        int firstStatus = 1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstStatus = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondStatus = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    time = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    status = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    entries = ParcelReader.createTypedArray(parcel, header, AvailabilityEntry.CREATOR);
                    break;
                // Unknown field ids are skipped instead of failing, so a parcel that carries extra
                // fields still parses.
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        // The constructor argument order differs from the field ids: field 4 comes first, then
        // fields 1, 2, 3 and 5.
        return new LocationAvailability(status, firstStatus, secondStatus, time, entries);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LocationAvailability[i];
    }
}
