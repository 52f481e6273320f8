/*
 * Loads the main dispatcher once, during class initialisation. It takes the highest-priority
 * Craftable factory found through ServiceLoader, and falls back to a dispatcher built by
 * MainDispatcherKt when no factory is found, when the chosen one yields null, or when loading
 * throws.
 */
package mobi.briderix.racing.android;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    public static final MainDispatcher mainDispatcher;

    static {
        SystemProps.getBoolean("kotlinx.coroutines.fast.service.loader", true);
        // Runs once per class loader, so every reader of mainDispatcher sees this one instance.
        mainDispatcher = INSTANCE.loadMainDispatcher();
    }

    public final MainDispatcher loadMainDispatcher() {
        try {
            List<Craftable> factories = CollectionUtils2.toList(IteratorUtils.toIterable(ServiceLoader.load(Craftable.class, Craftable.class.getClassLoader()).iterator()));
            // Pick the factory with the highest priority
            Iterator<Craftable> iterator = factories.iterator();
            Craftable maxByOrNull;
            if (!iterator.hasNext()) {
                maxByOrNull = null;
            } else {
                maxByOrNull = iterator.next();
                if (iterator.hasNext()) {
                    int maxPriority = maxByOrNull.getPriority();
                    do {
                        Craftable candidate = iterator.next();
                        int priority = candidate.getPriority();
                        // The comparison is strict, so the earliest factory wins ties; for
                        // example, priorities 1, 3, 3 select the second factory.
                        if (maxPriority < priority) {
                            maxByOrNull = candidate;
                            maxPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            // The full factory list is passed along with the chosen factory.
            MainDispatcher mainDispatcher2 = maxByOrNull != null ? MainDispatcherKt.executeSafely(maxByOrNull, factories) : null;
            return mainDispatcher2 != null ? mainDispatcher2 : MainDispatcherKt.createDispatcher$default(null, null, 3, null);
        } catch (Throwable createMissingDispatcher$default) {
            // Any throwable during lookup is handed to the fallback factory instead of escaping
            // the static initialiser.
            return MainDispatcherKt.createDispatcher$default(createMissingDispatcher$default, null, 2, null);
        }
    }
}
