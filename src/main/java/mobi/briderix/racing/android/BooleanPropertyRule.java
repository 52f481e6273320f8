/*
 * Counts matching events for an achievement: each event whose context value under key equals the
 * expected boolean adds one to the mutable achievement's integer.
 */
package mobi.briderix.racing.android;

public class BooleanPropertyRule extends ConditionNode {

    public final boolean expected;
    public final String key;

    public BooleanPropertyRule(final BaseAchievement achievement, final String key,
                               final boolean expected) {
        super(achievement);
        this.expected = expected;
        this.key = key;
    }

    @Override
    public void onMatched(final ItemBuilder event, final Achievement.MutableAchievement ctx) {
        final Boolean value = getContextValue(key, Boolean.class, event);
        // A missing value leaves ctx unchanged.
        if (value == null) return;
        // A rule expecting false counts only explicit false values, never absent ones.
        if (expected == value) ctx.incrementInt(1);
    }

}
