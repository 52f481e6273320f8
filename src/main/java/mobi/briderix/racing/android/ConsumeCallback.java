/*
 * Handles the game server's reply to a consumePurchase request sent by
 * BillingManager.verifyPurchaseRequest, posting TypedNode events through BillingManager's static
 * dispatchers.
 */
package mobi.briderix.racing.android;

public class ConsumeCallback extends AbstractEnemyState {

    public final HandlerPayload emitter;
    public final BillingManager manager;

    public ConsumeCallback(BillingManager manager, HandlerPayload emitter) {
        this.manager = manager;
        this.emitter = emitter;
    }

    @Override
    public void addListener(Packet responsePacket) {
        if (responsePacket.hasError()) {
            BillingManager.dispatchFailure(this.manager, new TypedNode(this));
        }

        try {
            // Parse errors post a bare TypedNode event; a parsed status is posted and the emitter
            // completed only while still live.
            PurchaseStatus purchaseStatus = PurchaseStatus.fromBytes(responsePacket.getData());
            if (!emitter.isDisposed()) {
                BillingManager.dispatchSuccess(this.manager, new TypedNode(this, purchaseStatus));
                emitter.onComplete();
            }
        } catch (Exception err) {
            BillingManager.dispatchException(this.manager, new TypedNode(this));
        }
    }
}
