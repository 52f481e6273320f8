/*
 * Contract for listeners that expose a coroutine context, test a context and key, and handle a
 * key.
 */
package mobi.briderix.racing.android;

public interface ContextListener<R> {
    CoroutineContext getContext();

    boolean matches(Object context, Object key);

    void handle(Object key);
}
