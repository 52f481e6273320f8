/*
 * Rebuilds a string-and-int parcel object from a headered parcel: field 1 is the string, field 2
 * is the int, and any other field is skipped.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringIntParcelCreator implements Parcelable.Creator {


  @Override
  public final Object createFromParcel(Parcel parcel) {
    int i = ParcelReader.validateObjectHeader(parcel);
    String s = null;
    // Missing fields fall back to null for the string and 0 for the int.
    int spacing = 0;
    int tmp;
    while(parcel.dataPosition() < i) {
      tmp = ParcelReader.readFieldHeader(parcel);
      switch(ParcelReader.getFieldId(tmp)) {
        case 1:
          s = ParcelReader.readString(parcel, tmp);
          break;
        case 2:
          spacing = ParcelReader.readInt(parcel, tmp);
          break;
        default:
          ParcelReader.skipField(parcel, tmp);
      }
    }

    ParcelReader.finishHeader(parcel, i);
    return new StringIntParcel(s,spacing);
  }

  @Override
  public final Object[] newArray(int i) {
    return new StringIntParcel[i];
  }
}
