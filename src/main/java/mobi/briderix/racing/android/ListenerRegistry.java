/*
 * Static registry of callbacks grouped by contract menu type and held only through weak
 * references, so registering does not keep a callback alive.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ListenerRegistry {
    public static final Map<ContractMenuType, Array<WeakReference<Callback>>> listeners = new HashMap<>();

    public static void addListener(ContractMenuType menuType, Callback lambda) {
        if (lambda != null && menuType != null) {
            if (!listeners.containsKey(menuType)) {
                Array<WeakReference<Callback>> array = new Array<>();
                array.add(new WeakReference<>(lambda));
                listeners.put(menuType, array);
                return;
            }

            listeners.get(menuType).add(new WeakReference<>(lambda));
        }
    }

    /**
     * Runs every live callback for the type in insertion order and, in the same pass, prunes
     * references whose callbacks have been garbage collected. Unknown or null types do nothing.
     */
    public static void notifyListeners(ContractMenuType menuType) {
        if (menuType != null && listeners.size() != 0) {
            Array<WeakReference<Callback>> refs
                    = listeners.get(menuType);
            if (refs != null) {
                Iterator<WeakReference<Callback>> iterator = refs.iterator();
                while (iterator.hasNext()) {
                    Callback lambda = iterator.next().get();
                    if (lambda != null) {
                        lambda.execute();
                    } else {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Removes just the first matching registration across all groups and stops, so a callback
     * added twice, or under two types, needs one call per registration.
     */
    public static void removeListener(Callback lambda) {
        if (lambda != null) {
            for (Array<WeakReference<Callback>> group : listeners.values()) {
                Iterator<WeakReference<Callback>> iterator = new Array.ArrayIterator<>(group);
                while (iterator.hasNext()) {
                    Callback callback = iterator.next().get();
                    if (callback == lambda) {
                        iterator.remove();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Drops the whole group for the type, live callbacks included.
     */
    public static void removeListeners(ContractMenuType menuType) {
        if (menuType == null) {
            return;
        }

        listeners.remove(menuType);
    }

}
