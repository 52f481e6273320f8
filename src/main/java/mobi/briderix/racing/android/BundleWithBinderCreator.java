/*
 * Rebuilds a BundleWithBinder from a parcel whose fields carry ids: id 1 is read as the bundle and
 * id 2 as the binder.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleWithBinderCreator implements Parcelable.Creator<BundleWithBinder> {
	@Override
	public final BundleWithBinder createFromParcel(Parcel in) {
		// Reads tagged fields up to the header end; unknown ids are skipped, and absent ones stay
		// null.
		int headerLen = ParcelReader.beginHeader(in);
		Bundle bundle = null;
		IBinder binder = null;
		// headerLen is the end position from beginHeader, so fields are read in whatever order
		// they were written until the parcel reaches that point.
		while (in.dataPosition() < headerLen) {
			int field = ParcelReader.readTag(in);
			switch (ParcelReader.getFieldId(field)) {
				case 1:
					bundle = ParcelReader.readBundle(in, field);
					break;
				case 2:
					binder = ParcelReader.readIBinder(in, field);
					break;
				default:
					ParcelReader.skipField(in, field);
					break;
			}
		}
		ParcelReader.finishHeader(in, headerLen);
		return new BundleWithBinder(bundle, binder);
	}

	@Override
	public final BundleWithBinder[] newArray(int size) {
		// An unfilled array of the requested size.
		return new BundleWithBinder[size];
	}
}
