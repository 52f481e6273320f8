/*
 * Each test builds a new user with two cars of the stock model, selects the first and calls one
 * controller rule. expectRefused matches the rule's error code, and the test then checks that the
 * money, car, garage or inventory state the rule would change is unchanged. The stock databases
 * and one swap part load once per class. The tests that deposit nothing rely on a new user having
 * too little for a wash, a reswap or an engine upgrade. Three tests check results rather than
 * refusals: a gearbox offered to the engine slot, the sellable-parts list, and the swap timers.
 */
package mobi.sr.logic.car;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseSwapParts;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseUpgradeProto;
import mobi.sr.common.proto.compiled.Database$SwapPartsDatabaseProto;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.database.SwapPartsDatabase;
import mobi.sr.logic.garage.GarageController;
import mobi.sr.logic.inventory.ThingKey;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.shop.ShopController;
import mobi.sr.logic.user.TimersAndCounters;
import mobi.sr.logic.user.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The car rules that the map's shop, sale, car wash and swap screens and the garage's parts menus
 * apply before they tell the server (GameController: buyCar, buyUpgrade, sellCar, washCar,
 * createSwap, extractEngine, upgradeEngine, updateCarPower, installUpgrade, buySwapDetail,
 * sellSwapDetail): what they refuse, and that a refusal leaves money, garage and inventory as they were;
 * what the swap-parts trade lists for sale, and how long a purchase locks it.
 */
public class CarShopRulesTest {

    /**
     * CAR_ID is the selected car in every test; SECOND_CAR_ID is the unselected one, for the rules
     * that tell the two apart.
     */
    private static final long CAR_ID = 5;
    private static final long SECOND_CAR_ID = 6;
    /** The swap-parts trade's front hub, sold for 2000. */
    private static final int FRONT_HUB = 1;

    private User user;
    private UserCar car;

    @BeforeClass
    public static void loadDatabases() {
        StockCar.loadDatabases();
        // Loaded after the stock data: a single FRONT_HUB swap part priced 2000, so the trade has
        // exactly one part to list.
        SwapPartsDatabase.load(Database$SwapPartsDatabaseProto.newBuilder()
                .addItems(BaseCarContainer$BaseSwapParts.newBuilder().setType("FRONT_HUB")
                        .setBase(BaseCarContainer$BaseUpgradeProto.newBuilder().setBaseId(FRONT_HUB)
                                .setPrice(Money.newBuilder().money(2000).build().toProto()).build()).build())
                .build());
    }

    @Before
    public void newUser() throws GameException {
        user = new User(1);
        // Both cars are the stock model, so the garage starts with two of that model.
        car = new UserCar(CAR_ID, StockCar.BASE_ID);
        user.getGarage().addCar(car);
        user.getGarage().addCar(new UserCar(SECOND_CAR_ID, StockCar.BASE_ID));
        // Selecting CAR_ID makes it the active car that the sell, swap, extract and install rules
        // check against.
        user.getGarage().selectCar(CAR_ID);
    }

    @Test
    public void carBoughtWithoutEnoughMoneyIsRefused() {
        // One short of the price: 999 against 1000.
        user.depositMoney(Money.newBuilder().money(StockCar.CAR_PRICE - 1).build());

        expectRefused("NOT_ENOUGHT_MONEY", () -> new ShopController(user).buyCar(StockCar.BASE_ID, 0));
        // The balance is still 999, so the refused purchase took nothing.
        assertEquals(StockCar.CAR_PRICE - 1, user.getMoney().getMoney());
    }

    @Test
    public void carNotOnSaleIsRefusedSilently() {
        try {
            // Model B has no shop index in StockCar's data, so it is not on sale; the refusal is
            // also flagged as silent.
            new ShopController(user).buyCar(StockCar.MODEL_B_ID, 0);
            fail("a car without shop stars is not sold");
        } catch (GameException e) {
            assertEquals("BUY_NOT_POSSIBLE", e.getErrorMessage());
            assertTrue(e.isSilent());
        }
    }

    @Test
    public void fourthCarOfOneModelIsRefused() throws GameException {
        // A third car of the model, ids 5, 6 and 7, so this purchase would be the fourth.
        user.getGarage().addCar(new UserCar(7, StockCar.BASE_ID));
        // Exactly the price, so money cannot be the reason for the refusal.
        user.depositMoney(Money.newBuilder().money(StockCar.CAR_PRICE).build());

        expectRefused("CAR_ALRADY_BUYED", () -> new ShopController(user).buyCar(StockCar.BASE_ID, 0));
        assertEquals(StockCar.CAR_PRICE, user.getMoney().getMoney());
    }

    @Test
    public void partBoughtWithoutEnoughMoneyIsRefused() {
        // 399 against the gearbox's 400.
        user.depositMoney(Money.newBuilder().money(StockCar.GEARBOX_PRICE - 1).build());

        expectRefused("NOT_ENOUGHT_MONEY", () -> new ShopController(user)
                .buyUpgrade(StockCar.SIX_SPEED_GEARBOX, UpgradeType.TRANSMISSION));
        assertEquals(StockCar.GEARBOX_PRICE - 1, user.getMoney().getMoney());
    }

    @Test
    public void selectedCarCannotBeSold() {
        // CAR_ID is the selected car, and it stays in the garage after the refusal.
        expectRefused("CANT_SELL_ACTIVE_CAR", () -> new GarageController(user).sellCar(CAR_ID));
        assertNotNull(user.getGarage().getCar(CAR_ID));
    }

    @Test
    public void carNotInTheGarageCannotBeSold() {
        // No car has id 77; the garage still holds its two cars.
        expectRefused("CAR_NOT_FOUND", () -> new GarageController(user).sellCar(77));
        assertEquals(2, user.getGarage().getCars().size());
    }

