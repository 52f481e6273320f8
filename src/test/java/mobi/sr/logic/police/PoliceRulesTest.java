/*
 * Gives user 1 two base-model cars, 5 and 6, with car 5 selected, and drives PoliceController over
 * them using plates from Police.createCarNumber. A new car keeps its generated number, which the
 * tests expect to be refused as not registered for unregister and swap. A car handed a plate
 * through setCarNumber is refused a second registration. Refusals are checked through the check
 * methods or through the actions themselves.
 */
package mobi.sr.logic.police;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import mobi.briderix.common.exception.GameException;
import mobi.sr.logic.car.StockCar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The registration rules behind the map's GaiScreen (GameController: registerCar, buyNumber,
 * unregisterCar, swapNumbers): a car with a generated number may be registered once, a plate costs
 * money, and a swap moves the registered plate to the other car.
 */
public class PoliceRulesTest {

    private static final long CAR_ID = 5;
    private static final long OTHER_CAR_ID = 6;
    private static final int MOSCOW = 77;

    private User user;
    private UserCar car;
    private UserCar otherCar;
    private PoliceController police;

    @BeforeClass
    public static void loadDatabases() {
        StockCar.loadDatabases();
    }

    @Before
    public void newUser() throws GameException {
        user = new User(1);
        car = new UserCar(CAR_ID, StockCar.BASE_ID);
        otherCar = new UserCar(OTHER_CAR_ID, StockCar.BASE_ID);
        user.getGarage().addCar(car);
        user.getGarage().addCar(otherCar);
        user.getGarage().selectCar(CAR_ID);
        police = new PoliceController(user);
    }

    private static CarNumber moscowPlate(int serial) throws GameException {
        // The serial is passed as both the first and the last argument, with country RU and region
        // MOSCOW.
        return Police.createCarNumber(serial, Police.Countries.RU, MOSCOW, serial);
    }

    @Test
    public void registeredCarIsNotRegisteredAgain() throws GameException {
        car.setCarNumber(moscowPlate(123));

        // Car 5 already holds a plate, so registering it again is refused.
        expectRefused("CAR_ALRADY_REGISTERED", () -> police.checkCanRegister(CAR_ID, Police.Countries.RU, MOSCOW));
    }

    @Test
    public void carIsRegisteredOnlyInARegionOfTheCountry() {
        // Region 1000 is refused as a region number for RU.
        expectRefused("INVALID_REGION_NUMBER", () -> police.checkCanRegister(CAR_ID, Police.Countries.RU, 1000));
    }

    @Test
    public void specialCountryNeedsThePermission() {
        expectRefused("NOT_HAVE_PERMISSION", () -> police.checkCanRegister(CAR_ID, Police.Countries.RU_MVD, MOSCOW));
    }

    @Test
    public void plateBoughtWithoutMoneyIsRefused() {
        // A deposit of 4999 money and 30 gold is still refused as too little for a plate.
        user.depositMoney(Money.newBuilder().money(4999).gold(30).build());

        expectRefused("NOT_ENOUGHT_MONEY", () -> police.checkCanChangeNumber(CAR_ID, moscowPlate(123)));
    }

    @Test
    public void carWithAGeneratedNumberCannotBeUnregistered() {
        expectRefused("CAR_NOT_REGISTERED", () -> police.unregisterCar(CAR_ID));
    }

    @Test
    public void twoCarsWithGeneratedNumbersCannotSwapThem() {
        expectRefused("CAR_NOT_REGISTERED", () -> police.swapCarNumbers(CAR_ID, OTHER_CAR_ID));
    }

    @Test
    public void swapMovesTheRegisteredPlateToTheOtherCar() throws GameException {
        car.setCarNumber(moscowPlate(123));

        // Only car 5 holds a set plate. After the swap, car 6 has its region and serial 123, and
        // car 5 holds a number whose isSpecial is true.
        police.swapCarNumbers(CAR_ID, OTHER_CAR_ID);

        assertFalse(otherCar.getCarNumber().isSpecial());
        assertEquals(MOSCOW, otherCar.getCarNumber().getRegion());
        assertEquals(123, otherCar.getCarNumber().getSerial());
        assertTrue(car.getCarNumber().isSpecial());
    }
}
