// Stand-in for Play Core's ReviewInfo (com.google.android.play.core.review.ReviewInfo): the
// token of one in-app review flow, a pending intent plus the no-op flag. ReviewInfoImpl is its one
// implementation; PendingIntentCreator reads it back in the order writeToParcel writes it.
package mobi.briderix.racing.android;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ConfirmRequest implements Parcelable {

    public static final Parcelable.Creator CREATOR = new PendingIntentCreator();

    public abstract PendingIntent pendingIntent();

    public abstract boolean isNoOp();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pendingIntent(), flags);
        dest.writeInt(isNoOp() ? 1 : 0);
    }
}
