/*
 * Binder interface that returns a remote session handle and a version number; each call can throw
 * RemoteException.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteSession extends IInterface {
    public WrappedObjectHandle getSession() throws RemoteException;

    public int getVersion() throws RemoteException;
}
