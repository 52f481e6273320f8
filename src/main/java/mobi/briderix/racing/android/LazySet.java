/*
 * Turns a collection of providers into one set of their products, built on first use. get resolves
 * lazily under the object's lock and then hands out read-only views. addListener either queues a
 * provider or, once resolved, adds its product straight into the resolved set.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import javax.inject.Provider;
import java.util.concurrent.ConcurrentHashMap;

public class LazySet<T> implements Provider<Set<T>> {

    public volatile Set<T> resolved = null;
    public volatile Set<Provider<T>> pending = Collections.newSetFromMap(new ConcurrentHashMap<Provider<T>, Boolean>());

    public LazySet(Collection<Provider<T>> providers) {
        pending.addAll(providers);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LazySet<?> wrap(Collection<Provider<?>> providers){
        return new LazySet((Set) providers);
    }

    public synchronized void addListener(Provider<T> provider){
        if (resolved == null){
            pending.add(provider);
        } else {
            resolved.add(provider.get());
        }
    }

    @Override
    public Set<T> get() {
        // Double-checked locking: the volatile resolved field lets later calls skip the lock, and
        // the inner check stops two racing threads from resolving twice.
        if (resolved == null) {
            synchronized (this) {
                if (resolved == null) {
                    resolve();
                }
            }
        }
        return Collections.unmodifiableSet(resolved);
    }

    public final synchronized void resolve() {
        Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
        for (Provider<T> pendingProvider : pending) {
            set.add(pendingProvider.get());
        }
        resolved = set;
        // pending is dropped only after resolved is published; addListener and resolve share the
        // lock, so a later addListener sees resolved and never touches pending.
        pending = null;
    }
}
