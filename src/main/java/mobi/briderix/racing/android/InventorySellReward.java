/*
 * Achievement condition for events flagged inventory_sell. For those events, it adds an amount
 * derived from the event's money to the achievement's integer progress.
 */
package mobi.briderix.racing.android;

public class InventorySellReward extends ConditionNode {
    public final FunctionHolder.UnaryInvoker<Money, Integer> moneyAmount;

    public InventorySellReward(final BaseAchievement achievement, final FunctionHolder.UnaryInvoker<Money, Integer> moneyAmount) {
        super(achievement);
        this.moneyAmount = moneyAmount;
    }

    @Override
    public void onMatched(final ItemBuilder event, final Achievement.MutableAchievement achievement) {
        final Boolean inventorySell = getContextValue("inventory_sell", Boolean.class, event);
        // A missing flag counts as false.
        if (inventorySell == null || !inventorySell) {
            return;
        }

        final Money money = getContextValue("money", Money.class, event);
        if (money != null) {
            // Example: inventory_sell is true and moneyAmount maps the money to 150, so progress
            // grows by 150. Missing money adds nothing.
            achievement.incrementInt(moneyAmount.invoke(money));
        }
    }
}
