/*
 * Carries one location fix to a listener. deliver casts the target to LocationListener and passes
 * it the stored location, and a failed notification is ignored.
 */
package mobi.briderix.racing.android;

import android.location.Location;

public final class LocationDeliveryListener implements ListenerHolder.Notifier {

    public final Location location;

    public LocationDeliveryListener(LocationDispatcher callbacks, Location location) {
        this.location = location;
    }

    @Override
    public final void deliver(Object object) {
        ((LocationListener) object).onLocationChanged(this.location);
    }

    @Override
    public final void onNotifyFailed() {
    }
}
