/*
 * Grants a quest award to one user and gates daily quest rewards. load adds experience and wallet
 * changes, puts upgrades, lootboxes, coupons and items into the inventory, and adds award cars the
 * garage lacks. validate checks that the daily quest reward can be collected and then advances the
 * day. The two are separate calls, and load does not check validate's condition itself.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.List;

@Deprecated
public class QuestLoader {

    public final User context;

    public QuestLoader(User context) {
        this.context = context;
    }

    /**
     * No step is undone when a later one throws, so a failure midway leaves the earlier grants
     * applied.
     */
    public void load(final QuestAward award) throws mobi.briderix.common.exception.GameException {
        this.context.addExp(award.getExperience());
        this.context.applyWalletUpdate(award.getWallet());
        final List<CarUpgrade2> upgrades = award.getUpgrades();
        final List<ItemHolder> items = award.getItems();
        final Iterator<CarUpgrade2> upgradeIterator = upgrades.iterator();
        while (upgradeIterator.hasNext()) {
            this.context.getInventory().addCarUpgrade(upgradeIterator.next());
        }
        final Iterator<LootboxItem> lootboxIterator = award.getLootboxes().iterator();
        while (lootboxIterator.hasNext()) {
            this.context.getInventory().addLootbox(lootboxIterator.next());
        }
        final Iterator<CouponItem> couponIterator = award.getCoupons().iterator();
        while (couponIterator.hasNext()) {
            this.context.getInventory().addCoupon(couponIterator.next());
        }
        final Iterator<ItemHolder> itemIterator = items.iterator();
        while (itemIterator.hasNext()) {
            this.context.getInventory().addItem(itemIterator.next());
        }
        for (final UserCar car : award.getUserCars()) {
            // Cars are matched by id, so a car already in the garage is skipped, not replaced.
            if (this.context.getGarage().getCar(car.getId()) == null) {
                this.context.getGarage().addCar(car);
            }
        }
    }

    public void validate() throws CarIdException {
        if (!this.context.getDailyq().canCollectReward()) {
            throw new CarIdException("QUEST_NOT_FOUND");
        }
        this.context.getDailyq().advanceDay();
    }
}
