/*
 * Rope body that trails another: each update advances the source under the world's default lock,
 * then moves its own copy of the points part of the way toward the source's. Loaded and destroyed
 * state come from the source.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

import java.util.concurrent.locks.ReentrantLock;

public class TweenChain extends RopeBody {
    public final float stepDuration;
    public RopeObject points;
    public AbstractRopeObject pathBuffer;
    public RopeBody source;
    public MarkerInterface7 shape;
    public boolean ready;
    public float speedFactor = 1.0f;
    public float easeFactor = 1.0f;
    public float elapsed = 0f;

    public TweenChain(RopeBody source) {
        // Follow step used after the first second: 0.175 for a non-track source, 0.25 for a track
        // source or none.
        stepDuration = (source != null && !(source instanceof TrackObject)) ? 0.175f : 0.25f;
        this.source = source;
        points = new RopeObject();
        pathBuffer = new RopeObject();
        shape = new MarkerInterface7() {};
    }

    private Vector2 lerpPoint(Vector2 a, Vector2 b) {
        // Moves a by speedFactor times easeFactor of the gap; with factor 0.25, a.x 0 and b.x 10,
        // a.x becomes 2.5, while factor 1 puts it on b.
        a.x += (b.x - a.x) * speedFactor * easeFactor;
        a.y += (b.y - a.y) * speedFactor * easeFactor;
        return a;
    }

    private void applyStep(AbstractRopeObject data) {
        // While ready is false and the source is loaded, the points are reset and refilled from
        // the source; ready is then set from isLoaded, true at this point, so later updates only
        // blend.
        if (!ready && source.isLoaded()) {
            points.reset();
            for (int i = 0; i < data.getPoints().pairCount(); i++) {
                points.addPoint(data.getPoint(i));
            }
            ready = isLoaded();
        }
        FloatPairArray arr = points.getPoints();
        Vector2 currentPos = new Vector2();
        for (int i = 0; i < arr.pairCount(); i++) {
            currentPos.set(arr.xAt(i), arr.yAt(i));
            lerpPoint(currentPos, data.getPoint(i));
            points.setPoint(i, currentPos);
        }
    }

    @Override
    public MarkerInterface7 getContext() {
        return source != null ? source.getContext() : null;
    }

    @Override
    public AbstractRopeObject getData() {
        return points;
    }

    @Override
    public boolean isLoaded() {
        return source != null ? source.isLoaded() : false;
    }

    @Override
    public boolean isDestroyed() {
        return source != null ? source.isDestroyed() : false;
    }

    @Override
    public void update(float delta) {
        // Holding the shared lock keeps the source update and the blend from interleaving with
        // other holders of that lock.
        ReentrantLock lock = WorldManager.getInstance().getDefaultLock();
        lock.lock();
        try {
            if (source != null) {
                source.update(delta);
            }
            // Points snap to the source during the first second, then follow it smoothly.
            elapsed += delta;
            if (elapsed > 1f) {
                speedFactor = stepDuration;
            }
            // Points are copied only from a non-null source.
            if (source != null) {
                applyStep(source.getData());
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public ManagedResource<AbstractRopeObject, MarkerInterface7> acquire() {
        return source;
    }
}