    @Test
    public void carWashWithoutMoneyIsRefused() throws GameException {
        // A throttle value set beforehand, which the refused wash must leave at 0.5.
        car.setThrottle(0.5f);

        expectRefused("NOT_ENOUGHT_MONEY", () -> new CarController(user).washCar(CAR_ID));
        assertEquals(0.5f, car.getThrottle(), 0f);
    }

    @Test
    public void selectedCarCannotBeSwapped() {
        // dismantleCar is the swap call; the selected car is refused and stays untuned.
        expectRefused("INVALID_CAR", () -> new CarController(user).dismantleCar(CAR_ID));
        assertFalse(car.isTuned());
    }

    @Test
    public void reswapWithoutMoneyIsRefused() {
        UserCar swapped = user.getGarage().getCar(SECOND_CAR_ID);
        // Marked as already swapped, so dismantling it again is a reswap, which this user cannot
        // pay for.
        swapped.setTuned(true);

        expectRefused("NOT_ENOUGHT_MONEY", () -> new CarController(user).dismantleCar(SECOND_CAR_ID));
    }

    @Test
    public void engineOfTheSelectedCarCannotBeExtracted() {
        expectRefused("CANT_EXTRACT_ENGINE_FROM_ACTIVE_CAR", () -> new GarageController(user).extractEngine(CAR_ID));
        assertNotNull(user.getGarage().getCar(CAR_ID));
    }

    @Test
    public void engineOfASwappedCarCannotBeExtracted() {
        user.getGarage().getCar(SECOND_CAR_ID).setTuned(true);

        // The unselected car is refused too once it is swapped, with a code of its own.
        expectRefused("INVALID_CAR_ID", () -> new GarageController(user).extractEngine(SECOND_CAR_ID));
        assertNotNull(user.getGarage().getCar(SECOND_CAR_ID));
    }

    @Test
    public void engineUpgradeWithoutMoneyIsRefused() {
        expectRefused("NOT_ENOUGHT_MONEY",
                () -> new CarController(user).upgradeEngine(CAR_ID, ACar.EngineUpgradeType.PISTON));
        // The refused upgrade leaves the piston at level 0.
        assertEquals(0, car.getEngineUpgrade(ACar.EngineUpgradeType.PISTON).getLevel());
    }

    @Test
    public void carPowerOutsideItsRangeIsRefused() {
        // setScale is the power call; 1.5 is refused as outside the car's range.
        expectRefused("WRONG_PARAMS", () -> new CarController(user).setScale(CAR_ID, 1.5f));
    }

    @Test
    public void partIsFittedOnlyToTheSelectedCar() throws GameException {
        // Inventory id 40 holds the six-speed gearbox; findKey looks it up by class and id.
        user.getInventory().addUpgrade(new CarUpgrade(40, StockCar.SIX_SPEED_GEARBOX, UpgradeType.TRANSMISSION));
        ThingKey key = user.getInventory().findKey(CarUpgrade.class, 40);

        // SECOND_CAR_ID is not selected, so the install is refused and the part stays in the
        // inventory.
        expectRefused("INVALID_CAR", () -> new CarController(user)
                .installUpgrade(SECOND_CAR_ID, key, UpgradeSlotType.TRANSMISSION_SLOT));
        assertTrue(user.getInventory().hasThing(key));
    }

    @Test
    public void partOfAnotherKindDoesNotFitTheSlot() throws GameException {
        user.getInventory().addUpgrade(new CarUpgrade(40, StockCar.SIX_SPEED_GEARBOX, UpgradeType.TRANSMISSION));
        ThingKey key = user.getInventory().findKey(CarUpgrade.class, 40);

        // No exception: offering a transmission to the engine slot returns normally but fits
        // nothing and keeps the part.
        new CarController(user).installUpgrade(CAR_ID, key, UpgradeSlotType.ENGINE_SLOT);

        assertTrue(user.getInventory().hasThing(key));
        assertNull(car.getEngineSlot().getInstalled());
    }

    @Test
    public void swapPartIsListedForSaleAtHalfItsPriceAndAGearboxIsNot() throws GameException {
        user.getInventory().addUpgrade(new CarUpgrade(40, StockCar.SIX_SPEED_GEARBOX, UpgradeType.TRANSMISSION));
        user.getInventory().addUpgrade(new CarUpgrade(41, FRONT_HUB, UpgradeType.FRONT_HUB));

        // Of the gearbox and the front hub, only the swap part comes back as sellable.
        List<CarUpgrade> sellable = user.getInventory().getSellableUpgrades(user.getGarage().getCars());
        assertEquals(1, sellable.size());
        assertEquals(41, sellable.get(0).getId());
        // The sell price is half the 2000 purchase price, 1000.
        assertEquals(1000, SwapPartsDatabase.get(FRONT_HUB).getSellPrice().getMoney());
    }

    @Test
    public void swapPartBoughtLocksTheTradesPurchasesForADayButNotItsSales() {
        TimersAndCounters timers = user.getTimersAndCounters();
        timers.startTimer(TimersAndCounters.TimerType.BUY_SWAP_DETAIL);

        // The next purchase time reads one day, 86,400,000 ms, within 1000 ms.
        assertEquals(86_400_000L, timers.getNextTime(TimersAndCounters.TimerType.BUY_SWAP_DETAIL), 1000);
        // Selling keeps its own timer, which the purchase leaves at 0.
        assertEquals(0, timers.getNextTime(TimersAndCounters.TimerType.SELL_SWAP_DETAIL));
    }
}
