/*
 * Holds one value and a list of listeners. replaceListener adds a listener and calls it at once
 * with the current value. set, or setValue with fireEvent true, calls every listener in the order
 * they were added.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class ObservableState<Value> implements StateHolder3<Value> {

    public Value value;
    public final Array<StateHolder4.StateListener<Value>> listeners;

    public ObservableState(Value initState) {
        this(initState, 2);
    }

    public ObservableState(Value value, int initialCapacity) {
        this.listeners = new Array<StateHolder4.StateListener<Value>>(initialCapacity);
        this.value = value;
    }

    @Override
    public boolean isReady() {
        // Ready only while no listener is attached.
        if (listeners.isEmpty()) {
            return true;
        } else {
            for (StateHolder4.StateListener<Value> item : listeners) {
                item.getClass().toString();
            }
            return false;
        }
    }

    @Override
    // StateHolder4's detach slot: callers hand back the listener that replaceListener returned.
    public void removeListener(StateHolder4.StateListener<Value> target) {
        listeners.removeValue(target, true);
    }

    @Override
    public StateHolder4.StateListener<Value> replaceListener(StateHolder4.StateListener<Value> target) {
        // Adds rather than replaces, so registering the same listener twice makes it fire twice
        // per change.
        listeners.add(target);
        target.onStateChanged(value);
        return target;
    }

    public final void notifyListeners() {
        // The size is read again on each pass, so a listener added during notification is also
        // called in this round.
        for (int i = 0; i < listeners.size; i++) {
            listeners.get(i).onStateChanged(value);
        }
    }

    public void setValue(Value newValue, boolean fireEvent) {
        value = newValue;

        // With fireEvent false the value changes silently until the next notifyListeners or set.
        if (fireEvent) {
            notifyListeners();
        }
    }

    @Override
    public Value get() {
        return value;
    }

    @Override
    public void set(Value newValue) {
        setValue(newValue, true);
    }
}
