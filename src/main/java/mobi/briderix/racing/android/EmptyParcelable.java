/*
 * Parcelable that writes nothing to the parcel and reports no special contents, while CREATOR
 * supplies the static factory Android requires for reading it back.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
public final class EmptyParcelable implements Parcelable {

    public static final Creator<EmptyParcelable> CREATOR = new EmptyParcelableCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) { }
}
