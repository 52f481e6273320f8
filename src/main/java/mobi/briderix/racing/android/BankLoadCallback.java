/*
 * Turns a packet response into one result for a single-value subscriber. An error flag on the
 * packet or a null parse result both report the error given at construction; otherwise the parsed
 * bank data is emitted as the success value.
 */
package mobi.briderix.racing.android;

public class BankLoadCallback extends AbstractEnemyState {
    public final SingleEmitter<BankData> subscriber;
    public final ErrorCodeException error;
    public final StoreLoader owner;

    public BankLoadCallback(StoreLoader owner, SingleEmitter<BankData> subscriber, ErrorCodeException errorCodeException) {
        this.owner = owner;
        this.subscriber = subscriber;
        this.error = errorCodeException;
    }

    @Override
    public void addListener(Packet packet) {
        if (packet.hasError()) {
            this.subscriber.onError(this.error);
            return;
        }
        BankData bankData = GameApp.getInstance().getGameSession().parseBank(packet);
        if (bankData == null) {
            this.subscriber.onError(this.error);
        } else if (!this.subscriber.isDisposed()) {
            this.subscriber.onSuccess(bankData);
        }
    }
}
