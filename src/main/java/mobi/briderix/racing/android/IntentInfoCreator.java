/*
 * Rebuilds a StatusResult from a parcel written as tagged fields. It reads the header end, loops
 * over tags until the read position reaches that end, and keeps fields 1, 2 and 3.
 */
package mobi.briderix.racing.android;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentInfoCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		int headerLen = ParcelReader.beginHeader(in);
		// Fields missing from the parcel keep these defaults: 0, 0 and a null Intent.
		int code = 0;
		int resolution = 0;
		Intent data = null;
		// The value beginHeader returns serves as the end position of this object's fields in the
		// parcel.
		while (in.dataPosition() < headerLen) {
			int field = ParcelReader.readTag(in);
			switch (ParcelReader.getFieldId(field)) {
				case 1:
					code = ParcelReader.readInt(in, field);
					break;
				case 2:
					resolution = ParcelReader.readInt(in, field);
					break;
				case 3:
					data = ParcelReader.readParcelable(in, field, Intent.CREATOR);
					break;
				default:
					// An unknown field id is skipped rather than rejected, so the read position
					// still moves past its data.
					ParcelReader.skipField(in, field);
					break;
			}
		}
		// Called after the loop, with the same end position, to close the object's section of the
		// parcel.
		ParcelReader.finishHeader(in, headerLen);
		return new StatusResult(code, resolution, data);
	}

	@Override
	public final Object[] newArray(int size) {
		// Typed as StatusResult so that arrays created from a parcel hold the right element type.
		return new StatusResult[size];
	}
}
