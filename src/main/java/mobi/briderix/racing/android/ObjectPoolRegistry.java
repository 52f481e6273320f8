/*
 * Maps keys to libGDX pools so objects can be obtained and returned by key. Each key's pool is
 * registered once, with a factory whose invoke creates an object whenever the pool has none free.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pool;

public class ObjectPoolRegistry<Key> {
    public final ObjectMap<Key, Pool<?>> pools = new ObjectMap<>();

    /**
     * For a key that was never registered, get returns null, so both release and acquire then
     * throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public <T> void release(final Key key, final T t) {
        ((Pool<T>) this.pools.get(key)).free(t);
    }

    @SuppressWarnings("unchecked")
    public <T> T acquire(final Key key) {
        return (T) pools.get(key).obtain();
    }

    public boolean isRegistered(final Key key) {
        return (this.pools.get(key) != null);
    }

    public <T> void register(final Key key, final FunctionHolder<T> invokerFunction) {
        // Registering a key twice throws rather than replacing the existing pool.
        if (this.isRegistered(key)) {
            throw new RuntimeException("Alrady registred! " + key);
        }
        this.pools.put(key, new Pool<T>() {
            @Override
            public T newObject() {
                return invokerFunction.invoke();
            }
        });
    }
}
