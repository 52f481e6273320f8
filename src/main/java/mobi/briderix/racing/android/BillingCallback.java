package mobi.briderix.racing.android;

/**
 * Interface for passing result of billing operations
 */
public interface BillingCallback {
    /**
     * Receives the billing library result object together with a string value.
     */
    void onBillingResult(com.android.billingclient.api.BillingResult result, String value);
}
