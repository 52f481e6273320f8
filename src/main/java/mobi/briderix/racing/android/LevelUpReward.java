/*
 * Achievement condition that, when the context holds true under level_up, sets the achievement
 * value to the user's current level; a missing or false entry leaves the value unchanged.
 */
package mobi.briderix.racing.android;

public class LevelUpReward extends ConditionNode {
    public LevelUpReward(BaseAchievement baseAchievement) {
        super(baseAchievement);
    }

    @Override
    public void onMatched(ItemBuilder properties, Achievement.MutableAchievement achievement) {
        Boolean contextValue = getContextValue("level_up", Boolean.class, properties);
        if (contextValue != null && contextValue.booleanValue()) {
            achievement.setValue(properties.getProperties().getUser().getLevel());
        }
    }
}
