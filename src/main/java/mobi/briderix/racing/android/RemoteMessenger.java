/*
 * Wraps an Android Messenger built from a binder so messages can be sent through it and the
 * wrapper can travel in a Parcel. Identity is the binder: equals and hashCode both defer to it,
 * and writeToParcel writes only that binder, as a strong binder.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class RemoteMessenger implements Parcelable {

    public Messenger messenger;

    public RemoteMessenger(IBinder binder) {
        messenger = new Messenger(binder);
    }

    public final IBinder getBinder() {
        return messenger.getBinder();
    }

    public final void send(Message msg) throws RemoteException {
        messenger.send(msg);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        // Any object that is not a RemoteMessenger makes the cast throw, which is reported as not
        // equal.
        try {
            return getBinder().equals(((RemoteMessenger) o).getBinder());
        } catch (ClassCastException e) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(messenger.getBinder());
    }

    /**
     * Parcelable factory that Android looks up by this exact field name when reading the object
     * back.
     */
    public static final Parcelable.Creator<RemoteMessenger> CREATOR = new RemoteMessengerCreator();
}
