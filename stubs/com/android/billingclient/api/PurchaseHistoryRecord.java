// Stand-in for com.android.billingclient.api.PurchaseHistoryRecord (Google Play Billing Library): one entry of
// the user's purchase history. Callers only pass lists of it around, so it has no members.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
}
