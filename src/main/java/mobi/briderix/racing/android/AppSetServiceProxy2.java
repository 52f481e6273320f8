/*
 * Wraps a binder for the app set service interface. createRequestParcel starts a request parcel
 * with the interface token, and transactAndRead sends it, raises any remote exception from the
 * reply, then recycles both parcels. The descriptor is a fixed string, not the constructor's
 * second argument.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public  class AppSetServiceProxy2 implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public AppSetServiceProxy2(IBinder iBinder, String str) {
        binder = iBinder;
        descriptor = "com.google.android.gms.appset.internal.IAppSetService";
    }

    // Always sends transaction code 1, whatever code is passed
    public final void transactAndRead(final int code, final Parcel data) throws RemoteException {
        final Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 make this a blocking two-way call, so the reply parcel is filled before
            // readException inspects it.
            binder.transact(1, data, obtain, 0);
            obtain.readException();
        } finally {
            // The caller's request parcel is recycled here too, so it must not be used again after
            // this call.
            data.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel createRequestParcel() {
        final Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }
}
