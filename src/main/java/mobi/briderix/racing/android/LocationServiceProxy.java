/*
 * Client-side Binder proxy for the location manager service named in the constructor. Each method
 * gets a request parcel from obtainRequest, writes its arguments, and sends it with a fixed
 * transaction code. These codes must match the ones the remote service expects. Calls that return
 * a Location use transactForReply, read the Location from the reply, then recycle the reply
 * parcel.
 */
package mobi.briderix.racing.android;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationServiceProxy extends RemoteServiceProxy implements LocationSettingsService {
   @Override
   public final void requestUpdates(FusedLocationRequest request) throws RemoteException {
      Parcel data = obtainRequest();
      ParcelSerializer.writeParcelable(data, request);
      // Sent with transact, which takes no reply parcel, so nothing is read back.
      transact(75, data);
   }

   @Override
   public final void removeUpdates(LocationRequest2 request) throws RemoteException {
      Parcel data = obtainRequest();
      ParcelSerializer.writeParcelable(data, request);
      transact(59, data);
   }

   @Override
   public final Location getLastLocation() throws RemoteException {
      Parcel data = obtainRequest();
      Parcel result = transactForReply(7, data);
      Location location = ParcelSerializer.readParcelable(result, Location.CREATOR);
      // The reply is recycled only after the Location has been read out of it; reading after
      // recycling would use a parcel that was returned to the pool.
      result.recycle();
      return location;
   }

   @Override
   public final Location getLastLocationForProvider(String provider) throws RemoteException {
      Parcel data = obtainRequest();
      data.writeString(provider);
      Parcel result = transactForReply(80, data);
      Location location = ParcelSerializer.readParcelable(result, Location.CREATOR);
      result.recycle();
      return location;
   }

   @Override
   public final void setMockMode(boolean enabled) throws RemoteException {
      Parcel data = obtainRequest();
      ParcelSerializer.writeBoolean(data, enabled);
      transact(12, data);
   }

   public LocationServiceProxy(IBinder remote) {
      super(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
   }
}
