/*
 * Wraps a Binder and makes calls on it. newRequestParcel creates a request parcel that starts with
 * the interface token set in the constructor. transact sends that parcel and returns the reply
 * once readException has found no remote error. The caller owns the returned reply and must
 * recycle it.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdServiceProxy2 implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public AdvertisingIdServiceProxy2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled whether the call succeeds or fails, so callers must
            // not reuse it after transact. On a runtime failure the reply is also recycled before
            // the exception is rethrown.
            data.recycle();
        }

        return reply;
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
