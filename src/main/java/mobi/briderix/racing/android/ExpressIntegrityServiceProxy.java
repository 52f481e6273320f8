/*
 * Client-side Binder proxy for the remote integrity service named by the descriptor passed to
 * super. Both calls write the Bundle and then the callback, as a strong binder, into a fresh
 * request parcel. They send it with transaction code 2 for a token request or 3 for warm-up, and
 * results come back only through the callback.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ExpressIntegrityServiceProxy extends BinderProxy implements ExpressIntegrityService {
    public ExpressIntegrityServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.play.core.integrity.protocol.IExpressIntegrityService");
    }
    
    @Override
    public final void requestToken(final Bundle bundle, final IntegrityTokenCallbackInterface integrityTokenCallbackInterface) throws RemoteException {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, bundle);
        // The parcel holds the bundle first and then the callback, in the same order in both
        // methods.
        obtainRequestParcel.writeStrongBinder((IBinder)integrityTokenCallbackInterface);
        this.transactAndRecycle(2, obtainRequestParcel);
    }
    
    @Override
    public final void warmUpToken(final Bundle bundle, final IntegrityTokenCallbackInterface integrityTokenCallbackInterface) throws RemoteException {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, bundle);
        obtainRequestParcel.writeStrongBinder((IBinder)integrityTokenCallbackInterface);
        this.transactAndRecycle(3, obtainRequestParcel);
    }
}
