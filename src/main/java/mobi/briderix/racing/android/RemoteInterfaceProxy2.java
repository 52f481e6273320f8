package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for Proxy objects in AIDL.
 */
public class RemoteInterfaceProxy2 implements IInterface {

    public final IBinder remote;

    public final String descriptor;

    /**
     * Constructor.
     *
     * @param remote     the remote {@link IBinder}
     * @param descriptor the default {@link IInterface} descriptor
     */
    public RemoteInterfaceProxy2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /**
     * @return {@link Parcel} with header for AIDL request.
     */
    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The interface token lets the remote side check which interface the call targets.
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Executes AIDL transaction and recycles request parcel.
     *
     * @param code {@link Parcel} request code
     * @param data {@link Parcel} transaction data
     * @throws RemoteException if the remote has thrown an exception
     */
    public final void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows an exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels are recycled even on failure; callers must not touch data afterwards.
            data.recycle();
            reply.recycle();
        }
    }


    /**
     * @return a result {@link Parcel} from remote service.
     * @throws RemoteException if the remote has thrown an exception
     */
    public final Parcel transactForResult(int code, Parcel data) throws RemoteException {
        // data is always recycled. On success the caller owns the reply and must recycle it; on a
        // RuntimeException it is recycled here first.
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
