package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A synchronized registry for objects implementing {@link PairKey}.
 */
public class ListenerRegistry5 {
    public static volatile ListenerRegistry5 instance;

    /**
     * Registered pair listeners
     */
    public final Set<PairKey> listeners = new HashSet<PairKey>();

    /**
     * Get ListenerRegistry instance.
     *
     * @return the registry as a singleton.
     */
    public static ListenerRegistry5 getInstance() {
        // Double-checked locking. The volatile field ensures other threads see a fully constructed
        // instance.
        ListenerRegistry5 result = instance;

        if (result == null) {
            synchronized (ListenerRegistry5.class) {
                result = instance;
                if (result == null) {
                    instance = result = new ListenerRegistry5();
                }
            }
        }

        return result;
    }

    /**
     * Accessor for pair listeners
     *
     * @return collection of pair listeners
     */
    public Set<PairKey> getListeners() {
        synchronized (listeners) {
            // This returns a live read-only view, not a copy, so later changes to the set show
            // through it.
            return Collections.unmodifiableSet(listeners);
        }
    }
}
