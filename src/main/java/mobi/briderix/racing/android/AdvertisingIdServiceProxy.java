/*
 * Client-side binder proxy for a remote advertising-identifier service. Each method gets a request
 * parcel from the base class and sends it with a fixed transaction code. It then reads the single
 * reply value and recycles the reply parcel.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdServiceProxy extends AdvertisingIdServiceProxy2 implements IIdentifierService {
    public AdvertisingIdServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean setOptOut(boolean value) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = newRequestParcel();
        ParcelWriter.writeBoolean(obtainAndWriteInterfaceToken, value);
        // Transaction code 2 is the only call that writes an argument. The other calls, codes 1
        // and 6, send the request parcel without adding anything to it here.
        Parcel transactAndReadException = transact(2, obtainAndWriteInterfaceToken);
        boolean result = ParcelReader.readBoolean(transactAndReadException);
        // The reply is recycled after its value is read, so the read must stay before this call.
        transactAndReadException.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transactAndReadException = transact(1, newRequestParcel());
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel transactAndReadException = transact(6, newRequestParcel());
        boolean result = ParcelReader.readBoolean(transactAndReadException);
        transactAndReadException.recycle();
        return result;
    }

}
