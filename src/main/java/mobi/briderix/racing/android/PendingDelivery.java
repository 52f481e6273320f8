/*
 * A delivery target keyed by Uri, and DeliveryTask delivers a measurement only to the first target
 * for each Uri.
 */
package mobi.briderix.racing.android;

import android.net.Uri;

public interface PendingDelivery {
	Uri getUri();
	void deliver(Measurement measurement);
}
