/*
 * Advances an achievement counter for events that pass the race-type check: a result in types adds
 * one and any other result resets it to zero, so the value counts consecutive qualifying results.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectSet;

public class SetFilterCondition extends ConditionNode {
    public final ObjectSet<RaceType2> states;
    public final ObjectSet<RaceOutcome> types;

    public SetFilterCondition(BaseAchievement parent, ObjectSet<RaceType2> states, ObjectSet<RaceOutcome> type) {
        super(parent);
        this.states = states;
        this.types = type;
    }

    @Override public void onMatched(ItemBuilder event, AchievementProgress.MutableAchievement achievement) {
        if (!checkType(states, event)) return;
        if (checkResult(types, event)) {
            achievement.incrementInt(1);
        } else {
            achievement.setValue(0);
        }
    }
}
