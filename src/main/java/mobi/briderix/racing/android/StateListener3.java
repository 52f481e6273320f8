/*
 * Receives a DataPayload result through the stub and ignores it.
 */
package mobi.briderix.racing.android;

import android.os.RemoteException;

public class StateListener3 extends SignInCallbacksStub {

	@Override
    public void onResult(DataPayload state) throws RemoteException {
    }

}
