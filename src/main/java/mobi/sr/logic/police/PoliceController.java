package mobi.sr.logic.police;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.user.User;

/**
 * Контроллер полицейского участка.
 */
public class PoliceController implements IPoliceController {

    private final User user;

    /**
     * Конструктор.
     * 
     * @param user
     *            {@link User} - контекст
     */
    public PoliceController(User user) {
        this.user = user;
    }

    /**
     * Просмотреть проверку на возможность регистрации.
     * 
     * @param carId
     *            - {@link Long}
     * @param country
     *            - страна
     * @param region
     *            - {@link int}
     * @throws GameException
     *             - исключение
     */
    public void checkCanRegister(long carId, Police.Countries country, int region) throws GameException {
        // The checks run in this order, so a user without the country permission gets
        // NOT_HAVE_PERMISSION even for a missing car.
        if (!Police.isCountryAvailable(user.getInfo(), country)) {
            throw new GameException("NOT_HAVE_PERMISSION");
        }

        UserCar carUT = user.getGarage().getCar(carId);
        if (carUT == null) {
            throw new GameException("CAR_NOT_FOUND");
        }
        // A number that is not special counts as registered, so only cars still holding a
        // generated number can register.
        if (!carUT.getCarNumber().isSpecial()) {
            throw new GameException("CAR_ALRADY_REGISTERED");
        }
        if (!Police.isValidRegion(country, region)) {
            throw new GameException("INVALID_REGION_NUMBER");
        }
    }

    /**
     * Проверка на возможность изменения номера.
     * 
     * @param carUTId
     *            - {@link long}
     * @param number
     *            - {@link CarNumber}
     * @throws GameException
     *             - исключение
     */
    public void checkCanChangeNumber(long carUTId, CarNumber number) throws GameException {
        if (!Police.isCountryAvailable(user.getInfo(), number.getCountry())) {
            throw new GameException("NOT_HAVE_PERMISSION");
        }

        if (user.getGarage().getCar(carUTId) == null) {
            throw new GameException("CAR_NOT_FOUND");
        }
        if (!Police.isValidRegion(number.getCountry(), number.getRegion())) {
            throw new GameException("INVALID_REGION_NUMBER");
        }
        // Only checks the balance; nothing is charged here.
        if (!user.canAfford(Config.CAR_NUMBER_PRICE)) {
            throw new GameException("NOT_ENOUGHT_MONEY");
        }

    }

    /**
     * Снять машину с учета: a registered car gets a generated number again.
     */
    public void unregisterCar(long carId) throws GameException {
        UserCar car = user.getGarage().getCar(carId);
        if (car == null) {
            throw new GameException("CAR_NOT_FOUND");
        }
        if (car.getCarNumber().isSpecial()) {
            throw new GameException("CAR_NOT_REGISTERED");
        }
        Police.assignNumber(car);
    }

    /**
     * Проверка перед запросом магазина номеров: the country must be open to the user and the
     * region valid for it.
     */
    public void getNumbersShop(Police.Countries country, int region) throws GameException {
        if (!Police.isCountryAvailable(user.getInfo(), country)) {
            throw new GameException("NOT_HAVE_PERMISSION");
        }
        if (!Police.isValidRegion(country, region)) {
            throw new GameException("INVALID_REGION_NUMBER");
        }
    }

    /**
     * Смена номеров у машин.
     * 
     * @param carId1
     *            - {@link long} - первая машина;
     * @param carId2
     *            - {@link long} - вторая машина;
     * @throws GameException
     *             - исключение;
     */
    public void swapCarNumbers(long carId1, long carId2) throws GameException {
        UserCar carA = user.getGarage().getCar(carId1);
        UserCar carB = user.getGarage().getCar(carId2);

        if (carA == null || carB == null) {
            throw new GameException("CAR_NOT_FOUND");
        }

        // The swap is refused only when both numbers are special; one special side is allowed.
        if (carA.getCarNumber().isSpecial() && carB.getCarNumber().isSpecial()) {
            throw new GameException("CAR_NOT_REGISTERED");
        }

        CarNumber numberA = carA.getCarNumber();
        CarNumber numberB = carB.getCarNumber();

        // The copy is taken before carA is reassigned; carB gets the copy while carA gets numberB
        // itself.
        CarNumber numASwap = numberA.copy();
        carA.setCarNumber(numberB);
        if (numberA.isSpecial()) {
            Police.assignNumber(carA);
        }
        carB.setCarNumber(numASwap);
        if (numberB.isSpecial()) {
            Police.assignNumber(carB);
        }
    }
}
