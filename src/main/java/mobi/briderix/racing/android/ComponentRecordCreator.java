/*
 * Rebuilds a ParcelableComponentInfo from a parcel written as a run of tagged fields: the parcel
 * header gives the end position, each field header gives an id, and ids 1 to 5 fill the long,
 * string, int, ComponentName and extra string in that order.
 */
package mobi.briderix.racing.android;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

public final class ComponentRecordCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateHeader(parcel);
		int intValue = 0;
		long longValue = 0L;
		String stringValue = null;
		ComponentName componentName = null;
		String extraValue = null;

		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readHeader(parcel);
			// Unknown ids are skipped rather than rejected, and any field that never appears keeps
			// 0 or null.
			switch (ParcelReader.getFieldId(header)) {
				default:
					ParcelReader.skipUnknownField(parcel, header);
					break;
				case 1:
					longValue = ParcelReader.readLong(parcel, header);
					break;
				case 2:
					stringValue = ParcelReader.createString(parcel, header);
					break;
				case 3:
					intValue = ParcelReader.readInt(parcel, header);
					break;
				case 4:
					componentName = ParcelReader.createParcelable(parcel, header, ComponentName.CREATOR);
					break;
				case 5:
					extraValue = ParcelReader.createString(parcel, header);
			}
		}

		ParcelReader.ensureAtEnd(parcel, end);
		return new ParcelableComponentInfo(longValue, stringValue, intValue, componentName, extraValue);
	}

	@Override
	public final Object[] newArray(int size) {
		// The array is typed as ParcelableComponentInfo, matching what createFromParcel returns.
		return new ParcelableComponentInfo[size];
	}
}
