package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable key made of an int slot and a string tag. Two keys are equal when the slots match
 * and the tags are equal by ObjectHelper.equalObjects.
 */
public class SlotKey extends ParcelableBase {
	public final int slot;
	public final String tag;

	public SlotKey(int slot, String tag) {
		this.slot = slot;
		this.tag = tag;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SlotKey)) {
			return false;
		}
		SlotKey key = (SlotKey) obj;
		return (key.slot == slot) && ObjectHelper.equalObjects(key.tag, tag);
	}

	@Override
	public final int hashCode() {
		// Hashing only the slot stays consistent with equals, because equal keys always have equal
		// slots. Keys that differ only in tag share a hash.
		return slot;
	}

	@Override
	public final String toString() {
		return slot + ":" + tag;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int slot  = this.slot;
		// The header opened here must be finished after the fields are written. The slot is
		// written as field 1 and the tag as field 2.
		int headerStart = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeInt(parcel, 1, slot);
		ParcelWriter.writeString(parcel, 2, this.tag, false);
		ParcelWriter.finishObjectHeader(parcel, headerStart);
	}

	public static final Parcelable.Creator<SlotKey> CREATOR = new IntStringCreator();
}
