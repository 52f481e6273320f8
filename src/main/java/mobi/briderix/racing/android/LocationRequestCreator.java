/*
 * Rebuilds a LocationRequest from a Parcel that is written as tagged fields. It reads the object
 * header to find the end position, then loops over the field headers and stores each value by its
 * field id. Fields missing from the parcel keep the defaults set before the loop. Once reading
 * stops, ensureAtEnd is given the end position before the request is built.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // These are the defaults for missing fields: priority 102, interval 3600000, fastest interval
    // 600000 (one sixth of the interval), the maximum long and int values for expiration and
    // update count, zero displacement and wait time, and both flags false.
    long maxWaitTime = 0;
    int end = ParcelReader.validateObjectHeader(parcel);
    int priority = 102;
    long interval = 3600000;
    long fastestInterval = 600000;
    boolean fastestIntervalExplicitlySet = false;
    long expirationTime = Long.MAX_VALUE;
    int numUpdates = Integer.MAX_VALUE;
    float smallestDisplacement = 0.0f;
    boolean waitForAccurateLocation = false;
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          priority = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          interval = ParcelReader.readLong(parcel, header);
          break;
        case 3:
          fastestInterval = ParcelReader.readLong(parcel, header);
          break;
        case 4:
          fastestIntervalExplicitlySet = ParcelReader.readBoolean(parcel, header);
          break;
        case 5:
          expirationTime = ParcelReader.readLong(parcel, header);
          break;
        case 6:
          numUpdates = ParcelReader.readInt(parcel, header);
          break;
        case 7:
          smallestDisplacement = ParcelReader.readFloat(parcel, header);
          break;
        case 8:
          maxWaitTime = ParcelReader.readLong(parcel, header);
          break;
        case 9:
          waitForAccurateLocation = ParcelReader.readBoolean(parcel, header);
          break;
        default:
          // Unknown ids are skipped using their header, so extra fields do not stop the read.
          ParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // The arguments are passed in field id order, 1 through 9.
    return new LocationRequest(priority, interval, fastestInterval, fastestIntervalExplicitlySet, expirationTime, numUpdates, smallestDisplacement, maxWaitTime, waitForAccurateLocation);
  }

  @Override
  public final Object[] newArray(int i) {
    // Returns a LocationRequest array of the requested length, as Parcelable.Creator requires for
    // unparceling arrays.
    return new LocationRequest[i];
  }
}
