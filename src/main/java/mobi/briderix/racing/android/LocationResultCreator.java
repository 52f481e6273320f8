/*
 * Rebuilds a LocationResult from a parcel. It walks field headers up to the object's end position,
 * reads field 1 as a typed list of Location objects through Location.CREATOR, and skips any other
 * field.
 */
package mobi.briderix.racing.android;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Without a field 1 in the parcel, the result is built from LocationResult.b.
        List locations = LocationResult.b;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    locations = ParcelReader.readTypedList(parcel, header, Location.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }
        // Checks that reading stopped at the end position, after unknown fields have been skipped.
        ParcelReader.ensureAtEnd(parcel, end);
        return new LocationResult(locations);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationResult[size];
    }
}
