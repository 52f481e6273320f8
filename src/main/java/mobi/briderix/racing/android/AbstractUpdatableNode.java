/*
 * Base for world nodes that can hang under a parent resource: when a parent is set, it supplies
 * the id, the active flag and the destroyed flag. Subclasses that implement Steppable get a
 * beforeStep, onStep, afterStep cycle in each update call. The helper methods move values toward a
 * target in proportion to delta times hz.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

/**
 * @param <D> тип данных, с которым будет происходить работа
 */
public abstract class AbstractUpdatableNode<D extends WorldDataObject, C> implements ManagedResource<D, C> {
    public WorldManager context;
    public ScreenServices listener;
    public int updateCount = 0;
    public long id = -1L;

    public ManagedResource<D, C> parent;

    public boolean updated;

    public AbstractUpdatableNode() {
    }

    public AbstractUpdatableNode(ManagedResource<D, C> parent) {
        this.parent = parent;
        if (parent != null)
            setId(parent.getId());
    }

    @Override
    public ManagedResource<D, C> acquire() {
        return this.parent != null ? this.parent : this;
    }


    @Override
    public ManagedResource<D, C> attach(WorldManager context) {
        this.context = context;
        return this;
    }

    @Override
    public boolean isActive() {
        // A node with no parent is never active.
        return parent!=null && parent.isActive();
    }


    @Override
    public void dispose() {
        this.context = null;
        this.listener = null;
    }

    @Override
    public long getId() {
        // Returns the node's own id once one is set, or when it has no parent; otherwise it asks
        // the parent. The constructor copies the parent's id, so this fallback matters only while
        // id is still -1.
        return id > -1L || acquire() == this ? id : acquire().getId();
    }

    @Override
    public boolean isDestroyed() {
        return parent != null && parent.isDestroyed();
    }


    public double lerpDouble(double oldValue, double newValue, float delta, float hz) {
        double diff = newValue - oldValue;
        return oldValue + diff * delta * hz;
    }

    public float lerp(float oldValue, float newValue, float delta, float hz) {
        float diff = newValue - oldValue;
        return oldValue + diff * delta * hz;
    }

    /**
     * Moves an int toward newValue by ceil(diff * delta * hz), doubling delta while the gap is
     * below one frame's reference speed. Example: 0 to 10 with delta 0.001 and hz 60 gives
     * refSpeed about 16.7, so it recurses with delta 0.002 (refSpeed about 8.3) and returns
     * ceil(1.2) = 2. k caps the recursion, and at 9 the result is the halfway point.
     */
    public int stepTowards(int oldValue, int newValue, float delta, float hz, int k) {
        int diff = Math.abs(oldValue - newValue);

        if (k >= 9)
            return (int) (oldValue + (newValue - oldValue) / 2f);

        if (diff <= 1)
            return newValue;

        float refSpeed = 1f / (delta * hz);
        if (diff < refSpeed)
            return stepTowards(oldValue, newValue, delta * 2, hz, k + 1);

        return (int) (oldValue + Math.ceil((newValue - oldValue) * delta * hz));
    }

    /**
     * Writes the result into oldValue and returns that same instance, so the caller's vector is
     * changed in place.
     */
    public Vector2 lerpVector(Vector2 oldValue, Vector2 newValue, float delta, float hz) {
        float diffX = newValue.x - oldValue.x;
        float diffY = newValue.y - oldValue.y;

        oldValue.x = oldValue.x + diffX * delta * hz;
        oldValue.y = oldValue.y + diffY * delta * hz;
        return oldValue;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void resetUpdateCount() {
        this.updateCount = 0;
    }

    /**
     * Does nothing unless the subclass implements Steppable and reports itself active. afterStep
     * runs once the counter reaches 1, after which the counter is reset, and updated stays true
     * from then on.
     */
    @Override
    public void update(float delta) {
        if (this instanceof Steppable) {
            Steppable self = (Steppable) this;
            if (self.isStepActive()) {
                self.beforeStep(delta);
                self.onStep(delta);
                if (++updateCount >= 1) {
                    self.afterStep(delta);
                    resetUpdateCount();
                }
                updated = true;
            }
        }
    }

    public AbstractUpdatableNode<D, C> setId(long id) {
        this.id = id;
        return this;
    }

    public interface Steppable {
        void beforeStep(float delta);

        void onStep(float delta);

        void afterStep(float delta);

        boolean isStepActive();
    }
}
