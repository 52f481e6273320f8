package mobi.briderix.racing.android;

/**
 * Holds a single shared lock object.
 */
public final class SharedLock {
    /**
     * A single process-wide monitor. Code that synchronizes on it excludes other such code.
     */
    public static final Object LOCK = new Object();

    public static final Object getLock() {
        return SharedLock.LOCK;
    }
}
