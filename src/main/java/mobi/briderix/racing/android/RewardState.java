package mobi.briderix.racing.android;

import mobi.sr.logic.inventory.BaseThingKey;

/**
 * State of one team-competition reward: its config and whether the user has taken it. The reward
 * is shown as its first item with that item's count, or as its money when it has no item.
 */
public class RewardState {
    public final TeamCompetitionReward config;
    public boolean rewardTaken;

    public RewardState(TeamCompetitionReward config) {
        this.config = config;
    }

    public int getId() {
        return config.getId();
    }

    /** The reward id, under which taken rewards are reported. */
    public int getSize() {
        return getId();
    }

    public int getRequiredPoints() {
        return config.getPoints();
    }

    /** Position on the progress bar: the points the reward needs. */
    public int getRank() {
        return getRequiredPoints();
    }

    public boolean isRewardTaken() {
        return rewardTaken;
    }

    public void setRewardTaken(boolean rewardTaken) {
        this.rewardTaken = rewardTaken;
    }

    public boolean isLoaded() {
        return isRewardTaken();
    }

    public boolean hasItem() {
        return !config.getKeys().isEmpty();
    }

    public boolean isItem() {
        return hasItem();
    }

    public BaseThingKey getItemId() {
        return hasItem() ? config.getKeys().get(0) : null;
    }

    public BaseThingKey getItem() {
        return getItemId();
    }

    public int getCount() {
        return config.getCounts().isEmpty() ? 0 : config.getCounts().get(0);
    }

    public Money getMoney() {
        return config.getMoney();
    }

    public Money getPart() {
        return getMoney();
    }

    /** Same order as RewardType.fromReward: an item wins over money, gold over coins. */
    public RewardType getType() {
        BaseThingKey key = getItemId();
        if (key != null) {
            switch (key.getType()) {
                case IT_LOOTBOX:
                    return RewardType.LOOTBOX;
                case IT_COUPON:
                    return RewardType.COUPON;
                case IT_BLUEPRINT_GENERIC:
                    return RewardType.BLUEPRINT;
                default:
                    return RewardType.VISUALS;
            }
        }
        Money money = getMoney();
        if (money != null && money.getGold() > 0) {
            return RewardType.BUCKS;
        }
        if (money != null && money.getMoney() > 0) {
            return RewardType.COINS;
        }
        return RewardType.LAUREL;
    }
}
