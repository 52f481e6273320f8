/*
 * Looks up a ContextSource adapter per class and tests whether a class is supported.
 */
package mobi.briderix.racing.android;

public interface ClassAdapterRegistry {

    ContextSource getAdapter(Class<?> type);

    boolean isSupported(Class<?> type);

}
