/*
 * Carries out dyno actions for one user. applyDyno stores or clears the user's dyno results, and
 * purchaseDyno checks the car with getValidCar and then charges Config.rewardSmall.
 */
package mobi.sr.logic.dyno;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.user.User;

public class DynoController implements IDynoController {

    /**
     * Игрок.
     */
    private final User user;

    /**
     * Конструктор.
     */
    public DynoController(User user) {
        this.user = user;
    }

    /**
     * Применить к игроку результаты теста
     */
    public void applyDyno(Dyno dyno) throws GameException {
        if (dyno != null) {
            user.setDyno(dyno);
        } else {
            // A null dyno clears the user's existing results in place instead of replacing the
            // object.
            user.getDyno().reset();
        }
    }

    /**
     * Покупка диностенда.
     */
    public void purchaseDyno(long carId) throws GameException {
        // The returned car is not used here; the call is made for its checks, which throw before
        // any money is taken.
        this.getValidCar(carId);

        if (!user.canAfford(Config.rewardSmall)) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }

        user.withdrawMoney(Config.rewardSmall);
    }

    /**
     * Проверка валидности автомобиля.
     */
    public UserCar getValidCar(long carId) throws GameException {
        // Ids of zero or below are rejected before the garage is read. Otherwise the id must match
        // the current car, so any other car in the garage fails with INVALID_CAR.
        if (carId <= 0) {
            throw new GameException("INVALID_CAR_ID");
        }

        final UserCar car = user.getGarage().getCurrentCar();

        if (car == null || user.getGarage().getCurrentCar().getId() != carId) {
            throw new GameException("INVALID_CAR");
        }

        return car;
    }

}
