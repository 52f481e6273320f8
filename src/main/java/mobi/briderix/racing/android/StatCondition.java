package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Predicate;

public class StatCondition<T> extends ConditionNode {

    public final Class<T> valueType;
    public final String key;
    public final Predicate<T> filter;

    // Accepts all values.
    public StatCondition(BaseAchievement owner, String key, Class<T> valueType) {
        this(owner, key, valueType, param1 -> true);
    }

    public StatCondition(BaseAchievement owner, String key, Class<T> valueType, Predicate<T> filter) {
        super(owner);
        this.valueType = valueType;
        this.key = key;
        this.filter = filter;
    }

    // Gets the value by key and type from the event; if it passes the filter, increments the progress by one.
    @Override
    @SuppressWarnings("unchecked")
    public void onMatched(ItemBuilder event, Achievement.MutableAchievement achievement) {
        Object value = getContextValue(key, valueType, event);
        if (value != null && filter.evaluate((T) value)) {
            achievement.incrementInt(1);
        }
    }
}
