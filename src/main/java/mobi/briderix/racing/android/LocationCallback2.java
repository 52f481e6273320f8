/*
 * Location callback that wraps each availability change or location result in a notifier object.
 * Each notifier is handed to a shared callback holder, which delivers it to the listener. release
 * clears that holder.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public final class LocationCallback2 extends LocationCallbackStub {
    public final CallbackHolder<LocationUpdateCallback> callback;

    public LocationCallback2(CallbackHolder<LocationUpdateCallback> listenerHolder) {
        this.callback = listenerHolder;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        this.callback.notify(new LocationAvailabilityNotifier(this, locationAvailability));
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        this.callback.notify(new LocationDelivery(this, locationResult));
    }

    /**
     * Synchronized on this callback, so concurrent releases run one at a time.
     */
    public final synchronized void release() {
        this.callback.clear();
    }
}
