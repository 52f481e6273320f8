/*
 * Immutable holder for a count of milliseconds.
 */
package mobi.briderix.racing.android;

public class Millis {
    public final long millis;

    public Millis(long millis) {
        this.millis = millis;
    }

    public long getMillis() {
        return millis;
    }
}
