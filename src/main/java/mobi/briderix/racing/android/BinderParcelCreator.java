/*
 * Recreates a RemoteMessenger from a parcel by reading its strong binder, and allocates
 * RemoteMessenger arrays for the parcel framework.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParcelCreator implements Parcelable.Creator {
    public BinderParcelCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder readStrongBinder = parcel.readStrongBinder();
        return new RemoteMessenger(readStrongBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoteMessenger[size];
    }
}
