package mobi.briderix.racing.android;

/**
 * Declares three clock readings, each returned as a long value.
 */
public interface TimeSource3 {

    long elapsedRealtime();

    long currentTimeMillis();

    long currentTimeSeconds();
}
