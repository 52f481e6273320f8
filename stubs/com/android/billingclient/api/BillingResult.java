// Stand-in for com.android.billingclient.api.BillingResult (Google Play Billing Library): the response code
// and debug message of a billing call. Codes as in the library: 0 OK, 1 USER_CANCELED, 3 BILLING_UNAVAILABLE.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
