package mobi.briderix.racing.android;

/**
 * Price of renaming a clan. The first rename is free; after that each rename costs
 * GameConfig.highTierCost times the number of renames already made (as the user rename does
 * with the same price).
 */
public class UpgradePriceProvider {
    private static final UpgradePriceProvider instance = new UpgradePriceProvider();

    public static UpgradePriceProvider getInstance() {
        return instance;
    }

    public Money getPrice(int renameCounter) {
        if (renameCounter > 0) {
            return GameConfig.highTierCost.copy().multiplyBy(renameCounter);
        }
        return Money.empty();
    }

    public Money toMoney(int renameCounter) {
        return getPrice(renameCounter);
    }

    public boolean canAfford(Clan clan) {
        return clan.getMoney().covers(getPrice(clan.getRenameCounter()));
    }
}
