/*
 * Supplies the current time as a count of milliseconds.
 */
package mobi.briderix.racing.android;

public interface TimeSource {
    long currentTimeMillis();
}
