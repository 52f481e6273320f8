/*
 * Lets callers register a handler for an event class; the handler may accept any supertype.
 */
package mobi.briderix.racing.android;

public interface EventRegistry {
    <T> void register(Class<T> eventType, ResultHandler3<? super T> handler);
}
