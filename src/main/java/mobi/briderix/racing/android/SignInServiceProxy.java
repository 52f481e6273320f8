/*
 * Client side of a binder interface named by its descriptor string. sendSignInRequest writes the
 * request parcelable and then the callback into a request parcel, and sends it as transaction code
 * 12 through transactChecked.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignInServiceProxy extends RemoteInterfaceProxy implements IInterface {

    public SignInServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.signin.internal.ISignInService");
    }

    public final void sendSignInRequest(ValueParcelable request, ServiceCallback callback) throws RemoteException {
        Parcel requestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(requestParcel, request);
        ParcelWriter.writeCallback(requestParcel, callback);
        transactChecked(12, requestParcel);
    }

}
