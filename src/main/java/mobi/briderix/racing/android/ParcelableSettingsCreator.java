/*
 * Rebuilds a ParcelableSettings from a parcel written as a header-framed object of tagged fields.
 * Field 1 holds the name string, field 2 a PersistableBundle, and fields 3 and 4 two Booleans.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

public final class ParcelableSettingsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel dataPosition) {
    int end = ParcelReader.validateObjectHeader(dataPosition);
    String name = null;
    PersistableBundle bundle = null;
    Boolean firstFlag = null;
    Boolean secondFlag = null;
    // Reads field headers up to the end offset taken from the object header. Unknown ids are
    // skipped, and any field not present in the parcel stays null.
    while (dataPosition.dataPosition() < end) {
      int header = ParcelReader.readFieldHeader(dataPosition);
      int fieldId = ParcelReader.getFieldId(header);
      if (fieldId != 1) {
        if (fieldId != 2) {
          if (fieldId != 3) {
            if (fieldId != 4) {
              ParcelReader.skipUnknownField(dataPosition, header);
            } else {
              secondFlag = ParcelReader.readBoolean(dataPosition, header);
            }
          } else {
            firstFlag = ParcelReader.readBoolean(dataPosition, header);
          }
        } else {
          bundle = ParcelReader.readParcelable(dataPosition, header, PersistableBundle.CREATOR);
        }
      } else {
        name = ParcelReader.readString(dataPosition, header);
      }
    }
    // Hands the end offset back to ParcelReader to close the object before the result is built.
    ParcelReader.finishHeader(dataPosition, end);
    return new ParcelableSettings(name, bundle, firstFlag, secondFlag);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns a typed ParcelableSettings array of the requested length, with every slot null.
    return new ParcelableSettings[size];
  }
}
