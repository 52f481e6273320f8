/*
 * Client-side binder proxy for the Play Games connect service interface; connect writes a callback
 * and sign-in settings into a request parcel and sends it as transaction code 2.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class GamesConnectProxy extends RemoteInterfaceProxy2 implements IInterface {

    public GamesConnectProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.games.internal.connect.IGamesConnectService");
    }

    public final void connect(StatusCallback2 dataResultCallback, SignInResult gamesClientSettings) throws RemoteException {
        Parcel requestParcel = obtainRequestParcel();
        ParcelWriter.writeCallback(requestParcel, dataResultCallback);
        ParcelWriter.writeResult(requestParcel, gamesClientSettings);
        // Parcel contents are read back by position, so the callback must stay before the
        // settings.
        transact(2, requestParcel);
    }
}
