/*
 * Delivers typed events to listeners registered per event class, each listener running on the
 * Executor it was registered with. Events dispatched before flushPending are held in a queue;
 * flushPending takes the queue under the lock and sets it to null, after which dispatch delivers
 * at once. Lookup and registration share the object's lock, and the per-class maps are concurrent
 * so delivery can iterate while listeners are added.
 */
package mobi.briderix.racing.android;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class EventBus2 implements EventRegistry, Marker11 {

    public final Executor executor;
    /**
     * Looked up by the exact class from getEventType, so a listener registered for a supertype
     * does not receive subtype events.
     */
    public final Map<Class<?>, ConcurrentHashMap<ResultHandler3<Object>, Executor>> listenersByType =
            new HashMap<Class<?>, ConcurrentHashMap<ResultHandler3<Object>, Executor>>();

    /**
     * Non-null only until the first flushPending; null marks the bus as delivering directly.
     */
    public Queue<TypedEvent<?>> pendingEvents = new ArrayDeque<TypedEvent<?>>();

    public EventBus2(Executor executor) {
        this.executor = executor;
    }

    public void flushPending() {
        Collection<TypedEvent<?>> pending = null;
        synchronized(this) {
            if (pendingEvents != null) {
                pending = pendingEvents;
                pendingEvents = null;
            }
        }

        // The queued events are dispatched outside the lock; the queue is already null, so any
        // event a listener dispatches meanwhile is delivered directly.
        if (pending != null) {
            for (TypedEvent<?> event : pending) {
                dispatch(event);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public final synchronized Set<Map.Entry<ResultHandler3<Object>, Executor>> getListeners(TypedEvent<?> event) {
        Set<Map.Entry<ResultHandler3<Object>, Executor>> result = null;

        final Map<ResultHandler3<Object>, Executor> listeners =
                (Map<ResultHandler3<Object>, Executor>) listenersByType.get(event.getEventType());
        if (listeners != null) {
            result = listeners.entrySet();
        }

        if (result == null) {
            result = (Set) Collections.emptySet();
        }

        return result;
    }

    @Override
    public <T> void register(Class<T> clazz, ResultHandler3<? super T> listener) {
        register(clazz, executor, listener);
    }

    public void dispatch(final TypedEvent<?> event) {
        Preconditions2.requireNonNull(event);

        synchronized(this) {
            // Events are queued until flushPending() has run.
            if (pendingEvents != null) {
                pendingEvents.add(event);
                return;
            }
        }

        for (Map.Entry<ResultHandler3<Object>, Executor> listener : getListeners(event)) {
            ResultHandler3<Object> l = listener.getKey();
            Executor ex = listener.getValue();
            // Each listener gets its own task on its own executor, so order between listeners
            // depends on those executors.
            ex.execute(() -> l.onResult((TypedEvent<Object>) event));
        }
    }

    public synchronized <T> void register(Class<T> clazz, Executor ex, ResultHandler3<? super T> listener) {
        Preconditions2.requireNonNull(clazz);
        Preconditions2.requireNonNull(listener);
        Preconditions2.requireNonNull(ex);

        if (!listenersByType.containsKey(clazz)) {
            listenersByType.put(clazz, new ConcurrentHashMap<ResultHandler3<Object>, Executor>());
        }

        @SuppressWarnings("unchecked")
        final ResultHandler3<Object> l = (ResultHandler3<Object>) listener;
        // Registering the same listener again for a class replaces its executor instead of adding
        // a second entry.
        listenersByType.get(clazz).put(l, ex);
    }

}
