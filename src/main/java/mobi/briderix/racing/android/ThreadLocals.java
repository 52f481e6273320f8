/*
 * Returns a new, empty ThreadLocal on every call, so no two callers share one.
 */
package mobi.briderix.racing.android;

public final class ThreadLocals {
    public static final <T> ThreadLocal<T> create(AngleBracketed receiver) {
        return new ThreadLocal<>();
    }
}
