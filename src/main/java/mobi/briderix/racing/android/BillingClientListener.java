/*
 * Callbacks for when billing setup completes with a result and when the billing service
 * disconnects.
 */
package mobi.briderix.racing.android;

import com.android.billingclient.api.BillingResult;

public interface BillingClientListener {
    void onBillingSetupFinished(final BillingResult result);

    void onBillingServiceDisconnected();
}
