package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

/**
 * The work behind SpoilerToggle (through AsyncTask2): whether the spoiler of the current car is
 * shown (its settings' stability flag, as CarPartsScreen sets it). run() flips the flag locally
 * and on the server; getResult() reads it. After cancel() run() does nothing.
 */
public class BackgroundWorker implements Cancellable {

    public boolean cancelled = false;

    @Override
    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void cancel() throws GameException {
        cancelled = true;
    }

    /**
     * False when there is no current car.
     */
    public boolean getResult() {
        UserCar car = getCar();
        return car != null && car.getSettings().isStabilityEnabled();
    }

    public void run() throws CarIdException {
        UserCar car = getCar();
        if (cancelled || car == null) {
            return;
        }
        GameApp.getInstance().getGameSession().setSpoilerShown(car.getId(), !car.getSettings().isStabilityEnabled());
    }

    public static UserCar getCar() {
        User user = GameApp.getInstance().getActiveUser();
        return user != null ? user.getGarage().getCurrentCar() : null;
    }
}
