/*
 * Binder interface whose single callback receives a DataPayload result and may throw
 * RemoteException.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    void onResult(DataPayload payload) throws RemoteException;
}
