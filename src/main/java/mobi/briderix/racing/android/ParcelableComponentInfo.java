/*
 * An immutable record of an id, name, type code, Android component name and tag that can pass
 * through a Parcel. CREATOR rebuilds instances, and writeToParcel writes the five fields as
 * numbered entries inside an object header.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableComponentInfo extends ParcelableBase {

   public static final Parcelable.Creator<ParcelableComponentInfo> CREATOR = new ComponentRecordCreator();
   public final long id;
   public final String name;
   public final int type;
   public final ComponentName component;
   public final String tag;

   public ParcelableComponentInfo(final long id, final String name, final int type,
         final ComponentName component, final String tag) {
      this.id = id;
      this.name = name;
      this.type = type;
      this.component = component;
      this.tag = tag;
   }

   public final int getType() {
      return this.type;
   }

   @Override
   public final void writeToParcel(final Parcel dest, final int flags) {
      // The position returned by beginObjectHeader must be passed to finishObjectHeader after the
      // last field. The fields carry ids 1 to 5 in declaration order.
      final int headerPosition = ParcelWriter.beginObjectHeader(dest);
      ParcelWriter.writeLong(dest, 1, this.id);
      ParcelWriter.writeString(dest, 2, this.name, false);
      ParcelWriter.writeInt(dest, 3, this.type);
      ParcelWriter.writeParcelable(dest, 4, this.component, flags, false);
      ParcelWriter.writeString(dest, 5, this.tag, false);
      ParcelWriter.finishObjectHeader(dest, headerPosition);
   }

   public final String getTag() {
      return this.tag;
   }
}
