/*
 * Completes the Single built by BillingManager.buildConsumeRequest from the game server's
 * verification reply. An error packet fails it with PURCHASE_VERIFICATION_FAILURE, a null parse
 * result with CONSUME_FAILURE, and a CarIdException with GAME_ERROR carrying its message; a parsed
 * result is emitted, and acknowledgePurchase then uses its token.
 */
package mobi.briderix.racing.android;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

public class PurchaseVerifyCallback extends AbstractEnemyState {

    public final SingleEmitter<BankPurchaseResult> emitter;
    public final BillingManager manager;
    public final Purchase purchase;

    public PurchaseVerifyCallback(BillingManager manager, SingleEmitter<BankPurchaseResult> emitter, Purchase purchase) {
        this.manager = manager;
        this.emitter = emitter;
        this.purchase = purchase;
    }

    @Override
    public void addListener(Packet responsePacket) {
        if (responsePacket.hasError()) {
            emitter.onError(new ErrorCodeException(BillingError.PURCHASE_VERIFICATION_FAILURE));
        } else {
            try {
                BankPurchaseResult result = GameApp.getInstance().getGameSession().parsePurchase(responsePacket);
                if (result == null) {
                    emitter.onError(new ErrorCodeException(BillingError.CONSUME_FAILURE));
                } else {
                    if (!emitter.isDisposed()) {
                        // Looks up the cached details for the purchase's first SKU; if the
                        // catalogue no longer holds it, analytics is skipped but the result is
                        // still emitted.
                        SkuDetails details = BillingManager.getSkuDetails(manager).get(purchase.getSkus().get(0));
                        if (details != null) {
                            // Reports a quantity of 1 with the price in micros, its currency and
                            // the order id.
                            AnalyticsReporter.reportRawEvent(details.getTitle(), details.getSku(), 1,
                                details.getPriceAmountMicros(), details.getPriceCurrencyCode(), purchase.getOrderId());
                        }
                        emitter.onSuccess(result);
                    }
                }
            } catch (CarIdException err) {
                emitter.onError(new ErrorCodeException(BillingError.GAME_ERROR, err.getErrorMessage()));
            }
        }
    }
}
