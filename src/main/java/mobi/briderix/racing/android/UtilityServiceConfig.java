/*
 * Immutable value holding two long times, the initial and the last update one, whose equality,
 * hash and text form are all based on both fields.
 */
package mobi.briderix.racing.android;

public final class UtilityServiceConfig {
    public final long initialConfigTime;
    public final long lastUpdateConfigTime;

    public final long getInitialConfigTime() {
        return this.initialConfigTime;
    }

    public final long getLastUpdateConfigTime() {
        return this.lastUpdateConfigTime;
    }

    public UtilityServiceConfig(long initialConfigTime, long lastUpdateConfigTime) {
        this.initialConfigTime = initialConfigTime;
        this.lastUpdateConfigTime = lastUpdateConfigTime;
    }

    // Kotlin default-arguments constructor: each set bit in mask selects the default 0 for that argument
    public UtilityServiceConfig(long initialConfigTime, long lastUpdateConfigTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : initialConfigTime, (mask & 2) != 0 ? 0L : lastUpdateConfigTime);
    }

    public UtilityServiceConfig() {
        // Mask 3 sets both bits, so both fields default to 0; mask 2 would keep initialConfigTime
        // and zero only lastUpdateConfigTime.
        this(0L, 0L, 3, (DefaultConstructorMarker) null);
    }

    @Override
    public String toString() {
        return "UtilityServiceConfiguration(initialConfigTime=" + this.initialConfigTime + ", lastUpdateConfigTime=" + this.lastUpdateConfigTime + ")";
    }

    @Override
    public int hashCode() {
        long initial = this.initialConfigTime;
        long lastUpdate = this.lastUpdateConfigTime;
        // Each long is folded to an int by XOR of its high and low halves, then the two are
        // combined as first*31 + second; for (1, 2) this gives 1*31 + 2 = 33.
        return (int)(initial ^ initial >>> 32) * 31 + (int)(lastUpdate ^ lastUpdate >>> 32);
    }

    @Override
    public boolean equals(Object o) {
        // Equal for the same instance or for any UtilityServiceConfig with both times equal; null
        // and other types give false.
        if (this != o) {
            if (o instanceof UtilityServiceConfig) {
                UtilityServiceConfig other = (UtilityServiceConfig)o;
                if (this.initialConfigTime == other.initialConfigTime && this.lastUpdateConfigTime == other.lastUpdateConfigTime) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
