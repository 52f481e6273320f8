/*
 * Adds to an achievement's integer progress the value computed from the money in the builder's
 * market-movement context entry, and does nothing when that entry is absent.
 */
package mobi.briderix.racing.android;

public class MarketMovementAttribute extends ConditionNode {

    public final FunctionHolder.UnaryInvoker<Money, Integer> valueFunction;

    public MarketMovementAttribute(BaseAchievement achievement, FunctionHolder.UnaryInvoker<Money, Integer> valueFunction) {
        super(achievement);
        this.valueFunction = valueFunction;
    }

    @Override
    public void onMatched(ItemBuilder builder, AchievementProgress.MutableAchievement target) {
        Money money = getContextValue("market_movement_of_money", Money.class, builder);
        if (money == null)
            return;
        target.incrementInt(valueFunction.invoke(money));
    }
}
