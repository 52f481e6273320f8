// Stand-in for Google Play services' GoogleApiAvailability (the availability check and its error
// notification). Play services are not present here: every check answers SERVICE_MISSING, which
// the user cannot resolve, so no notification is ever shown.
package mobi.briderix.racing.android;

import android.content.Context;

public class PlayServicesAvailability {
    /** ConnectionResult.SERVICE_MISSING. */
    public static final int SERVICE_MISSING = 1;

    public int checkAvailability(Context context) {
        return SERVICE_MISSING;
    }

    public boolean isUserResolvable(int errorCode) {
        return false;
    }

    public void showErrorNotification(Context context, int errorCode) {
    }
}
