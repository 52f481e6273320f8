package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class FusedLocationCallbackStub extends ServiceStub2 implements RemoteStatusService {
    public FusedLocationCallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Code 1 passes a StatusResult to subscribe, and code 2 calls disconnect. Any other code
        // returns false as unhandled.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            disconnect();
        } else {
            subscribe(ParcelReader.createTypedObject(parcel, StatusResult.CREATOR));
        }
        return true;
    }
}
