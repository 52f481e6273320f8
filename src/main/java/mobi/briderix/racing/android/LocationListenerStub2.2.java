/*
 * Receives location updates over Android Binder under the ILocationListener descriptor.
 */
package mobi.briderix.racing.android;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class LocationListenerStub2 extends RemoteStubBase implements LocationReceiver {
   public static LocationReceiver asInterface(IBinder binder) {
      // In the same process the binder gives back the local object, which is returned as is;
      // otherwise it is wrapped in a LocationListenerStub that forwards calls across processes.
      IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
      if (queryLocalInterface instanceof LocationReceiver) {
         return (LocationReceiver) queryLocalInterface;
      }
      return new LocationListenerStub(binder);
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only transaction code 1 is handled: it reads a Location from the parcel and passes it to
      // pushLocation. Returning false for any other code reports it as unhandled.
      switch (code) {
         case 1:
            pushLocation(ParcelSerializer.readParcelable(data, Location.CREATOR));
            return true;
         default:
            return false;
      }
   }

   public LocationListenerStub2() {
      super("com.google.android.gms.location.ILocationListener");
   }
}
