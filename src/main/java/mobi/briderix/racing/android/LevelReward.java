package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * What a level-up grants: money, fuel and car upgrades. User builds one per level gained and merges
 * them into one reward; PlayerActions.restoreSave grants a reward and User.forwardEvent tells the
 * listeners.
 */
public class LevelReward {
    /** Fuel granted for every level gained. */
    public static final int LEVEL_FUEL = 75;

    public int level = 0;
    /** Premium rank the player held when the level was reached. */
    public int premiumRank = 0;
    public Money wallet = Money.withMoneyAndGold(0, 0);
    public int fuel = 0;
    public final Array<CarUpgrade2> upgrades = new Array<CarUpgrade2>();

    private LevelReward() {
    }

    /**
     * The reward for reaching level: GameConfig.defaultReward plus that much money again per level
     * and one gold per level, and LEVEL_FUEL fuel. Level 3 gives 1000 + 3000 money and 20 + 3 gold.
     */
    public LevelReward(int level, int premiumRank) {
        Money money = GameConfig.defaultReward.copy();
        money.add(Money.withMoneyAndGold(money.getMoney() * level, level));
        this.wallet = money;
        this.fuel = LEVEL_FUEL;
        this.level = level;
        this.premiumRank = premiumRank;
    }

    /** A reward of the given money only; the Money object itself is kept. */
    public static LevelReward fromMoney(Money money) {
        LevelReward reward = new LevelReward();
        reward.wallet = money;
        return reward;
    }

    /** Adds the other reward's money and fuel; its upgrades and level are not taken over. */
    public void merge(LevelReward other) {
        this.wallet.add(other.getWallet());
        this.fuel += other.getFuel();
    }

    public Money getWallet() {
        return wallet;
    }

    public int getFuel() {
        return fuel;
    }

    public Array<CarUpgrade2> getUpgrades() {
        return upgrades;
    }
}
