/*
 * Base for pooled elements that have a parent. Detaching one with setParent(null) returns it to
 * its pool. Freeing runs reset, which clears the fields and calls clearState.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Pool;

public abstract class PoolableElement implements Pool.Poolable {

    public MusicWithEffects parent;
    public Pool pool;

    public MusicWithEffects getParent() {
        return parent;
    }

    public Pool getPool() {
        return pool;
    }

    public abstract boolean step(float deltaSeconds);

    public void clearState() {
    }

    public void setParent(MusicWithEffects parent) {
        this.parent = parent;
        // The pool is set to null after free, so a second detach cannot free the element twice.
        if (parent == null && pool != null) {
            pool.free(this);
            pool = null;
        }
    }

    public void setPool(Pool pool) {
        this.pool = pool;
    }

    @Override
    public void reset() {
        parent = null;
        pool = null;
        clearState();
    }
}
