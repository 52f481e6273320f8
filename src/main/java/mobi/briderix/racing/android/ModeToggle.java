/*
 * Adds or removes the active user's current car in the favourite cars ledger through the game
 * session, then asks a callback to refresh. The constructor subscribes the object to the game
 * event bus and dispose unsubscribes it, so dispose must run to stop change-car events from
 * reaching onChangeCar.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Disposable;

import net.engio.mbassy.listener.Handler;

public class ModeToggle implements Disposable {
    public interface Callback {
        void onError(CarIdException carIdException);

        void update();
    }

    public final Callback callback;

    public ModeToggle(Callback callback2) {
        this.callback = callback2;
        GameApp.getInstance().getEventBus().subscribe(this);
    }

    private long currentPlayerId() {
        return GameApp.getInstance().getActiveUser().getGarage().getCurrentId();
    }

    public final ClanBankLedger getGarage() {
        return GameApp.getInstance().getActiveUser().getFavouriteCars();
    }

    public boolean isEnabled() {
        return getGarage().hasEntry(currentPlayerId());
    }

    @Override
    public void dispose() {
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    public void toggle() {
        int newMode;
        long carId = currentPlayerId();
        // A car already in the ledger selects mode 2 and an absent car selects mode 1; for
        // example, a car id missing from the ledger is sent with mode 1.
        if (getGarage().hasEntry(carId)) {
            newMode = 2;
        } else {
            newMode = 1;
        }
        try {
            GameApp.getInstance().getGameSession().setCarMode(newMode, carId);
        } catch (CarIdException e) {
            this.callback.onError(e);
        }
        // Runs after both success and CarIdException, so the view refreshes either way.
        this.callback.update();
    }

    @Handler
    public void onChangeCar(FormattedException2 changeCarEvent) {
        this.callback.update();
    }
}
