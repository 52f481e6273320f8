/*
 * Counts fuel purchases: each matched event whose context holds a "buy_fuel" Pair adds one to the
 * achievement.
 */
package mobi.briderix.racing.android;

public class BuyFuelRule extends ConditionNode {
    public BuyFuelRule(BaseAchievement baseAchievement) {
        super(baseAchievement);
    }

    @Override
    public void onMatched(ItemBuilder gameEvent, Achievement.MutableAchievement mutableAchievement) {
        // Events without that value leave progress unchanged.
        if (!hasContextValue("buy_fuel", Pair.class, gameEvent)) {
            return;
        }
        mutableAchievement.incrementInt(1);
    }
}
