/*
 * Value type built from two final fields, a clock and a config map. equals, hashCode and toString
 * are derived only from those two fields. equals accepts any BaseSchedulerConfig, so it compares
 * through the getters across implementations.
 */
package mobi.briderix.racing.android;

import java.util.Map;

public final class SchedulerConfig extends BaseSchedulerConfig {

    public final TimeSource2 clock;
    public final Map<ConfigKey, BaseSchedulerConfig.ConfigValue> values;

    public SchedulerConfig(TimeSource2 clock, Map<ConfigKey, BaseSchedulerConfig.ConfigValue> values) {
        // Rejecting nulls here lets equals and hashCode dereference both fields without checks.
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    @Override
    public TimeSource2 getClock() {
        return clock;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any BaseSchedulerConfig with an equal clock and equal values counts as equal, not only
        // this class.
        if (o instanceof BaseSchedulerConfig) {
            BaseSchedulerConfig other = (BaseSchedulerConfig) o;
            if (clock.equals(other.getClock()) && values.equals(other.getValues())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Map<ConfigKey, BaseSchedulerConfig.ConfigValue> getValues() {
        return values;
    }

    @Override
    public int hashCode() {
        // Evaluates as ((clockHash ^ 1000003) * 1000003) ^ valuesHash with int wrap-around; two
        // zero hashes give -721379959.
        return (clock.hashCode() ^ 1000003) * 1000003 ^ values.hashCode();
    }

    @Override
    public String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }
}
