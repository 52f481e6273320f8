/*
 * Binder interface exposing a name and a readiness flag; both calls may throw RemoteException.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteQuery extends IInterface {
    String getName() throws RemoteException;

    boolean isReady() throws RemoteException;
}
