/*
 * Keeps one libGDX Pool per class and returns objects to the pool registered for their exact
 * runtime class.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pool;

public class PoolRegistry {

    public final ObjectMap<Class, Pool> pools;

    public PoolRegistry() {
        pools = new ObjectMap<Class, Pool>();
    }

    public void recycle(PooledEntity object) {
        if (object == null) {
            throw new IllegalArgumentException("Object cannot be null.");
        }
        Pool pool = pools.get(object.getClass());
        // Lookup uses getClass, so instances of a subclass do not reach a parent class's pool.
        if (pool == null) {
            //object not pooled
            return;
        }
        pool.free(object);
    }

}
