// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library), called members
// only. No store is reachable here: setup finishes with BILLING_UNAVAILABLE, the client never becomes
// ready, and every call answers BILLING_UNAVAILABLE with nothing bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

/**
 * build() ignores the context and listener and never throws, unlike the Play Billing Library,
 * which throws when no listener is set or pending purchases are not enabled. Each listener here
 * runs synchronously inside the call, while the library answers after the call returns.
 * onPurchasesUpdated and onBillingServiceDisconnected are never called.
 */
public abstract class BillingClient {
    /** The library's response code for a missing billing service. */
    public static final int BILLING_UNAVAILABLE = 3;

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract boolean isReady();

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new UnavailableClient();
        }
    }

    private static final class UnavailableClient extends BillingClient {
        private static BillingResult unavailable() {
            return new BillingResult(BILLING_UNAVAILABLE, "billing unavailable");
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            listener.onBillingSetupFinished(unavailable());
        }

        @Override
        public void endConnection() {
        }

        @Override
        public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
            listener.onSkuDetailsResponse(unavailable(), Collections.<SkuDetails>emptyList());
        }

        @Override
        public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
            listener.onQueryPurchasesResponse(unavailable(), Collections.<Purchase>emptyList());
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            listener.onAcknowledgePurchaseResponse(unavailable());
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            return unavailable();
        }
    }
}
