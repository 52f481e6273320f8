package mobi.sr.logic.challenge;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.user.User;

/**
 * Контроллер испытаний: local checks before the client sends a challenge request.
 */
public class ChallengeController {

    /** Пользователь */
    private final User user;

    public ChallengeController(User user) {
        this.user = user;
    }

    /**
     * Выбор машины для испытания: the challenge car model (modelId, modId) driven with the user's
     * car userCarId. A user car id above 0 must name a car in the garage.
     */
    public void selectCar(int modelId, int modId, long userCarId) throws GameException {
        if (userCarId > 0 && user.getGarage().getCar(userCarId) == null) {
            throw new GameException("CAR_NOT_FOUND");
        }
    }
}
