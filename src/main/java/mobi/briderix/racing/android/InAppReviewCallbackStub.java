/*
 * Receives Binder calls for the in-app review service callback. It registers itself as the local
 * interface under a fixed descriptor and passes each incoming transaction to handleTransaction
 * after the standard checks.
 */
package mobi.briderix.racing.android;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub for the in-app review service callback interface.
 */
public class InAppReviewCallbackStub extends Binder implements IInterface {

    public InAppReviewCallbackStub(String descriptor) {
        this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff lie beyond Binder's user call range, so the default Binder handling
        // gets them first and only unhandled ones fall through.
        if (code > 0xffffff) {
            boolean result = super.onTransact(code, data, reply, flags);
            if (result)
                return true;
        } else {
            // User-range calls must carry this interface's token; enforceInterface throws
            // SecurityException otherwise.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply, flags);
    }

    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        throw null;
    }
}
