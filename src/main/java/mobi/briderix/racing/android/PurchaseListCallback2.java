/*
 * Completes a purchase-list request on the given emitter: a parsed, non-empty list of strings goes
 * to onSuccess, and every other outcome goes to the one preset error.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class PurchaseListCallback2 extends AbstractEnemyState {
    public final SingleEmitter<List<String>> subscriber;
    public final ErrorCodeException error;
    public final StoreLoader owner;

    public PurchaseListCallback2(StoreLoader owner, SingleEmitter<List<String>> subscriber, ErrorCodeException errorCodeException) {
        this.owner = owner;
        this.subscriber = subscriber;
        this.error = errorCodeException;
    }

    @Override
    public void addListener(Packet packet) {
        // Both a transport error and an empty or missing list report the same error.
        if (packet.hasError()) {
            this.subscriber.onError(this.error);
            return;
        }
        List<String> purchases = GameApp.getInstance().getGameSession().parsePurchaseList(packet);
        // For example, a list holding one entry reaches onSuccess, while a null or zero-length
        // result does not.
        if (purchases == null || purchases.isEmpty()) {
            this.subscriber.onError(this.error);
        } else if (!this.subscriber.isDisposed()) {
            this.subscriber.onSuccess(purchases);
        }
    }
}
