/*
 * Sends each pushed Location to locationCallbacks as a LocationDeliveryListener notification;
 * synchronized serializes concurrent pushes.
 */
package mobi.briderix.racing.android;

import android.location.Location;

public final class LocationListenerStub2 extends LocationReceiver {
  public ListenerHolder<LocationListener> locationCallbacks;

  @Override
  public final synchronized void pushLocation(Location location) {
    locationCallbacks.notify(new LocationDeliveryListener(this, location));
  }
}
