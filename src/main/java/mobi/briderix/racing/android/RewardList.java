package mobi.briderix.racing.android;

/**
 * Rewards listed for RewardsDialog from a drop: money or an inventory item with its count.
 */
public class RewardList {

    /**
     * One reward card. The card type follows the reward as RewardType.fromReward decides it: an
     * item by its item type, money by its largest currency (gold, then money, else laurels).
     */
    public static class Entry extends RewardView.Params {

        public Entry setMoney(Money money) {
            if (money.getGold() > 0) {
                setType(RewardType.BUCKS);
                setCount(money.getGold());
            } else if (money.getMoney() > 0) {
                setType(RewardType.COINS);
                setCount(money.getMoney());
            } else {
                setType(RewardType.LAUREL);
                setCount(money.getLaurelPoints());
            }
            return this;
        }

        public Entry setItem(Item2 item) {
            setItemInfo(item);
            switch (item.getType()) {
                case IT_LOOTBOX:
                    setType(RewardType.LOOTBOX);
                    break;
                case IT_COUPON:
                    setType(RewardType.COUPON);
                    break;
                case IT_BLUEPRINT_GENERIC:
                    setType(RewardType.BLUEPRINT);
                    break;
                default:
                    setType(RewardType.VISUALS);
                    break;
            }
            return this;
        }
    }
}
