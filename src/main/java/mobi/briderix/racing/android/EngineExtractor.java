/*
 * Removes a car from the user's garage to take out its engine and returns a level for that engine.
 * It refuses the active car, an unknown id and a swap car, and it raises an extract_engine
 * activity event after the removal.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class EngineExtractor {

    public final User game;

    public EngineExtractor(User game) {
        this.game = game;
    }

    public int extractEngine(long carId) throws GameException {
        // All three checks run before anything changes, so a thrown GameException leaves the
        // garage as it was.
        if (game.getGarage().getCurrentId() == carId) {
            throw new GameException("CANT_EXTRACT_ENGINE_FROM_ACTIVE_CAR");
        }
        UserCar car = game.getGarage().getCar(carId);
        if (car == null) {
            throw new GameException("CAR_NOT_FOUND");
        }
        if (car.isSwap()) {
            throw new GameException("INVALID_CAR_ID");
        }

        int price = EngineDatabase.getEngine(car.getModel().getEngineBaseId()).getLevel();

        // A filled engine slot supplies its level through getCar(); an empty slot falls back to
        // the base engine level of the car's model, taken from EngineDatabase.
        int engineCost = !car.getEngine().isEmpty()
                ? car.getEngine().getCar().getLevel()
                : price;

        game.getGarage().removeCar(carId);
        game.dispatchEvent(new ItemBuilder(ActivityType2.OTHER_ACTIVITY, game)
                .put("extract_engine", true));

        return engineCost;
    }
}
