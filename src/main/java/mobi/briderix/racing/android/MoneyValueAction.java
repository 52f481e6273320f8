/*
 * An achievement condition. When it matches, it reads the money value from the event's context and
 * adds that value, converted to an integer, to the achievement's counter.
 */
package mobi.briderix.racing.android;

public class MoneyValueAction extends ConditionNode {
    public final FunctionHolder.UnaryInvoker<Money, Integer> moneyConverter;

    public MoneyValueAction(BaseAchievement base, FunctionHolder.UnaryInvoker<Money, Integer> converter) {
        super(base);
        this.moneyConverter = converter;
    }

    @Override
    public void onMatched(ItemBuilder event, Achievement.MutableAchievement achievement) {
        Money cash = getContextValue("money", Money.class, event);
        // An event with no money in its context leaves the achievement unchanged.
        if (cash == null) {
            return;
        }

        // The converter decides the amount; a converter that maps the money to 250 raises the
        // counter by 250.
        achievement.incrementInt(moneyConverter.invoke(cash).intValue());
    }
}
