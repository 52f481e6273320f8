/*
 * Orders cars by level, then by regular gold price, then by regular money price, each ascending,
 * using plain int differences.
 */
package mobi.briderix.racing.android;

import java.util.Comparator;

public class PartOrderComparator implements Comparator<CarModel> {
    public final PartRegistry registry;

    public PartOrderComparator(PartRegistry partRegistry)
    {
        this.registry = partRegistry;
    }

    @Override
    public int compare(CarModel item1, CarModel item2) {
        // Example: levels 3 and 5 give -2, so the first car sorts earlier; with equal level and
        // gold, money 500 and 300 give 200.
        int typeDiff = item1.getLevel() - item2.getLevel();
        if (typeDiff == 0) {
            // same level, sort by price
            Money price1 = item1.getPrice(PriceType.REGULAR_PRICE);
            Money price2 = item2.getPrice(PriceType.REGULAR_PRICE);
            int goldDiff = price1.getGold() - price2.getGold();
            if (goldDiff == 0) {
                return price1.getMoney() - price2.getMoney();
            } else {
                return goldDiff;
            }
        }
        return typeDiff;
    }
}
