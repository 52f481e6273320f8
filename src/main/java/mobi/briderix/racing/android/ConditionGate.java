/*
 * A condition that counts matching race events. An event adds one to the buffer only when it
 * passes the type check against allowedStates and then the result check against allowedTypes.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectSet;

public class ConditionGate extends ConditionNode {

    public final ObjectSet<RaceType2> allowedStates;
    public final ObjectSet<RaceOutcome> allowedTypes;

    public ConditionGate(BaseAchievement achievement, ObjectSet<RaceType2> allowedStates, ObjectSet<RaceOutcome> allowedTypes) {
        super(achievement);
        this.allowedStates = allowedStates;
        this.allowedTypes = allowedTypes;
    }

    @Override
    public void onMatched(ItemBuilder event, Achievement.MutableAchievement buffer) {
        boolean flag = checkType(allowedStates, event);
        // If either check fails, the method returns at once and the buffer is not changed.
        if (!flag) return;
        flag = checkResult(allowedTypes, event);
        if (!flag) return;
        buffer.incrementInt(1);
    }
}
