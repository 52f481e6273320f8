/*
 * Lets callers subscribe and unsubscribe listeners for events of type T.
 */
package mobi.briderix.racing.android;

public interface Subscribable2<T> {

    Listener2<T> subscribe(Listener2<T> listener);

    void unsubscribe(Listener2<T> listener);

    interface Listener2<T> {
        void onEvent(T event);
    }
}
