/*
 * Immutable pair of a billing-library BillingResult and the list of items returned with it; the
 * list is stored as given and not copied here.
 */
package mobi.briderix.racing.android;

import com.android.billingclient.api.BillingResult;

import java.util.List;

public final class PurchaseResult {
   public final BillingResult result;
   public final List items;

   public PurchaseResult(BillingResult result, List items) {
      this.result = result;
      this.items = items;
   }

   public final BillingResult getResult() {
      return this.result;
   }

   public final List getItems() {
      return this.items;
   }
}
