/*
 * Wraps another rope object and keeps its own copy of the rope's points, which eases toward the
 * wrapped object's points on each update. Under the world manager's lock, update first updates the
 * wrapped object and then advances the warm-up timer. The first time the wrapped rope reports
 * created, its points are copied once; after that, each stored point is blended toward the
 * matching source point. getData returns this smoothed copy, while control and the created and
 * destroyed states come from the wrapped object.
 */
package mobi.sr.game.objects.rope.physics;

import com.badlogic.gdx.math.Vector2;

import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.game.ground.physics.PointFloatArray;
import mobi.sr.game.world.WorldManager;

public class LocalRopeObject extends RopeObject {
    private RopeObject wrapped;
    private RopeData worldRopeData;
    private IRopeData data;
    private RopeControl control;

    public LocalRopeObject(RopeObject wrapped) {
        // Wrapping a world rope, or nothing, selects the faster 0.25 blend; any other wrapped
        // object gets 0.175.
        INTERPOLATION_COEFFICIENT = wrapped == null || wrapped instanceof WorldRopeObject ? MAX_INTERPOLATION_COEFFICIENT : MIN_INTERPOLATION_COEFFICIENT;
        this.wrapped = wrapped;
        worldRopeData = new RopeData();
        data = new RopeData();
        control = new RopeControl() {
        };
    }

    @Override
    public RopeObject getWrapped () {
        return this.wrapped;
    }

    @Override
    public IRopeData getData() {
        return worldRopeData;
    }

    @Override
    public RopeControl getControl() {
        return wrapped != null ? wrapped.getControl() : null;
    }

    @Override
    public void update(float delta) {
        WorldManager.getInstance().getFps();
        // The wrapped update and the read of its points both happen while the manager's lock is
        // held, so another holder of that lock cannot change them in between.
        ReentrantLock lock = manager.getLock();
        lock.lock();
        try {
            if (wrapped != null) {
                wrapped.update(delta);
            }
            // Until the timer passes one second, interpolation stays 1.0 and points snap straight
            // to the source; after that, the per-instance coefficient applies.
            if (interpolationTimer > 1.0f) {
                interpolation = INTERPOLATION_COEFFICIENT;
            } else {
                interpolationTimer +=delta;
            }

            if (wrapped != null) {
                IRopeData src = wrapped.getData();
                copy(src);
            }
        } finally {
            lock.unlock();
        }
    }

    private void copy(IRopeData src) {
        // The initial fill runs only once the wrapped rope is created. initialized becomes true
        // only when isCreated does, so the fill is retried on later updates until then.
        if(!initialized && wrapped.isCreated()){
            worldRopeData.reset();
            for (int i = 0; i < src.getPoints().getPointCount(); i++) {
                worldRopeData.addPoint(src.getPoint(i));
            }
            initialized = isCreated();
        }

        PointFloatArray points = worldRopeData.getPoints();

        Vector2 point = new Vector2();
        // The loop uses the local point count and reads the same index from src, so src must hold
        // at least as many points.
        for (int i = 0; i < points.getPointCount(); i++) {
            point.set(points.getX(i), points.getY(i));
            // interpolate changes and returns the same vector, so one instance is reused for every
            // point; setPoint copies its x and y into the array.
            point = interpolate(point,src.getPoint(i));
            worldRopeData.setPoint(i,point);
        }
    }

    private Vector2 interpolate(Vector2 box2dPosition, Vector2 box2dDruggedBody) {
        // This is a linear blend: with current 0, target 10, interpolation 0.25 and correction 1,
        // x becomes 2.5.
        box2dPosition.x = box2dPosition.x + (box2dDruggedBody.x - box2dPosition.x) * interpolation * correction;
        box2dPosition.y = box2dPosition.y + (box2dDruggedBody.y - box2dPosition.y) * interpolation * correction;
        return box2dPosition;
    }

    @Override
    public boolean isCreated() {
        return wrapped != null ? wrapped.isCreated() : false;
    }

    @Override
    public boolean isDestroyed() {
        return wrapped != null ? wrapped.isDestroyed() : false;
    }

    /**
     * Becomes true after the first full copy from the wrapped rope.
     */
    private boolean initialized;
    private float interpolation = 1.0f;
    private float correction = 1.0f;
    /**
     * Seconds accumulated toward the one-second warm-up.
     */
    private float interpolationTimer = 0.0f;

    public final float INTERPOLATION_COEFFICIENT;
    private static final float MAX_INTERPOLATION_COEFFICIENT = 0.25f;
    private static final float MIN_INTERPOLATION_COEFFICIENT = 0.175f;
}
