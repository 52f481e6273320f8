/*
 * Base class for world objects that can take their id, created and destroyed state from a wrapped
 * object and that run a per-frame update cycle. When a subclass also implements
 * FrameCountThresholder, update calls its internal update and static fill on each frame that
 * canUpdate allows. It calls the dynamic fill once the frame counter reaches the threshold, then
 * marks the object filled. init stores the WorldManager for subclasses, and dispose drops it and
 * the worker.
 */
package mobi.sr.game.world;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.game.car.physics.data.WorldDataObject;

public abstract class AbstractWorldObject<D extends WorldDataObject, C>
		implements WorldObject<D, C> {

	public static interface FrameCountThresholder {

		public void internalFillWorldStaticData(float delta);

		public void internalFillWorldDynamicData(float delta);

		public void internalUpdate(float delta);

		public boolean canUpdate();
	}

	/**
	 * With a threshold of 1 the dynamic fill runs on every permitted update, since frames goes
	 * from 0 to 1 and is reset at once.
	 */
	public static final int FRAME_COUNT_THRESHOLD = 1;

	private int frames = 0;
	protected WorldManager worldManager;
	protected WorldWorker worldWorker;

	protected long id;

	private WorldObject<D, C> wrapped;
	private boolean filled;
	/** A switched-off object skips its updates (a private online race turns the server's off). */
	private boolean enabled = true;

	public AbstractWorldObject() {
		super();

		this.id = -1;
	}

	public AbstractWorldObject(WorldObject<D, C> wrapped) {
		super();

		this.id = -1;
		this.wrapped = wrapped;

		if (this.wrapped != null) {
			this.setId(wrapped.getId());
		}
	}

	protected AbstractWorldObject<D, C> setId(long id) {
		this.id = id;
		return this;
	}

	@Override
	public long getId() {
		// An id of -1 means unset and defers to the wrapped object; an object that wraps only
		// itself keeps -1.
		return (id > -1 || this.getWrapped() == this ? id : this.getWrapped().getId());
	}

	@Override
	public boolean isCreated() {
		// Without a wrapped object this reports neither created nor destroyed.
		return ((this.wrapped != null) && this.wrapped.isCreated());
	}

	@Override
	public boolean isDestroyed() {
		return ((this.wrapped != null) && this.wrapped.isDestroyed());
	}

	@Override
	public WorldObject<D, C> init(WorldManager worldManager) {
		this.worldManager = worldManager;

		return this;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public void update(float delta) {
		if (!this.enabled) {
			return;
		}
		if (this instanceof FrameCountThresholder) {
			FrameCountThresholder countThresholder = (FrameCountThresholder) this;

			if (countThresholder.canUpdate()) {
				countThresholder.internalUpdate(delta);
				// internalUpdate runs before the static fill, so the fill sees the freshly updated
				// state.
				countThresholder.internalFillWorldStaticData(delta);

				this.frames++;

				if (this.frames >= FRAME_COUNT_THRESHOLD) {
					countThresholder.internalFillWorldDynamicData(delta);
					this.resetFrames();
				}

				// Objects that do not implement FrameCountThresholder never become filled.
				this.filled = true;
			}
		}
	}

	@Override
	public void dispose() {
		this.worldManager = null;
		this.worldWorker = null;
	}

	@Override
	public void resetFrames() {
		this.frames = 0;
	}

	protected boolean isFilled() {
		return this.filled;
	}

	protected Vector2 interpolate(Vector2 start, Vector2 end, float alpha,
			float delta) {
		// Changes and returns start itself; for example, start.x 0, end.x 10, alpha 0.5 and delta
		// 0.1 move start.x to 0.5.
		start.x += (end.x - start.x) * alpha * delta;
		start.y += (end.y - start.y) * alpha * delta;

		return start;
	}

	protected int interpolate(int start, int end, float alpha, float delta) {
		// Math.ceil rounds the step up, so start 0, end 3, alpha 0.5 and delta 0.1 give a step of
		// 0.15, which becomes 1, while a step of -0.15 becomes 0.
		return (int) (start + Math.ceil((end - start) * alpha * delta));
	}

	protected float interpolate(float start, float end, float alpha,
			float delta) {
		return (start + (end - start) * alpha * delta);
	}

	@Override
	public WorldObject<D, C> getWrapped() {
		// Returning this when nothing is wrapped lets getId stop instead of recursing.
		return (this.wrapped != null ? this.wrapped : this);
	}
}
