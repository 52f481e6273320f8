/*
 * Callback contract for billing events: loaded products, purchase and consume responses with their
 * response codes, purchase updates and purchase errors.
 */
package mobi.briderix.racing.android;

public interface BillingCallbacks {

  /**
   * Pairs each of the three billing broadcast action strings with its billing action constant in
   * one shared map.
   */
  ActionMap PURCHASE_ACTIONS = ActionMap.of(
          "com.android.vending.billing.PURCHASES_UPDATED", BillingAction.PURCHASES_UPDATED_ACTION,
          "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingAction.LOCAL_PURCHASES_UPDATED_ACTION,
          "com.android.vending.billing.ALTERNATIVE_BILLING", BillingAction.ALTERNATIVE_BILLING_ACTION
  );

  void onProductsLoaded(FieldValue products);

  void onPurchaseResponse(ProtoMessage purchase, int response);

  void onConsumeResponse(ProgressProto progress, int response);

  void onPurchaseUpdate(ProgressProto progress);

  void onPurchaseError(ProtoMessage purchase);
}
