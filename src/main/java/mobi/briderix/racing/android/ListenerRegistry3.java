/*
 * Keeps listeners in registration order and passes an int value to each on notifyListeners.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ListenerRegistry3 implements ValueWrapper5 {

    public final Array<ValueWrapper5.IntListener> listeners;

    public ListenerRegistry3(int capacity) {
        listeners = new Array<>(capacity);
    }

    @Override
    public ValueWrapper5.IntListener wrap(final ValueWrapper5.IntListener listener) {
        // No duplicate check, so a listener added twice is called twice.
        listeners.add(listener);
        return listener;
    }

    public void notifyListeners(int value) {
        // size is read on every pass, so listeners added during notification are also called.
        for (int i = 0; i < listeners.size; i++) {
            listeners.get(i).onValue(value);
        }
    }
}
