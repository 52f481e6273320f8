/*
 * Callback interface that receives each new android Location through onLocationChanged.
 */
package mobi.briderix.racing.android;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
