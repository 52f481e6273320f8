/*
 * Hands out one shared instance with an empty stack trace, except under RUNNING_TEST, where each
 * call creates a new one.
 */
package mobi.briderix.racing.android;

public final class CachedException extends StacklessException {
    public static final CachedException CACHED = new CachedException();

    static {
        CACHED.setStackTrace(EMPTY_TRACE);
    }

    public static CachedException getInstance() {
        return RUNNING_TEST ? new CachedException() : CACHED;
    }
}
