/*
 * Rebuilds a ParcelableToken from a field-tagged Parcel. It reads the object header to find where
 * the object ends, then loops over field headers, decoding ids 1 to 5 into an int, a binder, a
 * ConnectionResult and two booleans, and skips any other id.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class HpParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int u = ParcelReader.validateObjectHeader(parcel);
    int i = 0;
    boolean primaryFlag = false;
    boolean secondaryFlag = false;
    IBinder iBinder = null;
    ConnectionResult connectionResult = null;
    // Fields can arrive in any order; any field that is missing keeps its default of 0, false or
    // null.
    while (parcel.dataPosition() < u) {
      int o = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(o)) {
        case 1:
          i = ParcelReader.readInt(parcel, o);
          break;
        case 2:
          iBinder = ParcelReader.readIBinder(parcel, o);
          break;
        case 3:
          connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, o, ConnectionResult.CREATOR);
          break;
        case 4:
          primaryFlag = ParcelReader.readBoolean(parcel, o);
          break;
        case 5:
          secondaryFlag = ParcelReader.readBoolean(parcel, o);
          break;
        default:
          // Skipping unknown ids means extra fields in the parcel do not stop the rest from being
          // read.
          ParcelReader.skipUnknownField(parcel, o);
          break;
      }
    }
    ParcelReader.ensureAtEnd(parcel, u);
    // Constructor arguments follow field ids 1, 2, 3, 4 and 5 in that order.
    return new ParcelableToken(i, iBinder, connectionResult, primaryFlag, secondaryFlag);
  }

  @Override
  public final Object[] newArray(int arraySize) {
    return new ParcelableToken[arraySize];
  }
}
