/*
 * Wraps a TimeSource2 by delegating to TimeSourceAdapter.from and returning its result.
 */
package mobi.briderix.racing.android;

public abstract class ApiHelper {

    public static TimeSourceAdapter adapt(TimeSource2 timeSource) {
        return TimeSourceAdapter.from(timeSource);
    }
}
