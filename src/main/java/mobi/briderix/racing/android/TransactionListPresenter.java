/*
 * Loads and shows a list of car bank transactions. execute binds the callback as the view, calls
 * onCancel and showLoading, and then asks the view for a response packet. The game session parses
 * the packet into CarBankItem objects, which go to showList. A failure goes to onError, and
 * onSuccess runs afterwards in every case.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class TransactionListPresenter extends CallbackTask {

    public TransactionListView view;

    @Override
    public void execute(CallbackTask.Callback callback) {
        // The callback must be a TransactionListView, or this cast throws ClassCastException.
        this.view = (TransactionListView) callback;
        view.onCancel();
        view.showLoading();
        view.requestData((apiResponse) -> {
            try {
                final List<CarBankItem> txHistory = GameApp.getInstance()
                    .getGameSession()
                    .parseCarBankItems(apiResponse);
                view.showList(txHistory);
            } catch (Exception e) {
                view.onError(e);
            } finally {
                // Runs after both showList and onError because it sits in finally, so onSuccess
                // signals that loading has ended, not that it succeeded.
                view.onSuccess();
            }
        });
    }

    /**
     * View contract: requestData must eventually pass a Packet to the callback, or the list and
     * onSuccess never arrive.
     */
    public interface TransactionListView extends CallbackTask.Callback {

        void requestData(Callbacks.ValueCallback<Packet> callback);

        void showList(final List<CarBankItem> txHistory);

        void showLoading();

    }

}
