/*
 * Achievement condition that adds one to the achievement's integer counter on each match, but only
 * when the builder context holds a Pair under saved_paint.
 */
package mobi.briderix.racing.android;

public class SavedPaintRule extends ConditionNode {

    public SavedPaintRule(BaseAchievement achievement) {
        super(achievement);
    }

    @Override
    public void onMatched(ItemBuilder builder,
                          Achievement.MutableAchievement achievement) {
        if (!hasContextValue("saved_paint", Pair.class, builder)) {
            return;
        }

        achievement.incrementInt(1);
    }
}
