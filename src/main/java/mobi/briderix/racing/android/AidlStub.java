/*
 * Binder that registers itself as the local interface for a descriptor and routes incoming
 * transactions. Call codes in the user range have the caller's interface token checked and then go
 * to dispatchTransaction. Higher codes are first offered to the Binder superclass.
 */
package mobi.briderix.racing.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AidlStub extends Binder implements IInterface {
    public AidlStub(String str) {
        attachInterface(this, str);
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // User call codes run up to IBinder.LAST_CALL_TRANSACTION (0xFFFFFF). enforceInterface
        // rejects a parcel whose interface token differs from this binder's descriptor.
        if (i <= 16777215) {
            parcel.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(i, parcel, parcel2, i2)) {
            return true;
        }
        return dispatchTransaction(i, parcel, parcel2, i2);
    }
}
