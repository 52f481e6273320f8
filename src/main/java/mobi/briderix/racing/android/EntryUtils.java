package mobi.briderix.racing.android;

/**
 * Prices of inventory things. A thing's definition (getItem) carries the unit price.
 */
public final class EntryUtils {

    private EntryUtils() {
    }

    /**
     * The unit price times the count; zero money when the count is 0 or less.
     */
    public static Money costOf(ContainerNode thing) {
        if (thing.getCount() <= 0) {
            return Money.withMoneyAndGold(0, 0);
        }
        return unitPrice(thing).multiplyBy(thing.getCount());
    }

    /**
     * Things sell for nothing: always zero money.
     */
    public static Money rewardOf(ContainerNode thing) {
        return Money.withMoneyAndGold(0, 0);
    }

    /**
     * The price of the whole stack, as costOf.
     */
    public static Money money(ContainerNode thing) {
        return costOf(thing);
    }

    /**
     * The price of one unit.
     */
    public static Money getPrimary(ContainerNode thing) {
        return unitPrice(thing);
    }

    public static Money unitPrice(ContainerNode thing) {
        return thing.getItem().getIcon();
    }
}
