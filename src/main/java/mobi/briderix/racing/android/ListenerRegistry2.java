/*
 * Keeps listeners in subscription order and passes each published item to every one of them in
 * that order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ListenerRegistry2<T> implements Subscribable2<T> {

    public final Array<Listener2<T>> listeners;

    public ListenerRegistry2(int size) {
        listeners = new Array<>(size);
    }

    @Override
    public Listener2<T> subscribe(Listener2<T> listener) {
        listeners.add(listener);
        return listener;
    }

    @Override
    public void unsubscribe(Listener2<T> listener) {
        // Removes only the first entry that is the same object, so a listener added twice must be
        // removed twice.
        listeners.removeValue(listener, true);
    }

    public void notifyListeners(T item) {
        for (int i = 0; i < listeners.size; i++) {
            listeners.get(i).onEvent(item);
        }
    }

}
