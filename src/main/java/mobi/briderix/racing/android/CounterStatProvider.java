/*
 * Counts matched achievement events by adding the event's "counter" context value to the
 * achievement's integer progress.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.Achievement.MutableAchievement;

public class CounterStatProvider extends ConditionNode {

    public CounterStatProvider(BaseAchievement achievement) {
        super(achievement);
    }

    @Override
    public void onMatched(ItemBuilder event, MutableAchievement achievement) {
        Integer counter = getContextValue("counter", Integer.class, event);
        // Events without an Integer counter entry leave the achievement unchanged.
        if (counter == null) return;

        achievement.incrementInt(counter);
    }
}
