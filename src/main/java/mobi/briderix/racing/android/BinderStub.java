/*
 * Exposes a Binder that is also its own IInterface and funnels incoming transactions into one
 * overridable dispatchTransaction method. System transaction codes go to the Binder default
 * handling first, and only fall through when it declines them. Interface-specific codes must carry
 * this stub's descriptor before dispatch.
 */
package mobi.briderix.racing.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        // Registering this object under the descriptor lets queryLocalInterface on the same
        // descriptor hand back this instance for in-process callers.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0x00FFFFFF (Binder LAST_CALL_TRANSACTION) are reserved for system
        // transactions such as INTERFACE_TRANSACTION, which the Binder base class answers.
        if (code > 0x00FFFFFF) {
            // Standard IPC methods.
            boolean result = super.onTransact(code, data, reply, flags);
            if (result) {
                return true;
            }
        } else {
            // Interface-specific transactions.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Reached both for interface codes and for system codes the base class returned false on.
        return dispatchTransaction(code, data, reply, flags);
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Subclasses handle the transactions; the base version throws.
        throw null;
    }
}
