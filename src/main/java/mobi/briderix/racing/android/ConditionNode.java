/*
 * Base for achievement conditions that react to game events. handle subscribes onMatched to the
 * store under a key built from the owning achievement's id; subclasses decide in onMatched whether
 * the event counts and update the given MutableAchievement. The check helpers read the builder's
 * properties. Each returns false when the wanted data is absent or of the wrong type, and treats
 * an empty filter set as matching anything present.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectSet;

public abstract class ConditionNode implements ActionHandler {

    public final BaseAchievement context;

    public final AchievementId actionKey;

    public ConditionNode(BaseAchievement context) {
        this.context = context;
        // Key made from the context's id and 0; handle uses it as the subscription key.
        this.actionKey = new AchievementId(this.context.getId(), 0);
    }

    public abstract void onMatched(ItemBuilder itemBuilder, Achievement.MutableAchievement mutableAchievement);

    @Override
    public void handle(ItemBuilder builder, ItemStore store) {
        store.subscribe(this.actionKey,
                mutableAchievement -> {
                    onMatched(builder, mutableAchievement);
                });
    }

    /**
     * Returns false if the property is missing or not of clazz, true for an empty set, and
     * otherwise tells whether the set holds the value.
     */
    public <T> boolean checkContextValue(ObjectSet<T> values, String contextKey, Class<T> clazz, ItemBuilder builder) {
        Object o2 = builder.getProperties().getValue(contextKey);
        if (!(clazz.isInstance(o2))) {
            return false;
        } else if (values.isEmpty()) {
            return true;
        } else {
            return values.contains((T)o2);
        }
    }

    /**
     * Same rule applied to the race award's result: no award gives false, an empty set gives true.
     */
    public boolean checkResult(ObjectSet<RaceOutcome> values, ItemBuilder arg1) {
        ItemDescriptor resultInfo = arg1.getProperties().getRaceAward();
        if(resultInfo == null) {
            return false;
        }
        if(values.isEmpty()) {
            return true;
        }
        return values.contains(resultInfo.getResult());
    }

    /**
     * Same rule applied to the type of the finish parameters.
     */
    public boolean checkType(ObjectSet<RaceType2> values, ItemBuilder arg1) {
        Part raceInfo = arg1.getProperties().getFinishParams();
        if(raceInfo == null) {
            return false;
        }
        if(values.isEmpty()) {
            return true;
        }
        return values.contains(raceInfo.getType());
    }

    /**
     * Returns null, not an exception, when the property is absent or of another type.
     */
    public <T> T getContextValue(String contextKey, Class<T> clazz, ItemBuilder builder) {
        Object value = builder.getProperties().getValue(contextKey);
        if (!clazz.isInstance(value)) {
            return null;
        }
        return clazz.cast(value);
    }

    public <T> boolean hasContextValue(String contextKey, Class<T> clazz, ItemBuilder builder) {
        return clazz.isInstance(builder.getProperties().getValue(contextKey));
    }
}
