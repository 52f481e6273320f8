/*
 * Immutable record of a slot index, locked and hidden flags and two counts that can travel in an
 * Android Parcel; CREATOR supplies the reading side.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableState extends ParcelableBase {
   public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator();
   public final int slotIndex;
   public final boolean isLocked;
   public final boolean isHidden;
   public final int primaryCount;
   public final int secondaryCount;

   public ParcelableState(int slotIndex, boolean isLocked, boolean isHidden, int primaryCount, int secondaryCount) {
      this.slotIndex = slotIndex;
      this.isLocked = isLocked;
      this.isHidden = isHidden;
      this.primaryCount = primaryCount;
      this.secondaryCount = secondaryCount;
   }

   public int getPrimaryCount() {
      return this.primaryCount;
   }

   public int getSecondaryCount() {
      return this.secondaryCount;
   }

   public boolean isLockedFlag() {
      return this.isLocked;
   }

   public boolean isHiddenFlag() {
      return this.isHidden;
   }

   public int getSlotIndex() {
      return this.slotIndex;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value beginHeader returns is needed by finishHeader, so every field write must sit
      // between the two calls. Fields are written under ids 1 to 5 in the order slot, locked,
      // hidden, primary, secondary; changing an id changes the written layout.
      int size = ParcelWriter.beginHeader(parcel);
      ParcelWriter.writeInt(parcel, 1, this.getSlotIndex());
      ParcelWriter.writeBoolean(parcel, 2, this.isLockedFlag());
      ParcelWriter.writeBoolean(parcel, 3, this.isHiddenFlag());
      ParcelWriter.writeInt(parcel, 4, this.getPrimaryCount());
      ParcelWriter.writeInt(parcel, 5, this.getSecondaryCount());
      ParcelWriter.finishHeader(parcel, size);
   }
}
