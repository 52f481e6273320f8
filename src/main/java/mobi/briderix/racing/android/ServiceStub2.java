/*
 * Binder that registers itself under the given interface descriptor and sends incoming
 * transactions to dispatchTransaction. User-range codes have their descriptor checked first, while
 * higher codes go to the framework's handling first.
 */
package mobi.briderix.racing.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceStub2 extends Binder implements IInterface {
    public ServiceStub2(String str) {
        // Registers this object under the descriptor, so queryLocalInterface with the same
        // descriptor returns it to callers in the same process.
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above the last user transaction are offered to the framework first
        if (i > 16777215) {
            // When the framework handles such a code, for example the interface query, the result
            // is true and dispatchTransaction is not called.
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // The caller must have written the same descriptor first; otherwise enforceInterface
            // throws SecurityException before any dispatch.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, parcel2, i2);
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }
}
