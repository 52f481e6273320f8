/*
 * A Binder stub that registers itself under the Play Core app-update callback interface
 * descriptor, whatever string the constructor is given. onTransact handles framework-range codes
 * or checks the interface token, then hands every remaining call to handleTransaction.
 */
package mobi.briderix.racing.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppUpdateCallbackStub2 extends Binder implements IInterface {


    public AppUpdateCallbackStub2(String descriptor) {
        attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 are first offered to Binder's own onTransact, and the call ends
        // there if it handles them. Lower codes must carry this interface's token, because
        // enforceInterface throws a SecurityException on a mismatch.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // In this class handleTransaction throws a NullPointerException, so any transaction that
        // reaches it fails unless a subclass overrides it.
        return handleTransaction(code, data, reply, flags);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
