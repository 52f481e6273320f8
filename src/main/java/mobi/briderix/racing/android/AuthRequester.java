/*
 * Declares launching a purchase from an Activity and fetching its status, each returned as a Flow.
 */
package mobi.briderix.racing.android;

import android.app.Activity;

public interface AuthRequester {

    Flow<Void> launchPurchase(Activity activity, ConfirmRequest request);

    Flow<ConfirmRequest> fetchStatus();
}
