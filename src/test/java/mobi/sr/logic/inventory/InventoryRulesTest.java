/*
 * Gives user 1 a base-model car 5, selected, and for craft tests a gearbox 40 fitted to it. It
 * then calls InventoryController and CraftController with keys for things held or not held.
 * Blueprint stacks go straight into the inventory through addBlueprints. Keys for things never
 * added are still asked of findKey, so the controllers get a key for something not held. Most
 * tests expect a refusal code and then check the money, counts or grade the refusal must leave.
 * One test shows that a sale of several keys keeps what was sold before a later key fails.
 */
package mobi.sr.logic.inventory;

import static mobi.sr.logic.Refusals.expectRefused;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Base$BaseBlueprintGenericProto;
import mobi.sr.common.proto.compiled.Base$BaseItemProto;
import mobi.sr.common.proto.compiled.Craft$CraftResultProto;
import mobi.sr.common.proto.compiled.Database$BlueprintGenericDatabaseProto;
import mobi.sr.common.proto.compiled.InventoryItems$InventoryItemProto;
import mobi.sr.logic.car.CarController;
import mobi.sr.logic.car.StockCar;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.craft.CraftController;
import mobi.sr.logic.craft.CraftResult;
import mobi.sr.logic.database.BlueprintGenericDatabase;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.InventoryItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The inventory and craft rules behind the garage's inventory and Improve menus (GameController:
 * sellUpgrades, sellItem, sellLootboxes, sellCoupons, handleCraftUpgrade): what they refuse, and
 * that a refusal sells, opens or spends nothing.
 */
public class InventoryRulesTest {

    private static final long CAR_ID = 5;
    private static final long GEARBOX_ID = 40;
    /** Generic blueprints for a white part, and for a green one. */
    private static final int WHITE_BLUEPRINT = 2;
    private static final int GREEN_BLUEPRINT = 3;

    private User user;

    @BeforeClass
    public static void loadDatabases() {
        StockCar.loadDatabases();
        // Both generic blueprints load once for the class, each with a base price of 100 money,
        // before any stack of their base ids is made.
        BlueprintGenericDatabase.loadGenericBlueprints(Database$BlueprintGenericDatabaseProto.newBuilder()
                .addItems(blueprint(WHITE_BLUEPRINT, Base$BaseBlueprintGenericProto.UpgradeGrade.WHITE))
                .addItems(blueprint(GREEN_BLUEPRINT, Base$BaseBlueprintGenericProto.UpgradeGrade.GREEN))
                .build());
    }

    private static Base$BaseBlueprintGenericProto blueprint(int id, Base$BaseBlueprintGenericProto.UpgradeGrade grade) {
        // The item id and the base id are both set to the given id.
        return Base$BaseBlueprintGenericProto.newBuilder().setUpgradeGrade(grade)
                .setBase(Base$BaseItemProto.newBuilder().setId(id).setBaseId(id)
                        .setType(InventoryItems$InventoryItemProto.Type.BLUEPRINT_GENERIC)
                        .setPrice(Money.newBuilder().money(100).build().toProto()))
                .build();
    }

    @Before
    public void newUser() throws GameException {
        user = new User(1);
        user.getGarage().addCar(new UserCar(CAR_ID, StockCar.BASE_ID));
        user.getGarage().selectCar(CAR_ID);
    }

    /** A stack of blueprints of the given base; its thing id is the base id. */
    private IItem addBlueprints(int baseId, int count) throws GameException {
        // The stack is grown by count before it enters the inventory.
        InventoryItem item = new InventoryItem(baseId, baseId, ItemType.BLUEPRINT_GENERIC);
        item.increase(count);
        user.getInventory().addItem(item);
        return item;
    }

    @Test
    public void partNoLongerHeldIsNotSold() {
        // Gearbox 40 is never added in this test, so the key points at nothing held.
        ThingKey gone = user.getInventory().findKey(CarUpgrade.class, GEARBOX_ID);

        expectRefused("UPGRADE_NOT_FOUND", () -> new InventoryController(user).sellUpgrades(gone));
        // The refused sale pays nothing, and the new user's money stays zero.
        assertTrue(user.getMoney().isZero());
    }

    @Test
    public void moreItemsThanHeldAreNotSold() throws GameException {
        IItem blueprints = addBlueprints(WHITE_BLUEPRINT, 2);

        // Selling 3 from a stack of 2 is refused. The stack keeps 2, and no money arrives.
        expectRefused("NOT_ENOUGHT_ITEMS", () -> new InventoryController(user).sellItem(blueprints.getKey(), 3));
        assertEquals(2, user.getInventory().findItem(WHITE_BLUEPRINT, ItemType.BLUEPRINT_GENERIC).getCount());
        assertTrue(user.getMoney().isZero());
    }

