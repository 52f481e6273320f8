/*
 * Adds to an achievement counter when an inventory purchase event carries a money value, using the
 * amount that priceFunction returns for that money.
 */
package mobi.briderix.racing.android;

public class MoneyCostReward extends ConditionNode {

    public final FunctionHolder.UnaryInvoker<Money, Integer> priceFunction;

    public MoneyCostReward(BaseAchievement achievement, FunctionHolder.UnaryInvoker<Money, Integer> priceCalculator) {
        super(achievement);

        this.priceFunction = priceCalculator;
    }

    @Override
    public void onMatched(ItemBuilder event, Achievement.MutableAchievement builder) {
        Boolean isBuy = getContextValue("inventory_buy", Boolean.class, event);
        // A missing inventory_buy value counts the same as false, so only explicit purchases go
        // on.
        if (isBuy == null || !isBuy) {
            return;
        }

        Money currency = getContextValue("money", Money.class, event);
        if (currency == null) {
            // A purchase without a money entry adds nothing.
            return;
        }

        int countToAdd = priceFunction.invoke(currency);
        builder.incrementInt(countToAdd);
    }
}
