/*
 * Achievement rule that adds one to the achievement's counter for each matched race that passes
 * checkType against typeSet and checkResult against stateSet, and whose finish part exists and is
 * locked.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectSet;

public class SetFilteredCounterRule extends ConditionNode {
    public final ObjectSet<RaceType2> typeSet;
    public final ObjectSet<RaceOutcome> stateSet;

    public SetFilteredCounterRule(BaseAchievement achievement, ObjectSet<RaceType2> typeSet,
                           ObjectSet<RaceOutcome> stateSet) {
        super(achievement);
        this.typeSet = typeSet;
        this.stateSet = stateSet;
    }

    @Override
    public void onMatched(ItemBuilder matchParams, Achievement.MutableAchievement achievement) {
        if (checkType(typeSet, matchParams) && checkResult(stateSet, matchParams)) {
            RaceParams raceParams = matchParams.getProperties();
            // Missing race properties or a missing finish part leave the counter unchanged instead
            // of throwing.
            if (raceParams != null) {
                Part raceRewardPart = raceParams.getFinishParams();
                if (raceRewardPart != null && raceRewardPart.isLocked()) {
                    achievement.incrementInt(1);
                }
            }
        }
    }
}
