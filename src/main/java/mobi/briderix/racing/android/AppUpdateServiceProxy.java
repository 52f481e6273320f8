/*
 * Client-side binder proxy for the app-update service interface: request packs its arguments into
 * a request parcel and sends them in one transaction.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy extends BinderProxy implements IRemoteCallService {
    public AppUpdateServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void request(String str, Bundle bundle, IRemoteCallback remoteCallback) throws RemoteException {
        Parcel data = obtainRequestParcel();
        data.writeString(str);
        ParcelWriter.writeParcelable(data, bundle);
        data.writeStrongBinder((IBinder) remoteCallback);
        // The string, bundle and callback binder are written in this order, and the receiver must
        // read them back the same way; the call uses transaction code 2.
        transactAndRecycle(2, data);
    }
}
