/*
 * Holds pooled visual effects, draws them, forwards world events to them and advances them each
 * frame, removing and recycling those that finish. In update, a tread trace that reports a nearest
 * trace triggers switchTo, which combines findMatching and findClosestPoints to choose the trace
 * to continue, link its neighbours and put it back in the list.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.utils.DelayedRemovalArray;
import com.badlogic.gdx.utils.Disposable;

public abstract class EffectGroup implements Disposable, GearStateView {

    public final DelayedRemovalArray<PooledEntity> effects = new DelayedRemovalArray<>();

    public void render(SRPolygonSpriteBatch batch) {
        PooledEntity effect;
        for (int i = 0, size = effects.size; i < size; i++) {
            effect = effects.get(i);
            effect.draw3(batch);
        }
    }

    @Override
    public void dispose() {
        disposeEffects();
        clear();
    }

    public void addEffect(PooledEntity effect) {
        if (effect == null) {
            throw new IllegalArgumentException("effect cannot be null");
        }
        // Identity check, so re-adding the same object is ignored, while an equal but distinct
        // object is still added.
        if (!effects.contains(effect, true)) {
            effects.add(effect);
        }
    }

    public void clear() {
        effects.clear();
    }

    public void renderOverlays(SRPolygonSpriteBatch batch) {
        for (int i = 0; i < effects.size ; i++) {
            PooledEntity e = effects.get(i);
            if (e instanceof PolygonBatchRenderer) {
                ((PolygonBatchRenderer) e).draw(batch);
            }
        }
    }

    public TreadTrace[] findClosestPoints(TreadTrace trace) {
        TreadTrace before = null;
        TreadTrace after = null;

        float distanceBefore = -1, distanceAfter = -1;
        for (int i = 0; i < effects.size; i++) {
            if (effects.get(i) instanceof TreadTrace) {
                TreadTrace next = (TreadTrace) effects.get(i);

                // A negative gap means the candidate is not on that side; for each side the
                // smallest non-negative gap wins. Example: previous gaps 5, -1 and 2 select the
                // trace at 2. Either result stays null when nothing qualifies.
                float d1 = trace.gapToPrevious(next);
                float d2 = trace.gapToNext(next);

                if (d1 >= 0 && (distanceBefore < 0 || distanceBefore > d1)) {
                    before = next;
                    distanceBefore = d1;
                }

                if (d2 >= 0 && (distanceAfter < 0 || distanceAfter > d2)) {
                    after = next;
                    distanceAfter = d2;
                }
            }
        }

        return new TreadTrace[]{before, after};
    }

    public TreadTrace findMatching(TreadTrace trace) {
        for (int i = 0; i < effects.size; i++) {
            if (effects.get(i) instanceof TreadTrace) {
                TreadTrace currentTrace = (TreadTrace) effects.get(i);
                // Matches the same tank object and side when the new base X lies between the
                // candidate's base X and current X, whichever way that trace grew.
                if (trace.getTank() == currentTrace.getTank() && currentTrace.isLeft() == trace.isLeft() &&
                        (trace.getBaseX() >= currentTrace.getBaseX() && trace.getBaseX() <= currentTrace.getCurrentX() ||
                                trace.getBaseX() <= currentTrace.getBaseX() && trace.getBaseX() >= currentTrace.getCurrentX())) {
                    return currentTrace;
                }
            }
        }
        // Falls back to the given trace, so switchTo always has a trace to link.
        return trace;
    }

    public int size() {
        return effects.size;
    }

    public void renderWith(CarWorldEvent event) {
        for (int i = 0, size = effects.size; i < size; i++) {
            effects.get(i).handleEvent(event);
        }
    }

    @Override
    public void update(float delta) {
        // Between begin and end, removeIndex only queues the removal, so index i and the cached
        // size stay valid until end applies it.
        effects.begin();
        PooledEntity effect;
        for (int i = 0, size = effects.size; i < size; i++) {
            effect = effects.get(i);

            if (effect instanceof TreadTrace) {

                TreadTrace lastTrace = ((TreadTrace) effect).getNearestTrace();

                if (lastTrace != null) {
                    System.out.println("switchTo:");
                    System.out.println("target = " + lastTrace);
                    switchTo(lastTrace);
                }
            }

            // A released effect, or one whose update returns false, is disposed if it is
            // Disposable and then returned to its pool, if it has one.
            if (effect.isReleased() || !effect.update(delta)) {
                if (effect instanceof Disposable) {
                    ((Disposable) effect).dispose();
                }
                effects.removeIndex(i);
                PoolRegistry hander = effect.getHandler();
                if (hander != null)
                    hander.recycle(effect);
            }
        }
        effects.end();
    }

    public void disposeEffects() {
        // Only marks effects released; dispose clears the list right after, while otherwise update
        // would remove and recycle them.
        for (PooledEntity effect : effects) {
            effect.release();
        }
    }

    public void switchTo(TreadTrace trace) {

        TreadTrace lastTrace = findMatching(trace);

        TreadTrace[] closest = findClosestPoints(lastTrace);

        lastTrace.setNeighbors(closest[0], closest[1]);

        lastTrace.resumeGrowing();

        addEffect(lastTrace);
    }
}
