/*
 * Pooled holder for a position, a SignType target and an enabled flag, with setters that return
 * this so calls chain. obtain takes an instance from the libGDX pool and release hands it back. An
 * instance must not be used after release, since the pool may give it out again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class PoolableTransform implements Pool.Poolable {
    public float x = 0.0F;

    public float y = 0.0F;

    public float z = 0.0F;

    public SignType target;

    public boolean enabled = true;

    public static PoolableTransform obtain() {
        PoolableTransform transform = Pools.obtain(PoolableTransform.class);
        // Resetting here gives defaults both to a fresh instance and to one freed without release.
        transform.reset();

        return transform;
    }

    public void release() {
        reset();
        Pools.free(this);
    }

    public float getY() {
        return y;
    }

    public float getX() {
        return x;
    }

    public float getZ() {
        return z;
    }

    public SignType getTarget() {
        return target;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public PoolableTransform setY(final float y) {
        this.y = y;
        return this;
    }

    public PoolableTransform setX(final float x) {
        this.x = x;
        return this;
    }

    public PoolableTransform setEnabled(final boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PoolableTransform setZ(final float z) {
        this.z = z;
        return this;
    }

    public PoolableTransform setTarget(final SignType newTarget) {
        this.target = newTarget;
        return this;
    }

    /**
     * Coordinates go back to 0 and enabled to true, but target is left as is, so a reused instance
     * keeps its previous target until setTarget is called.
     */
    @Override
    public void reset() {
        this.x = 0.0F;
        this.y = 0.0F;
        this.z = 0.0F;
        this.enabled = true;
    }

}