    @Test
    public void noItemIsSoldForANonPositiveCount() throws GameException {
        IItem blueprints = addBlueprints(WHITE_BLUEPRINT, 2);

        // A count of 0 is refused as WRONG_PARAMS even though the stack holds 2.
        expectRefused("WRONG_PARAMS", () -> new InventoryController(user).sellItem(blueprints.getKey(), 0));
    }

    @Test
    public void itemsSoldBeforeAnItemNoLongerHeldArePaid() throws GameException {
        IItem blueprints = addBlueprints(WHITE_BLUEPRINT, 2);
        // The expected pay is the stack's price for 2, read before the sale empties it.
        Money price = blueprints.calcPrice(2);
        ThingKey gone = user.getInventory().findKey(IItem.class, GREEN_BLUEPRINT);

        try {
            // The keys go in order: the white stack first, then the green key that was never
            // added.
            new InventoryController(user).sellItems(blueprints.getKey(), gone);
        } catch (RuntimeException expected) {
            // the item no longer held fails the call after the first one is sold
        }
        // The whole white stack is gone and its price was paid, even though the call failed on the
        // second key.
        assertEquals(null, user.getInventory().findItem(WHITE_BLUEPRINT, ItemType.BLUEPRINT_GENERIC));
        assertTrue(Money.checkEquals(price, user.getMoney()));
    }

    @Test
    public void lootBoxNotHeldIsNotOpened() {
        ThingKey gone = user.getInventory().findKey(Lootbox.class, 3);

        // A lootbox key not held is refused with the same UPGRADE_NOT_FOUND code as a missing
        // part.
        expectRefused("UPGRADE_NOT_FOUND", () -> new InventoryController(user).openLootboxes(gone));
        assertTrue(user.getMoney().isZero());
    }

    @Test
    public void couponNotHeldIsNotRedeemed() {
        ThingKey gone = user.getInventory().findKey(Coupon.class, 3);

        // No coupon 3 was added, so nothing is redeemed and money stays zero.
        expectRefused("UPGRADE_NOT_FOUND", () -> new InventoryController(user).redeemCoupons(gone));
        assertTrue(user.getMoney().isZero());
    }

    /** The craft reply for the gearbox fitted to the car, made with the given blueprints. */
    private CraftResult craft(int blueprintId) throws GameException {
        // The gearbox is added to the inventory and then fitted to car 5 in the transmission slot,
        // so the craft reply names a fitted part.
        user.getInventory().addUpgrade(
                new CarUpgrade(GEARBOX_ID, StockCar.SIX_SPEED_GEARBOX, UpgradeType.TRANSMISSION));
        new CarController(user).installUpgrade(CAR_ID,
                user.getInventory().findKey(CarUpgrade.class, GEARBOX_ID), UpgradeSlotType.TRANSMISSION_SLOT);
        CraftResult result = new CraftResult();
        // The reply names car 5, gearbox 40 and the blueprint base the test picks.
        result.fromProto(Craft$CraftResultProto.newBuilder().setCarId(CAR_ID).setUpgradeId(GEARBOX_ID)
                .setBlueprintId(blueprintId).build());
        return result;
    }

    @Test
    public void craftWithoutBlueprintsIsRefused() throws GameException {
        CraftResult result = craft(WHITE_BLUEPRINT);

        // No blueprints are held, so the craft is refused and the fitted gearbox keeps its WHITE
        // effective grade.
        expectRefused("NOT_ENOUGHT_BLUEPRINTS", () -> new CraftController(user).completeCraft(result));
        assertEquals("WHITE", user.getGarage().getCurrentCar().findUpgrade(GEARBOX_ID).getEffectiveGrade().name());
    }

    @Test
    public void craftWithBlueprintsOfAnotherGradeIsRefused() throws GameException {
        // Five green blueprints are held and named by the reply, yet the craft is refused for
        // grade. The stack stays at 5, so none were spent.
        CraftResult result = craft(GREEN_BLUEPRINT);
        addBlueprints(GREEN_BLUEPRINT, 5);

        expectRefused("INVALID_BLUEPRINT_GRADE", () -> new CraftController(user).completeCraft(result));
        assertEquals(5, user.getInventory().findItem(GREEN_BLUEPRINT, ItemType.BLUEPRINT_GENERIC).getCount());
    }
}
