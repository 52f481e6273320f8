/*
 * Binder interface returning client info as a BundleWithBinder; may throw RemoteException.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteInfoService extends IInterface {
    BundleWithBinder getClientInfo() throws RemoteException;
}
