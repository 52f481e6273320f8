/*
 * Achievement condition that counts matched events carrying an exchange item; each match yielding
 * a non-null "exchange_item" context value calls incrementInt(1).
 */
package mobi.briderix.racing.android;

public class ExchangeItemCondition extends ConditionNode {

    public ExchangeItemCondition(BaseAchievement achievement) {
        super(achievement);
    }

    @Override
    public void onMatched(ItemBuilder event, Achievement.MutableAchievement achievement) {
        ExchangeItem exchangeItem = getContextValue("exchange_item", ExchangeItem.class, event);
        // Events without an exchange item leave the achievement untouched.
        if (exchangeItem == null) {
            return;
        }

        achievement.incrementInt(1);
    }
}
