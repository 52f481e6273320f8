package mobi.briderix.racing.android;

/**
 * A clock read in milliseconds (wall time or time since boot, by implementation).
 */
public interface TimeSource2 {
    long now();
}
