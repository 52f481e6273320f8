package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

/**
 * A MutableValue that keeps its listeners in an array of the given starting capacity and tells
 * each of them about every value that is set.
 */
public class ObservableValueImpl<T> implements MutableValue<T> {
    public final Array<Property.Listener2<T>> listeners;
    public T value;

    public ObservableValueImpl(int capacity) {
        this(null, capacity);
    }

    public ObservableValueImpl(T value, int capacity) {
        this.value = value;
        this.listeners = new Array<Property.Listener2<T>>(capacity);
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public void set(T newValue) {
        this.value = newValue;
        for (int i = 0; i < listeners.size; i += 1) {
            listeners.get(i).onChanged(newValue);
        }
    }

    @Override
    public void addListener(Property.Listener2<T> listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Property.Listener2<T> listener) {
        listeners.removeValue(listener, true);
    }
}
