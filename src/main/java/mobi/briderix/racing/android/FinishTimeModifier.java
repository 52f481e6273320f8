/*
 * A car achievement action that adds one thousandth of a finish parameter's slot count to the
 * achievement's float counter, but only for events whose type is among the pending targets.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;
import mobi.briderix.racing.android.Achievement.MutableAchievement;

public class FinishTimeModifier extends BaseCarAction {

    /**
     * These are the race types this action reacts to; the caller's set is stored directly, not
     * copied.
     */
    public final ObjectSet<RaceType2> pendingTargets;

    /**
     * Creates car action.
     *
     * @param parent      the abstract achievement
     */
    public FinishTimeModifier(BaseAchievement parent, User user, ObjectSet<RaceType2> pendingTargets) {
        super(parent, user.getGarage());

        this.pendingTargets = pendingTargets;
    }

    @Override
    public void process(ItemBuilder event, MutableAchievement achievement, Array<UserCar> currentCars) {
        // Events of other types, or events without a finishParams context value, leave the
        // achievement unchanged; for example, getSlots() returning 1500 adds 1.5.
        if (checkType(pendingTargets, event)) {
            Part param = getContextValue("finishParams", Part.class, event);
            if (param != null) {
                achievement.incrementFloat(param.getSlots() * 0.001F);
                return;
            }
        }
    }
}
