/*
 * Binder stub registered under the games connect callbacks descriptor that answers one transaction
 * code. For code 2 it reads a Status and then a ConnectResult from the parcel and passes both to
 * onResult; any other code returns false without reading anything.
 */
package mobi.briderix.racing.android;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class GamesConnectCallbacksStub extends ServiceStub implements StatusCallback2 {
    public GamesConnectCallbacksStub() {
        super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks");
    }


    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        switch (code){
            case 2:
                Status status = (Status) ParcelReader.createTypedObject(in, Status.CREATOR);
                ConnectResult data = ParcelReader.createTypedObject(in, ConnectResult.CREATOR);
                ParcelReader.enforceNoDataAvail(in);
                onResult(status, data);
                return true;
        }
        return false;
    }
}
