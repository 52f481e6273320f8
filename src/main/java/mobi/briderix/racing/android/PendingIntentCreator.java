/*
 * Rebuilds a ReviewInfoImpl from a parcel and creates ConfirmRequest arrays for Android's
 * Parcelable machinery.
 */
package mobi.briderix.racing.android;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        // Fields must be read in the order they were written: the PendingIntent first, then an int
        // flag where any nonzero value means true.
        PendingIntent pi = (PendingIntent) p.readParcelable(ConfirmRequest.class.getClassLoader());
        return new ReviewInfoImpl(pi, p.readInt() != 0);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConfirmRequest[size];
    }

}
