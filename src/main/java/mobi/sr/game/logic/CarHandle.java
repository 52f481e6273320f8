package mobi.sr.game.logic;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;

/**
 * A car offered for selection: either one of the user's cars or a base car.
 */
public class CarHandle {
    private final UserCar userCar;
    private final BaseCar baseCar;

    public CarHandle(UserCar userCar) {
        this.userCar = userCar;
        this.baseCar = null;
    }

    public CarHandle(BaseCar baseCar) {
        this.userCar = null;
        this.baseCar = baseCar;
    }

    public boolean isUserCar() {
        return userCar != null;
    }

    public UserCar getUserCar() {
        return userCar;
    }

    public BaseCar getBaseCar() {
        return baseCar;
    }
}
