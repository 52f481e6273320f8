/*
 * Checks that a car id refers to the user's current garage car before an action on it, and charges
 * money or updates the user's dyno state. getCar is the shared check, and chargeCar runs it before
 * testing and deducting the bronze cost.
 */
package mobi.briderix.racing.android;

/**
 * Валидация действий с машиной.
 *
 */
public class CarActionValidator {

    public final User session;

    /**
     * Конструктор.
     *
     * @param session  сессия пользователя
     */
    public CarActionValidator(User session) {
        super();
        this.session = session;
    }

    /**
     * Получение машины для действий с ней.
     *
     * @param carId индентификатор активного авто
     * @return текущий активный автомобиль
     * @throws CarIdException
     */
    public UserCar getCar(long carId) throws CarIdException {
        // Non-positive ids are rejected before the garage is read.
        if (carId <= 0) {
            throw new CarIdException("INVALID_CAR_ID");
        }

        UserCar car = session.getGarage().getCurrentCar();

        // A missing current car and an id mismatch both give INVALID_CAR.
        if (car == null || session.getGarage().getCurrentCar().getId() != carId) {
            throw new CarIdException("INVALID_CAR");
        }

        return car;
    }

    public void chargeCar(long carId) throws CarIdException {
          getCar(carId);
        if (!session.hasEnoughMoney(GameConfig.bronzeCost)) {
            // Marked withoutLogging, unlike the id errors.
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }
        session.applyWallet(GameConfig.bronzeCost);
    }

    public void applyTestSession(TestSession session) throws CarIdException {


        // The parameter hides the field, so this.session is the user. A null test session resets
        // the existing dyno instead of storing null.
        if (session != null) {
            this.session.setDyno(session);
        } else {
            this.session.getDyno().reset();
        }
    }

}
