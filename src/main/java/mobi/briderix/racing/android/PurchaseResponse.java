/*
 * Pairs a Play Billing BillingResult with an int response code as an immutable value. Both are
 * public final fields set once by the constructor and also exposed through getters.
 */
package mobi.briderix.racing.android;

public final class PurchaseResponse {
    public final com.android.billingclient.api.BillingResult billingResult;
    public final int responseCode;

    public PurchaseResponse(com.android.billingclient.api.BillingResult billingResult, int responseCode) {
        this.billingResult = billingResult;
        this.responseCode = responseCode;
    }

    public final com.android.billingclient.api.BillingResult getBillingResult() {
        return this.billingResult;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }
}
