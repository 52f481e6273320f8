/*
 * Wraps a binder that speaks the in-app billing interface: newRequest starts a parcel stamped with
 * the interface token, and transactAndRead sends it and hands back the reply.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BillingServiceProxy2 implements IInterface {

    public final IBinder remote;
    public final String descriptor;

    public BillingServiceProxy2(IBinder remote, String descriptor) {
        this.remote = remote;
        // The interface token is always the billing service one, whatever is passed in.
        this.descriptor = "com.android.vending.billing.IInAppBillingService";
    }

    /**
     * Makes a synchronous call (flag 0), rethrows any exception the remote side wrote into the
     * reply, and returns the reply unrecycled for the caller to read. The request parcel is
     * recycled in the finally block on every path, so it must not be reused afterwards.
     */
    public final Parcel transactAndRead(int code, Parcel transact) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            remote.transact(code, transact, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            transact.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel newRequest() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }
}
