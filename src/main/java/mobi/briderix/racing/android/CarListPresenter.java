/*
 * Drives a car list view. It casts the callback to View2, so the callback must implement View2. It
 * shows loading, asks the view to load a packet, and hands the car items parsed from that packet
 * back to the view.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class CarListPresenter extends CallbackTask {
    public View2 view;

    @Override
    public void execute(Callback cb) {
        view = (View2) cb;
        view.showLoading();
        view.onCancel();

        // A parse failure goes to onError, and onSuccess runs in finally, so it fires after both
        // outcomes.
        view.loadData(response -> {
            try {
                List<CarBankItem> items = GameApp.getInstance().getGameSession().loadCarBankItems(response);
                view.showCars(items);
            } catch (Exception ex) {
                view.onError(ex);
            } finally {
                view.onSuccess();
            }
        });
    }

    public interface View2 extends Callback {

        void loadData(Callbacks.ValueCallback<Packet> callback);

        void showCars(List<CarBankItem> cars);

        void showLoading();

    }
}
