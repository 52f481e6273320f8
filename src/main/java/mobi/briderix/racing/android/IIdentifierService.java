/*
 * Remote interface for reading an id and the ad-tracking limit flag and setting opt-out; each call
 * may throw RemoteException.
 */
package mobi.briderix.racing.android;

import android.os.IInterface;
import android.os.RemoteException;

public interface IIdentifierService extends IInterface {
    String getId() throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

    boolean setOptOut(boolean optOut) throws RemoteException;
}
