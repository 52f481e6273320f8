/*
 * Abstract base that pairs UI callbacks, implemented by subclasses, with concrete helpers. The
 * helpers wrap game-session requests as single-value sources subscribed on the IO scheduler, and
 * post events to the game's event bus on the libGDX application thread.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;

import java.util.List;

import mobi.sr.bank.BankItem;

public abstract class StoreLoader {
    public abstract void onBackPressed();

    public abstract void onBankClosed();

    public abstract void onItemSelected(BankItem bankItem);

    public abstract void onLoadFailed(ErrorCodeException errorCodeException);

    public abstract void onPurchaseSuccess(String str);

    public abstract void onRefresh();

    public abstract void showMessage(String str);

    public SingleSource<BankData> fetchBankData(List<ProductItem> products) {
        // One error object is built per call and given to the callback, which emits it when the
        // response fails or cannot be parsed.
        ErrorCodeException errorCodeException = new ErrorCodeException(BillingError.GET_BANK_FAILURE);
        return SingleSource.<BankData>create(subscriber ->
                GameApp.getInstance().getGameSession().requestBank(products, new BankLoadCallback(this, subscriber, errorCodeException))
        ).subscribeOn(SchedulerHolder.getIoScheduler());
    }

    public SingleSource<List<String>> fetchPurchaseList() {
        ErrorCodeException errorCodeException = new ErrorCodeException(BillingError.GET_PURCHASE_LIST_FAILURE);
        return SingleSource.<List<String>>create(subscriber ->
                GameApp.getInstance().getGameSession().requestPurchaseList(new PurchaseListCallback2(this, subscriber, errorCodeException))
        ).subscribeOn(SchedulerHolder.getIoScheduler());
    }

    public void postEvent(ValueWithArgs event) {
        // postRunnable delays the post until the libGDX application thread runs it, so callers on
        // other threads never touch the bus directly.
        Gdx.app.postRunnable(() -> GameApp.getInstance().getEventBus().post(event).now());
    }
}
