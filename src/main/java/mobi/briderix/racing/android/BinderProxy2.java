/*
 * Client side of an Android Binder interface. newRequestParcel starts a request that carries the
 * interface descriptor, and transactForReply sends it and returns the reply parcel, which the
 * caller must then recycle.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy2(final IBinder remote, final String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel transactForReply(final int code, final Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException rethrows any exception the remote side wrote into the reply, so a
            // returned parcel belongs to a call that did not report an error.
            reply.readException();
            return reply;
        } catch (RuntimeException err) {
            reply.recycle();
            throw err;
        } finally {
            // The request parcel is recycled on every path, so it must not be used again after
            // this call.
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }
}
