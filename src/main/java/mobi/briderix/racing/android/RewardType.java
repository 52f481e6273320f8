/*
 * Reward categories for contract rewards, with a mapping from a reward item.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.inventory.BaseThingKey;

public enum RewardType {
    VISUALS,
    CAR_PART,
    COINS,
    BUCKS,
    LAUREL,
    LOOTBOX,
    COUPON,
    BLUEPRINT;


    public static RewardType[] getAll() {
        return new RewardType[]{VISUALS, CAR_PART, COINS, BUCKS, LAUREL, LOOTBOX, COUPON, BLUEPRINT};
    }

    /**
     * A thing key takes precedence: lootbox, coupon and generic blueprint map directly, and any
     * other key type is VISUALS. Without a key, gold above zero gives BUCKS before money is
     * checked, then money above zero gives COINS, else LAUREL.
     */
    public static RewardType fromReward(ContractRewardItem reward) {
        BaseThingKey key = reward.getBaseThingKey();
        Money money = reward.getMoney();
        if (key != null) {
            switch (key.getType()) {
                case IT_LOOTBOX: {
                    return LOOTBOX;
                }
                case IT_COUPON: {
                    return COUPON;
                }
                case IT_BLUEPRINT_GENERIC: {
                    return BLUEPRINT;
                }
            }
            return VISUALS;
        }
        if (money.getGold() > 0) {
            return BUCKS;
        }
        if (money.getMoney() > 0) {
            return COINS;
        }
        return LAUREL;
    }
}
