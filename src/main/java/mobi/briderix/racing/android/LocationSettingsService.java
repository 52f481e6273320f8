/*
 * A Binder IInterface for a remote location service. It covers last-known location queries, mock
 * mode, and starting and stopping location updates, and every call may throw RemoteException.
 */
package mobi.briderix.racing.android;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationSettingsService extends IInterface {
  @Deprecated
  Location getLastLocation() throws RemoteException;

  void setMockMode(boolean on) throws RemoteException;

  Location getLastLocationForProvider(String provider) throws RemoteException;

  void requestUpdates(FusedLocationRequest request) throws RemoteException;

  void removeUpdates(LocationRequest2 callback) throws RemoteException;
}
