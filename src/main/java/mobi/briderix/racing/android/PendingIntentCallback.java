/*
 * Turns a reply carrying a status code and optional extras into a ConnectionResult for subclasses.
 * With a zero code it reports, using code 8, only when isSuccessful returns false. Any nonzero
 * code is always reported, along with any PendingIntent found under "pendingIntent" in the extras.
 * Before every report the connection's state is set to 1.
 */
package mobi.briderix.racing.android;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class PendingIntentCallback extends CallbackProxy {
    public final int statusCode;
    public final Bundle extras;
    public final Connection client2;

    public PendingIntentCallback(Connection client2, int statusCode, Bundle extras) {
        super(client2, Boolean.TRUE);
        this.client2 = client2;
        this.statusCode = statusCode;
        this.extras = extras;
    }

    public abstract void onStatusResult(ConnectionResult paramConnectionResult);

    /**
     * Reports nothing when no result arrives.
     */
    @Override
    public final void onUnavailable() {
    }

    @Override
    public final void onResult(Object paramObject) {
        // A zero code with isSuccessful true returns without reporting and without touching the
        // connection state.
        if (this.statusCode == 0) {
            if (!isSuccessful()) {
                Connection.setState(client2, 1, null);
                onStatusResult(new ConnectionResult(8, null));
            }
            return;
        }

        Connection.setState(client2, 1, null);
        PendingIntent intent = null;
        // When extras is null, the result carries a null PendingIntent.
        if (extras != null) {
            intent = extras.getParcelable("pendingIntent");
        }

        onStatusResult(new ConnectionResult(statusCode, intent));
    }

    public abstract boolean isSuccessful();
}
