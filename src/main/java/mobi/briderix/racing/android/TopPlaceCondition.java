/*
 * Achievement condition: when checkContextValue accepts the event's "top_type" against topTypes,
 * the event's "top_place" integer becomes the target's value. A missing "top_place" leaves the
 * value unchanged.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectSet;

public class TopPlaceCondition extends ConditionNode {
    public static final String TAG = MoneyCostReward.class.getSimpleName();
    public final ObjectSet<String> topTypes;

    public TopPlaceCondition(BaseAchievement context, ObjectSet<String> topTypes) {
        super(context);
        this.topTypes = topTypes;
    }

    @Override
    public void onMatched(ItemBuilder event, Achievement.MutableAchievement target) {
        if (checkContextValue(topTypes, "top_type", String.class, event)) {
            Integer value = getContextValue("top_place", Integer.class, event);
            if (value != null) {
                target.setValue(value);
            }
        }
    }
}
