/*
 * Achievement condition that counts races with an allowed outcome: onMatched reads the
 * chat_race_result value from the event and adds one to the target only when it is non-null and in
 * the set.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectSet;

public class RaceResultCondition extends ConditionNode {
    public final ObjectSet<RaceOutcome> allowedResults;

    public RaceResultCondition(BaseAchievement parent, ObjectSet<RaceOutcome> allowedResults) {
        super(parent);
        this.allowedResults = allowedResults;
    }

    @Override
    public void onMatched(ItemBuilder gameEvent, Achievement.MutableAchievement target) {
        RaceOutcome outcome = getContextValue("chat_race_result", RaceOutcome.class, gameEvent);
        if (outcome == null || !this.allowedResults.contains(outcome)) {
            return;
        }
        target.incrementInt(1);
    }
}
