/*
 * Turns a user's inventory things into rewards: coupons, lootboxes, upgrades and items are removed
 * from the user's inventory and their value is deposited to the user. The single-key methods are
 * synchronized on the controller and check that the thing is present before changing anything. The
 * batch methods call them once per key and add up the returned Money.
 */
package mobi.sr.logic.inventory;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

/**
 * Контроллер инвентаризации
 */
public class InventoryController implements IInventoryController {

    private final User user;

    public InventoryController(User user) {
        this.user = user;
    }

    /**
     * Removes the coupon, deposits its base money, and adds its experience and fuel to the user.
     * It returns one Money that combines all three.
     */
    public synchronized Money redeemCoupon(ThingKey key) throws GameException {
        if (!user.getInventory().hasThing(key)) {
            throw new GameException("UPGRADE_NOT_FOUND");
        }

        Coupon coupon = user.getInventory().removeCoupon(key);

        Money.MoneyBuilder mb = Money.newBuilder();
        mb.copyFrom(coupon.getBaseCoupon().getBaseMoney());
        mb.expPoints(coupon.getBaseCoupon().getExp())
            .fuelPoints(coupon.getBaseCoupon().getFuel());

        user.depositMoney(coupon.getBaseCoupon().getBaseMoney());
        Money money = mb.build();
        user.gainExperience(money.getExpPoints());
        user.getFuel().addFuel(money.getFuelPoints());

        return money;
    }

    public synchronized Money openLootbox(ThingKey key) throws GameException {
        if (!user.getInventory().hasThing(key)) {
            throw new GameException("UPGRADE_NOT_FOUND");
        }

        // The removed lootbox's getPrice5 value is the amount deposited and returned.
        Money moneyCount = user.getInventory().removeLootbox(key).getPrice5();
        user.depositMoney(moneyCount);
        return moneyCount;
    }

    public synchronized Money sellUpgrade(ThingKey key) throws GameException {
        if (!user.getInventory().hasThing(key)) {
            throw new GameException("UPGRADE_NOT_FOUND");
        }

        CarUpgrade upgrade = user.getInventory().removeUpgrade(key);
        // The amount is the upgrade's sell price including grade.
        Money money = upgrade.getSellPriceWithGrade();
        user.depositMoney(money);

        return money;
    }

    /**
     * Not synchronized itself; each key is sold under its own lock. If a later key throws, earlier
     * keys stay sold and the total is not returned.
     */
    public Money sellUpgrades(ThingKey... keys) throws GameException {
        Money money = Money.create();

        for (ThingKey key : keys) {
            money.add(sellUpgrade(key));
        }

        return money;
    }

    /**
     * Each listed item is sold as a whole stack. The finally block deposits whatever was priced,
     * even when a later key fails.
     */
    public synchronized Money sellItems(ThingKey... keys) throws GameException {
        Money money = Money.create();

        try {
            for (ThingKey key : keys) {
                IItem item = user.getInventory().getItem(key);
                money.add(item.calcPrice(item.getCount()));
                user.getInventory().removeItemCount(item.getKey(), item.getCount());
            }
        } finally {
            user.depositMoney(money);
        }

        return money;
    }

    public Money openLootboxes(ThingKey... keys) throws GameException {
        Money money = Money.create();

        for (ThingKey key : keys) {
            money.add(openLootbox(key));
        }

        return money;
    }

    public Money redeemCoupons(ThingKey... keys) throws GameException {
        Money money = Money.create();
        for (ThingKey key : keys) {
            money.add(redeemCoupon(key));
        }
        return money;
    }

    public synchronized Money sellItem(ThingKey itemKey, int count) throws GameException {
        // Zero or a negative count is rejected before any lookup.
        if (count <= 0) {
            throw new GameException("WRONG_PARAMS");
        }

        ItemType item = InventoryHelper.toItemType(itemKey.getType());
        int index = itemKey.getIndex();

        // Fails with NOT_ENOUGHT_ITEMS when the item is missing or its stack is smaller than
        // count.
        if (!user.getInventory().hasItem(index, item, count)) {
            throw new GameException("NOT_ENOUGHT_ITEMS");
        }

        IItem i = user.getInventory().findItem(index, item);
        Money money = i.calcPrice(count);

        // The price is computed for count items, then deposited before that many are taken from
        // the stack.
        user.depositMoney(money);
        user.getInventory().removeItemCount(i.getKey(), count);
        return money;
    }

}
