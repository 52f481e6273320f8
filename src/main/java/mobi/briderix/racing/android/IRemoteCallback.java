/*
 * Binder callback that receives a Bundle on success or an error Bundle on failure. Either call may
 * throw RemoteException across the process boundary.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteCallback extends IInterface {
    void onSuccess(Bundle result) throws RemoteException;
    void onError(Bundle errorResult) throws RemoteException;
}
