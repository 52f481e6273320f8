/*
 * Registry that keeps each instance once in a set and also groups it by exact runtime class in
 * registration order, so instances can be looked up by class and position.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.ObjectSet;

public class InstanceRegistry<T> {

    public final ObjectSet<T> instances = new ObjectSet<>();
    public final ObjectMap<Class<?>, Array<T>> instancesByClass = new ObjectMap<>();


    public void forEach(Callbacks.ValueCallback<T> callback) {
        for (T value : instances) {
            callback.invoke(value);
        }
    }

    public final Array<T> getOrCreateList(Class<?> cls) {
        Array<T> values = instancesByClass.get(cls);
        if (values == null) {
            values = new Array<>(3);
            instancesByClass.put(cls, values);
        }
        return values;
    }

    public T getInstance(Class<?> cls) {
        return getInstanceAt(cls, 0);
    }

    public T getInstanceAt(Class<?> cls, int index) {
        if (!isRegistered(cls)) {
            // Looking up an unregistered class fails here with a RuntimeException. A registered
            // class with too few entries fails on the index instead.
            throw new RuntimeException("Instance  of " + cls + " not registered!");
        }

        return instancesByClass.get(cls).get(index);
    }

    public boolean isRegistered(Class<?> cls) {
        return instancesByClass.containsKey(cls);
    }

    public InstanceRegistry<T> register(T instance) {
        if (instances.contains(instance)) {
            throw new RuntimeException("Instance " + instance + " was previously registered!");
        }
        instances.add(instance);
        // Grouped by getClass(), so a subclass instance is filed under the subclass and not under
        // its parents or interfaces.
        getOrCreateList(instance.getClass()).add(instance);
        return this;
    }
}
