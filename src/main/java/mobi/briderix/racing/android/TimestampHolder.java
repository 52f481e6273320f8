/*
 * Immutable holder for one timestamp in milliseconds.
 */
package mobi.briderix.racing.android;

public class TimestampHolder {

    public final long millis;

    public TimestampHolder(long timestamp) {
        this.millis = timestamp;
    }

    public long getMillis() {
        return millis;
    }
}
