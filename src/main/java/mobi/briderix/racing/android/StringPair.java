/*
 * An immutable key/value pair of strings that writes itself to a parcel as tagged fields. Key and
 * value are fields 1 and 2 inside one header section, and CREATOR rebuilds instances through
 * PairCreator.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair extends ParcelableBase {
	public static final Parcelable.Creator<StringPair> CREATOR = new PairCreator();

	public final String key;
	public final String value;

	public StringPair(String key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int headerStart = ParcelWriter.beginHeader(out);
		// Readers find the key and value by these field ids, not by position, so the ids must stay
		// 1 and 2.
		ParcelWriter.writeString(out, 1, key, false);
		ParcelWriter.writeString(out, 2, value, false);
		ParcelWriter.finishHeader(out, headerStart);
	}
}
