package mobi.sr.logic.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import mobi.briderix.common.exception.GameException;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.inventory.ThingKey;
import mobi.sr.logic.user.User;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The garage's install command (CarController.installUpgrade, which GameController.installUpgrade
 * calls before it tells the server) takes a part from the inventory, fits it to the current car and
 * rebuilds the car's figures from it; the dyno's suspension sets (CarController.setPartValues and
 * setGear, behind GameController.configUpgrades) keep the tuning of the parts fitted, and its tyre
 * pressure (setWheelOffsets, behind configTiresPsi) and pneumatic clearance are kept in the part's range.
 */
public class UpgradeFitTest {

    private static final long CAR_ID = 5;

    @BeforeClass
    public static void loadDatabases() {
        StockCar.loadDatabases();
    }

    private static User userWithCarAndGearbox() throws GameException {
        User user = new User(1);
        user.getGarage().addCar(new UserCar(CAR_ID, StockCar.BASE_ID));
        user.getGarage().selectCar(CAR_ID);
        user.getInventory().addUpgrade(new CarUpgrade(40, StockCar.SIX_SPEED_GEARBOX, UpgradeType.TRANSMISSION));
        return user;
    }

    @Test
    public void fittedGearboxChangesTheCarsGearing() throws GameException {
        User user = userWithCarAndGearbox();
        UserCar car = user.getGarage().getCurrentCar();
        assertEquals(StockCar.STOCK_FINAL_DRIVE, car.getConfig().gearboxLoss.get(), 0.0001f);

        ThingKey key = user.getInventory().findKey(CarUpgrade.class, 40);
        new CarController(user).installUpgrade(CAR_ID, key, UpgradeSlotType.TRANSMISSION_SLOT);

        assertEquals(40, car.getTransmissionSlot().getInstalled().getId());
        assertFalse(user.getInventory().hasThing(key));
        // Six gear points give four gears; the final drive is the fitted box's.
        assertEquals(4, car.getConfig().gearCount);
        assertEquals(4.1f, car.getConfig().gearboxLoss.get(), 0.0001f);
        assertEquals(6, car.getConfig().gearPoints.size);
    }

    @Test
    public void partNotInTheInventoryIsRefused() throws GameException {
        User user = userWithCarAndGearbox();
        ThingKey key = user.getInventory().findKey(CarUpgrade.class, 40);
        user.getInventory().removeUpgrade(key);
        UserCar car = user.getGarage().getCurrentCar();
        try {
            new CarController(user).installUpgrade(CAR_ID, key, UpgradeSlotType.TRANSMISSION_SLOT);
            fail("a part the user does not hold must be refused");
        } catch (GameException e) {
            assertEquals("UPGRADE_NOT_FOUND", e.getErrorMessage());
        }
        assertNull(car.getTransmissionSlot().getInstalled());
        assertEquals(StockCar.STOCK_FINAL_DRIVE, car.getConfig().gearboxLoss.get(), 0.0001f);
    }

    @Test
    public void suspensionSetKeepsTheSpringsTuning() throws GameException {
        User user = userWithCarAndGearbox();
        user.getInventory().addUpgrade(new CarUpgrade(41, StockCar.TUNED_SPRINGS, UpgradeType.SPRING));
        CarController controller = new CarController(user);
        controller.installUpgrade(CAR_ID, user.getInventory().findKey(CarUpgrade.class, 41), UpgradeSlotType.REAR_SPRING_SLOT);
        UserCar car = user.getGarage().getCurrentCar();

        // saved in set 1 and the car rebuilt from it: the tuned stiffness, not the part's base value
        controller.setPartValues(CAR_ID, 0f, 0f, 33f, 0f, 0f);
        assertEquals(33f, car.getRearSpringSlot().getValue(), 0f);
        controller.setGear(CAR_ID, 2);
        controller.setPartValues(CAR_ID, 0f, 0f, 38f, 0f, 0f);
        controller.setGear(CAR_ID, 1);
        assertEquals(33f, car.getRearSpringSlot().getValue(), 0f);
    }

    /** The part fitted to the car from the inventory (id 42). */
    private static CarController fit(User user, int baseId, UpgradeType type, UpgradeSlotType slot) throws GameException {
        user.getInventory().addUpgrade(new CarUpgrade(42, baseId, type));
        CarController controller = new CarController(user);
        controller.installUpgrade(CAR_ID, user.getInventory().findKey(CarUpgrade.class, 42), slot);
        return controller;
    }

    @Test
    public void tyrePressureIsTheRearTyresTunedValueKeptInTheirRange() throws GameException {
        User user = userWithCarAndGearbox();
        CarController controller = fit(user, StockCar.TUNED_TYRES, UpgradeType.TIRES, UpgradeSlotType.TIRES_SLOT);
        UserCar car = user.getGarage().getCurrentCar();

        // the dyno's SAVE hands the rear tyres' pressure first
        controller.setWheelOffsets(CAR_ID, 1.61f, 2.2f);
        assertEquals(1.61f, car.getConfig().shiftTime.get(), 0.0001f);
        controller.setWheelOffsets(CAR_ID, 3f, 2.2f);
        assertEquals(2.6f, car.getConfig().shiftTime.get(), 0.0001f);
    }

    @Test
    public void pneumaticClearanceIsTheTunedValueOrElseThePartsPressure() throws GameException {
        User user = userWithCarAndGearbox();
        CarController controller = fit(user, StockCar.PNEUMO, UpgradeType.PNEUMATIC_SUSPENSION, UpgradeSlotType.PNEUMO_SLOT);
        UserCar car = user.getGarage().getCurrentCar();

        controller.setPartValues(CAR_ID, 0f, 0f, 0f, 0f, 7f);
        assertEquals(7f, car.getConfig().torqueStart.get(), 0f);
        controller.setPartValues(CAR_ID, 0f, 0f, 0f, 0f, 0f);
        assertEquals(StockCar.PNEUMO_PRESSURE, car.getConfig().torqueStart.get(), 0f);
    }
}
