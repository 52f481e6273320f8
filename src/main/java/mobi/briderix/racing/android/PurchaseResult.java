package mobi.briderix.racing.android;

import java.util.List;

/**
 * Holds a billing result and its purchase list together in final fields.
 */
public final class PurchaseResult {
   public final com.android.billingclient.api.a result;
   public final List items;

   public PurchaseResult(com.android.billingclient.api.a result, List items) {
      this.result = result;
      this.items = items;
   }

   public final com.android.billingclient.api.a getResult() {
      return this.result;
   }

   public final List getItems() {
      return this.items;
   }
}
