/*
 * Base callback for Google Play services location updates; both hooks do nothing unless a subclass
 * overrides them.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallback {
    public void onLocationAvailability(LocationAvailability availability) {
    }

    public void onLocationResult(LocationResult locationResult) {
    }
}
