/*
 * Base for pooled render effects that draw a physics IEffect and are driven by EffectRenderList.
 * The list calls update each frame, then removes an effect and returns it to its EffectPool once
 * isOver is true or update returns false. setOver marks the effect finished and drops its physics.
 * reset, run when the pool reclaims the effect, clears physics and the over flag but keeps pool
 * and viewer.
 */
package mobi.sr.game.car.render.effects;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.utils.Pool;

import mobi.sr.game.car.effects.IEffect;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.ui.viewer.base.WorldViewer;

public abstract class EffectRenderBase implements Pool.Poolable {

	private IEffect physics;
	private boolean isOver;
	private EffectPool pool;
	protected WorldViewer viewer;

	/**
	 * Frame duration in seconds, 0.05, used for sprite animations and for the pause between
	 * exhaust cutoffs.
	 */
	public static final float AFD = (1f / 20f);

	public EffectRenderBase() {
		this.physics = null;
		this.pool = null;
		this.viewer = null;
	}

	public boolean isPhysics() {
		return physics != null;
	}

	public IEffect getPhysics() {
		return physics;
	}

	public void setPhysics(IEffect physics) {
		this.physics = physics;
	}

	public boolean isOver() {
		return isOver;
	}

	public void setOver() {
		this.isOver = true;
		setPhysics(null);
	}

	public EffectPool getPool() {
		return pool;
	}

	public void setPool(EffectPool pool) {
		this.pool = pool;
	}

	public void setViewer(WorldViewer viewer) {
		this.viewer = viewer;
	}

	public WorldViewer getViewer() {
		return viewer;
	}

	protected boolean isVisible() {
		return true;
	}

	protected boolean isExists() {
		return true;
	}

	@Override
	public void reset() {
		physics = null;
		isOver = false;
	}

	public void handleCarEvent(WorldCarEvent event) {
	}

	public abstract boolean update(float dt);

	public abstract void draw(PolygonBatch batch);

}
