/*
 * Serializes TrackInfo2 to a Parcel and rebuilds it. writeToParcel writes six tagged fields inside
 * an object header: ids 1 and 2 are strings, 3 is a long, and 4 to 6 are Uris. createFromParcel
 * reads field headers until the recorded end and assigns each value by its id, so the ids must
 * match on both sides.
 */
package mobi.briderix.racing.android;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class TrackInfoCreator implements Parcelable.Creator<TrackInfo2> {
	public static void writeToParcel(TrackInfo2 object, Parcel dest, int flags) {
		// start is handed back to finishObjectHeader, so the two calls must bracket every field
		// write.
		int start = ParcelWriter.beginObjectHeader(dest);
		ParcelWriter.writeString(dest, 1, object.getPrimaryText(), false);
		ParcelWriter.writeString(dest, 2, object.getSecondaryText(), false);
		ParcelWriter.writeLong(dest, 3, object.getLongValue());
		ParcelWriter.writeParcelable(dest, 4, object.getFirstUri(), flags, false);
		ParcelWriter.writeParcelable(dest, 5, object.getSecondUri(), flags, false);
		ParcelWriter.writeParcelable(dest, 6, object.getThirdUri(), flags, false);
		ParcelWriter.finishObjectHeader(dest, start);
	}

	@Override
	public final TrackInfo2 createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateObjectHeader(parcel);
		// Fields absent from the parcel keep these defaults: null for the strings and Uris, 0 for
		// the long.
		String primaryText = null;
		String secondaryText = null;
		long longValue = 0;
		Uri firstUri = null;
		Uri secondUri = null;
		Uri thirdUri = null;

		// Fields may arrive in any order, because each one is matched by the id in its own header.
		while (parcel.dataPosition() < end) {
			int target = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(target)) {
			case 1:
				primaryText = ParcelReader.createString(parcel, target);
				break;
			case 2:
				secondaryText = ParcelReader.createString(parcel, target);
				break;
			case 3:
				longValue = ParcelReader.readLong(parcel, target);
				break;
			case 4:
				firstUri = ParcelReader.createParcelable(parcel, target, Uri.CREATOR);
				break;
			case 5:
				secondUri = ParcelReader.createParcelable(parcel, target, Uri.CREATOR);
				break;
			case 6:
				thirdUri = ParcelReader.createParcelable(parcel, target, Uri.CREATOR);
				break;
			default:
				// Unknown ids are skipped, so a parcel that carries extra fields still parses.
				ParcelReader.skipUnknownField(parcel, target);
				break;
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);

		return new TrackInfo2(primaryText, secondaryText, longValue, firstUri, secondUri, thirdUri);
	}

	@Override
	public final TrackInfo2[] newArray(int size) {
		return new TrackInfo2[size];
	}
}
