/*
 * Callback whose onResult throws on every call, because throw null raises a NullPointerException.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public class ResultCallbackStub extends GamesConnectCallbacksStub
{
    @Override
    public void onResult(Status status, ConnectResult data) throws RemoteException {
        throw null;
    }
}
