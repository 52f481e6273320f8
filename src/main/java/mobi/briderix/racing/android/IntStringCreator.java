/*
 * Rebuilds a SlotKey from a parcel by reading field headers up to the object's end position. Field
 * 1 gives the int and field 2 the string, and any other field is skipped. Absent fields leave 0
 * and null. newArray makes a SlotKey array.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.readObjectHeader(parcel);
      int number = 0;
      String text = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            number = ParcelReader.readInt(parcel, header);
            break;
         case 2:
            text = ParcelReader.readString(parcel, header);
            break;
         default:
            ParcelReader.skipField(parcel, header);
         }
      }

      // Checks after the loop that reading stopped at the end position recorded in the object
      // header.
      ParcelReader.ensureAtEnd(parcel, end);
      return new SlotKey(number, text);
   }

   @Override
   public final Object[] newArray(int size) {
      return new SlotKey[size];
   }
}
