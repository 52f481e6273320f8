/*
 * Adds the "readed_message_count" value from the event context to the achievement's integer
 * progress when the condition matches, and leaves the achievement unchanged when that value is
 * absent.
 */
package mobi.briderix.racing.android;

public class ReadCountMessageHandler extends ConditionNode {
    public ReadCountMessageHandler(BaseAchievement statRec) {
        super(statRec);
    }

    @Override
    public void onMatched(ItemBuilder builder, Achievement.MutableAchievement achievement) {
        Integer value = getContextValue("readed_message_count", Integer.class, builder);
        if (value == null) {
            return;
        }

        achievement.incrementInt(value);
    }
}
