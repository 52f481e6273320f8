/*
 * Binder interface for pushing a Location across processes; calls may throw RemoteException.
 */
package mobi.briderix.racing.android;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationReceiver extends IInterface {
  void pushLocation(Location location) throws RemoteException;
}
