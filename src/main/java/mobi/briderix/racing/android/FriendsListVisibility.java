/*
 * Parcelable value that wraps a single int visibility status. Its equality, hash and string come
 * from static helpers that take any VisibilityStatus, so an instance equals any other
 * VisibilityStatus with the same index. Writing to a Parcel is handed to
 * FriendsListVisibilityCreator, which CREATOR also supplies for reading.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class FriendsListVisibility extends BaseWidget implements VisibilityStatus {
   public static final Parcelable.Creator<FriendsListVisibility> CREATOR = new FriendsListVisibilityCreator();
   public final int status;

   public FriendsListVisibility(int visibilityType) {
      this.status = visibilityType;
   }

   /**
    * Copies only the index of another status, giving a value that equals it under equalsOf.
    */
   public FriendsListVisibility(VisibilityStatus other) {
      this.status = other.getIndex();
   }

   /**
    * Hashes only the index, matching equalsOf, so equal statuses always share a hash.
    */
   public static int hashCodeOf(VisibilityStatus other) {
      return ObjectHelper.hashObjects(other.getIndex());
   }

   public static boolean equalsOf(VisibilityStatus other, Object obj) {
      // The instanceof test comes first, so a null obj yields false.
      if (!(obj instanceof VisibilityStatus)) {
         return false;
      } else if (obj == other) {
         return true;
      } else {
         VisibilityStatus that = (VisibilityStatus)obj;
         return that.getIndex() == other.getIndex();
      }
   }

   public static String toStringOf(VisibilityStatus projection) {
      ObjectHelper.ToStringHelper helper = ObjectHelper.toStringHelper(projection);
      helper.addField("FriendsListVisibilityStatus", projection.getIndex());
      return helper.toString();
   }

   @Override
   public final Object snapshot() {
      return this;
   }

   @Override
   public final boolean equals(Object other) {
      return equalsOf(this, other);
   }

   @Override
   public final int getIndex() {
      return this.status;
   }

   @Override
   public final int hashCode() {
      return hashCodeOf(this);
   }

   @Override
   public final String toString() {
      return toStringOf(this);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      FriendsListVisibilityCreator.writeToParcel(this, dest, flags);
   }
}
