/*
 * Carries one LocationResult to a listener when notified. A failed notification does nothing, and
 * the owner argument is not stored.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.location.LocationResult;

public final class LocationDelivery implements CallbackHolder.Notifier {
    public final LocationResult locationResult;

    public LocationDelivery(LocationCallback2 owner, LocationResult locationResult) {
        this.locationResult = locationResult;
    }

    public final void onNotify(Object listener) {
        ((LocationResultListener) listener).onLocationResult(this.locationResult);
    }

    public final void onNotifyFailed() {
    }
}
