/*
 * Parcelable.Creator that builds a Gs2 instance from a headered parcel holding a LocationRequest
 * and its options. createFromParcel walks the fields up to the header's end, stores each known id
 * in a local and skips the rest. It then passes all the locals to the Gs2 constructor. Fields
 * missing from the parcel keep their defaults: null request and strings, false flags, Gs2.l for
 * the list, and Long.MAX_VALUE for the long.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new Gs2[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the end position of this object's data, so the loop stops
        // there even if the parcel holds more.
        int readHeader = ParcelReader.validateObjectHeader(parcel);
        List entries = Gs2.l;
        LocationRequest locationRequest = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        boolean z4 = false;
        boolean z5 = false;
        long j = Long.MAX_VALUE;
        // Ids 2 to 4 have no case and go to skipField like any unknown id, as do ids above 14.
        while (parcel.dataPosition() < readHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(readFieldHeader)) {
                case 1:
                    locationRequest = ParcelReader.readParcelable(parcel, readFieldHeader, LocationRequest.CREATOR);
                    break;
                case 5:
                    entries = ParcelReader.readParcelableList(parcel, readFieldHeader, SlotKey.CREATOR);
                    break;
                case 6:
                    str = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 7:
                    z = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 8:
                    z2 = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 9:
                    z3 = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 10:
                    str2 = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 11:
                    z4 = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 12:
                    z5 = ParcelReader.readBoolean(parcel, readFieldHeader);
                    break;
                case 13:
                    str3 = ParcelReader.readString(parcel, readFieldHeader);
                    break;
                case 14:
                    j = ParcelReader.readLong(parcel, readFieldHeader);
                    break;
                default:
                    ParcelReader.skipField(parcel, readFieldHeader);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new Gs2(locationRequest, entries, str, z, z2, z3, str2, z4, z5, str3, j);
    }
}
