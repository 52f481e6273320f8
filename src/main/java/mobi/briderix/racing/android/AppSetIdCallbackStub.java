/*
 * Binder stub registered under the app-set ID callback interface descriptor, which routes incoming
 * transactions. Codes at or below 16777215 must carry that descriptor. Larger codes go to Binder's
 * own onTransact first. Anything not handled there reaches dispatchTransaction, which subclasses
 * override to act on the call.
 */
package mobi.briderix.racing.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppSetIdCallbackStub extends Binder implements IInterface {
    public AppSetIdCallbackStub(String str) {
        // Attaching the descriptor is what lets getInterfaceDescriptor return it, and
        // enforceInterface in onTransact depends on that value.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the parcel's interface token does not
            // match this descriptor.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(i, parcel, parcel2, i2);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        throw null;
    }
}
