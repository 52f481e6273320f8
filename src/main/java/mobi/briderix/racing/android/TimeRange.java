/*
 * A mutable holder for a start time, an end time and an enabled flag. Values are stored as given,
 * with no ordering check, and their units are whatever the caller uses.
 */
package mobi.briderix.racing.android;

public class TimeRange {
    public long startTime;
    public long endTime;
    public boolean enabled;

    public TimeRange(long startTime, long endTime, boolean enabled) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.enabled = enabled;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
