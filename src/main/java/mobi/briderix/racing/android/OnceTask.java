/*
 * A pooled action that runs execute at most once until its state is reset. step always reports it
 * done, and clearState or reset clear the ran flag so a reused instance can run again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Pool;

public abstract class OnceTask extends PoolableElement {
    public boolean ran = false;

    public abstract void execute();

    @Override
    public boolean step(float f) {
        Pool pool = getPool();
        // The pool is detached while execute runs and restored in finally, even when execute
        // throws.
        setPool(null);
        try {
            if (!this.ran) {
                this.ran = true;
                execute();
            }
            // Returns true on every call, whether execute ran on this step or earlier.
            return true;
        } finally {
            setPool(pool);
        }
    }

    @Override
    public void clearState() {
        super.clearState();
        this.ran = false;
    }

    @Override
    public void reset() {
        super.reset();
        this.ran = false;
    }
}
