/*
 * Declares a Binder interface with two remote calls, each of which can fail with RemoteException
 * when the remote side cannot be reached.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteStatusService extends IInterface {

    void subscribe(StatusResult listener) throws RemoteException;

    void disconnect() throws RemoteException;
}
