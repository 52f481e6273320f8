/*
 * Achievement condition that adds one to the achievement's counter for each matched event whose
 * context holds a sell_car_money Money value; events without that value change nothing.
 */
package mobi.briderix.racing.android;

public class SellCarMoneyRequirement extends ConditionNode {

    public SellCarMoneyRequirement(final BaseAchievement achievement) {
        super(achievement);
    }

    @Override
    public void onMatched(final ItemBuilder msg,
            final Achievement.MutableAchievement achievement) {
        Money money = getContextValue("sell_car_money",
                Money.class, msg);

        if (money == null) {
            return;
        }

        // Инкрементируем.
        achievement.incrementInt(1);
    }
}
