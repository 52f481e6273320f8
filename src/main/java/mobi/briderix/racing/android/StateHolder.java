/*
 * Tracks an enabled flag for a fixed set of button ids, all true at construction, and hands the
 * whole map to an observer on request. setStates rejects ids that were not given to the
 * constructor. Changes reach the observer only when notifyObservers is called.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;

public abstract class StateHolder {
    public final ButtonId[] keys;
    public final Callbacks.ValueCallback<ObjectMap<ButtonId, Boolean>> observer;
    public final ObjectMap<ButtonId, Boolean> states = new ObjectMap<>();
    public final ValueProvider provider;

    public StateHolder(Callbacks.ValueCallback<ObjectMap<ButtonId, Boolean>> observer,
                       ValueProvider provider, ButtonId[] keys) {
        this.provider = provider;
        this.observer = observer;
        this.keys = keys;
        for (int i = 0; i < keys.length; i++) {
            states.put(keys[i], true);
        }
    }

    public ObjectMap<ButtonId, Boolean> getStates() {
        // Returns the live map, so callers see later changes and can also modify it.
        return states;
    }

    public StateHolder disableAll() {
        return setStates(false, keys);
    }

    public StateHolder setStates(boolean enabled, ButtonId... keys) {
        for (ButtonId type : keys) {
            if (!states.containsKey(type)) {
                // Throws on the first unknown id, after earlier ids in the same call have already
                // been updated.
                throw new RuntimeException(type + " - not defined in constructor");
            }
            states.put(type, enabled);
        }
        return this;
    }

    public StateHolder enableAll() {
        return setStates(true, keys);
    }

    public void notifyObservers() {
        observer.invoke(states);
    }

    @FunctionalInterface
    public interface ValueProvider {
        ContractHeaderPanel get();
    }
}
