/*
 * Notification that hands the stored LocationAvailability to each listener it is given, through
 * onLocationAvailability. The listener must be a LocationUpdatesListener or the cast fails, and
 * onNotifyFailed does nothing.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityNotifier implements ListenerRegistry.Notification {

    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationCallback2 locationCallback2, LocationAvailability locationAvailability) {
        this.availability = locationAvailability;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((LocationUpdatesListener) listener).onLocationAvailability(this.availability);
    }

    @Override
    public final void onNotifyFailed() {
    }
}
