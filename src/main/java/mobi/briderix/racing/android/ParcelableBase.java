/*
 * Parcelable base that fixes describeContents at 0: its parcels declare no file descriptors.
 */
package mobi.briderix.racing.android;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
