/*
 * Binder interface that invokes a remote method by name with Bundle arguments and reports back
 * through an IRemoteCallback.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteCallService extends IInterface {
    void request(String methodName, Bundle arguments, IRemoteCallback handler) throws RemoteException;
}
