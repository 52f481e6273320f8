/*
 * Binder proxy for the Google Play services location listener interface, passing the binder and
 * its interface descriptor to the base proxy.
 */
package mobi.briderix.racing.android;

import android.os.IBinder;

public final class LocationListenerStub extends RemoteProxyBase implements RemoteLocationListener {
   public LocationListenerStub(IBinder iBinder) {
      super(iBinder, "com.google.android.gms.location.ILocationListener");
   }
}
