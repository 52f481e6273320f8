/*
 * Pairs a Presence value with a long stamp; both fields stay public and can be reassigned.
 */
package mobi.briderix.racing.android;

public class StampedValue {
    public long stamp;

    public Presence value;

    public StampedValue(Presence value, long stamp) {
        this.value = value;
        this.stamp = stamp;
    }

    public long getStamp() {
        return stamp;
    }

    public Presence getValue() {
        return value;
    }
}
