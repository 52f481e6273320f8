package mobi.briderix.racing.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base that checks the interface token for application transaction codes
 * and hands every transaction to {@link #dispatchTransaction}.
 */
public class ServiceStub extends Binder implements IInterface {
    public ServiceStub(String descriptor) {
        // Registers this object as the local interface, so same-process callers get it directly
        // instead of a proxy.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes up to 0xffffff are application calls. Their interface token must match the
        // descriptor, or enforceInterface throws SecurityException. Higher codes are system
        // transactions that Binder handles first. Unhandled ones still reach dispatchTransaction.
        if (code <= 0xffffff) {
            data.enforceInterface(getInterfaceDescriptor());
        } else {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        }

        return dispatchTransaction(code, data, reply, flags);
    }


    /**
     * Handles a transaction; meant to be overridden by subclasses.
     *
     * @param code
     *            binder transaction code
     * @param data
     *            parcel
     * @param reply
     *            parcel
     * @param flags
     *            call flags
     * @return true if the transaction was handled
     * @throws android.os.RemoteException
     *             if the transaction failed
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        throw null;
    }
}
