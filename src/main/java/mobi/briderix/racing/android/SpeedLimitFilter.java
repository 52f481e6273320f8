/*
 * An achievement condition that counts a race when it passes the type and result filters and its
 * finish value, converted to degrees, is within the limit for the achievement's current level.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntFloatMap;
import com.badlogic.gdx.utils.ObjectSet;
import com.badlogic.gdx.math.MathUtils;

public class SpeedLimitFilter extends ConditionNode {
    public final ObjectSet<RaceType2> stateFilter;
    public final ObjectSet<RaceOutcome> vehicleFilter;
    public final IntFloatMap limits = new IntFloatMap();

    public SpeedLimitFilter(BaseAchievement descriptor,
                            ObjectSet<RaceType2> stateFilter,
                            ObjectSet<RaceOutcome> vehicleFilter) {
        super(descriptor);
        this.stateFilter = stateFilter;
        this.vehicleFilter = vehicleFilter;
        // Reads the reward of every level from min to max inclusive into the limit map; each
        // reward value must be a Float, or the cast throws.
        for (int i = descriptor.getMinLevel(); i <= descriptor.getMaxLevel(); i++) {
            ValueWrapper4 r = descriptor.getRewardForLevel(i);
            limits.put(i, ((Float) r.getValue()).floatValue());
        }
    }

    @Override
    public void onMatched(ItemBuilder event, Achievement.MutableAchievement target) {
        if (checkType(stateFilter, event)
                && checkResult(vehicleFilter, event)) {
            Part data = event.getProperties().getFinishParams();
            // A race without finish params counts nothing.
            if (data == null) {
                return;
            }
            // radians to degrees
            float angle = data.getPower() * MathUtils.radiansToDegrees;
            int level = target.getLevel();
            // levels without a limit fall back to (float) Integer.MAX_VALUE
            float limit = limits.get(level, 2.1474836E9F);
            // A value equal to the limit counts. Example: power 0.5 gives about 28.65 degrees, so
            // a level limit of 30 increments the count by one while a limit of 28 does not.
            if (limit >= angle) {
                target.incrementInt(1);
            }
        }
    }
}
