/*
 * Wraps an IBinder for one interface descriptor. newRequestParcel returns a parcel already stamped
 * with that descriptor, which is then sent in one of two ways. transactChecked waits for a reply
 * and rethrows any exception it carries. transactOneway uses flag 1, the one-way flag, and gets no
 * reply. Both recycle the request parcel, so it must not be reused after sending.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteInterfaceProxy implements IInterface {

    public final String descriptor;
    public final IBinder binder;

    public RemoteInterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final void transactChecked(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    public final void transactOneway(int code, Parcel data) throws RemoteException {
        try {
            this.binder.transact(code, data, null, 1);
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }
}
