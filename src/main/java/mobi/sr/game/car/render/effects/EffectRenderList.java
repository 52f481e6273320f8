/*
 * Holds a frame's render effects and runs their lifecycle. update advances each effect, then
 * disposes and pools those that have finished; draw and drawFront render them in list order, and
 * handleCarEvent forwards car events to all of them. Trace tread effects get extra handling: when
 * one reports a switch target, switchTo reuses an existing trace covering the same start point,
 * gives it its nearest neighbours as boundaries, restarts it and adds it. remove and
 * onRemovePhysics let callers take effects out directly.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.utils.DelayedRemovalArray;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.car.effects.IEffect;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.ui.viewer.base.ILayeredRenderItems;

public abstract class EffectRenderList implements Disposable, ILayeredRenderItems {

	private final DelayedRemovalArray<EffectRenderBase> effects;

	public EffectRenderList() {
		this.effects = new DelayedRemovalArray<>();
	}

	public void add(EffectRenderBase effect) {
		if (effect == null) {
			throw new IllegalArgumentException("effect cannot be null");
		}

		// Identity check, so adding the same instance twice leaves one entry; switchTo relies on
		// this when it re-adds a trace that is already listed.
		if (!effects.contains(effect, true)) {
			effects.add(effect);
		}
	}

	public void remove(EffectRenderBase effect) {
		if (effect == null) {
			throw new IllegalArgumentException("effect cannot be null");
		}

		// When the effect is not in the list, it is still returned to its pool before the
		// exception is thrown.
		if (!effects.removeValue(effect, true)) {
			EffectPool pool = effect.getPool();
			if (pool != null) pool.free(effect);
			throw new IllegalArgumentException("effect not found!");
		}

	}

	public void clear() {
		effects.clear();
	}

	public void overAllEffects() {
		for (EffectRenderBase effect : effects) {
			effect.setOver();
		}
	}

	public void update(float delta) {
		// begin defers removeIndex until end, so the indices and the cached size n stay valid
		// while finished effects are removed inside the loop.
		effects.begin();
		int n = effects.size;
		for (int i = 0; i < n; i++) {
			EffectRenderBase effect = this.effects.get(i);
			if(effect instanceof TraceTreadEffect){
				TraceTreadEffect target = ((TraceTreadEffect) effect).getSwitchTarget();
				if(target != null){
					System.out.println("switchTo:");
					System.out.println("target = " + target);
					switchTo(target);
				}
			}
			// An effect finishes either by being marked over or by returning false from update;
			// Disposable ones release their resources before going back to the pool.
			if (effect.isOver() || !effect.update(delta)) {
				if (effect instanceof Disposable) {
					((Disposable) effect).dispose();
				}
				effects.removeIndex(i);
				EffectPool pool = effect.getPool();
				if (pool != null) pool.free(effect);
			}
		}
		effects.end();
	}

	public void draw(PolygonBatch batch) {
		int n = effects.size;
		for (int i = 0; i < n; i++) {
			effects.get(i).draw(batch);
		}
	}

	public TraceTreadEffect findTraceEffect(TraceTreadEffect traceTreadEffect) {
		for (int i = 0; i < effects.size; i++) {
			if(effects.get(i) instanceof TraceTreadEffect){
				TraceTreadEffect target = (TraceTreadEffect)effects.get(i);
				if(target.isFront() == traceTreadEffect.isFront()){
					// Matches when the argument's startX lies between the target's start and end
					// in either direction, e.g. a target running from 5 to 2 and startX 3 match
					// through the second clause.
					if((traceTreadEffect.getStartX() >= target.getStartX() && traceTreadEffect.getStartX() <= target.getEndX()) ||
							(traceTreadEffect.getStartX() <= target.getStartX() && traceTreadEffect.getStartX() >= target.getEndX())){
						return target;
					}
				}
			}
		}
		// With no covering trace, the argument itself is used.
		return traceTreadEffect;
	}

	public void switchTo(TraceTreadEffect traceTreadEffect) {
		traceTreadEffect = findTraceEffect(traceTreadEffect);
		TraceTreadEffect[] boundaries = findBoundaries(traceTreadEffect);
		traceTreadEffect.setPotentialBoundaries(boundaries[0], boundaries[1]);
		traceTreadEffect.restart();
		add(traceTreadEffect);
	}

	public TraceTreadEffect[] findBoundaries(TraceTreadEffect traceTreadEffect) {
		TraceTreadEffect left = null;
		// A value of -1 means no candidate yet. Only non-negative distances count, and the
		// smallest one wins on each side; a side with no candidate stays null in the result.
		float deltX1 = -1;
		TraceTreadEffect right = null;
		float deltX2 = -1;
		for (int i = 0; i < effects.size; i++) {
			if(effects.get(i) instanceof TraceTreadEffect){
				TraceTreadEffect tmp = (TraceTreadEffect) effects.get(i);
				float deltaX = traceTreadEffect.getDistanceFromLeft(tmp);
				float deltaXRight = traceTreadEffect.getDistanceFromRight(tmp);
				if(deltaX >= 0 && (deltX1 < 0 || deltX1 > deltaX)){
					left = tmp;
					deltX1 = deltaX;
				}
				if(deltaXRight >= 0 && (deltX2 < 0 || deltX2 > deltaXRight)){
					right = tmp;
					deltX2 = deltaXRight;
				}
			}
		}

		return new TraceTreadEffect[]{left, right};
	}

	public void drawFront(PolygonBatch batch) {
		for (int i = 0; i < effects.size; i++) {
			EffectRenderBase effect = effects.get(i);
			if (effect instanceof EffectFrontGroundRender) {
				((EffectFrontGroundRender) effect).drawFront(batch);
			}
		}
	}

	public void handleCarEvent(WorldCarEvent event) {
		int n = effects.size;
		for (int i = 0; i < n; i++) {
			effects.get(i).handleCarEvent(event);
		}
	}

	public boolean onRemovePhysics(IEffect physics) {
		effects.begin();
		int n = effects.size;
		boolean result = false;
		for (int i = 0; i < n; i++) {
			EffectRenderBase effect = this.effects.get(i);
			// Compared by identity; only the first match is removed, and it goes back to its pool
			// without dispose.
			if (effect.isPhysics() && effect.getPhysics() == physics) {
				effects.removeIndex(i);
				EffectPool pool = effect.getPool();
				if (pool != null) pool.free(effect);
				result = true;
				break;
			}
		}

		effects.end();

		return result;
	}

	public int getSize() {
		return effects.size;
	}

	@Override
	public void dispose() {
		// Marks every effect over, which drops its physics, then empties the list without
		// returning the effects to their pools.
		overAllEffects();
		clear();
	}

}
