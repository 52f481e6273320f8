/*
 * Mirrors a wrapped overpass world object on the local side. Each update holds the world manager's
 * lock and advances the wrapped object. The first time the wrapped object reports created, its
 * data is copied into a local snapshot. The update then passes queued roller commands on to the
 * wrapped object's control. This object counts as created only after that snapshot has been
 * filled.
 */
package mobi.sr.game.objects.overpass.physics;

import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.common.proto.compiled.ObjectDataContainer$OverpassControlProto;
import mobi.sr.game.car.physics.data.AbstractWorldControl;
import mobi.sr.game.world.WorldObject;

public class LocalOverpassObject extends OverpassObject {

	private WorldOverpassData data = new WorldOverpassData();
	private LocalOverpassControl control = new LocalOverpassControl(this);

	/**
	 * filled records that data holds a snapshot, and updated limits the copy to a single run.
	 */
	private boolean filled;
	private boolean updated;

	public LocalOverpassObject(WorldObject<OverpassData, OverpassControl> wrapped) {
		super(wrapped);
	}

	@Override
	public OverpassData getData() {
		return data;
	}

	@Override
	public OverpassControl getControl() {
		return control;
	}

	@Override
	public void update(float deltaTime) {
		ReentrantLock lock = worldManager.getLock();
		lock.lock();
		try {
			if (getWrapped() != null) {
				getWrapped().update(deltaTime);
			}

			// The copy runs only once, so later changes in the wrapped object's data never reach
			// this snapshot.
			if (needToUpdate()) {
				data.copy(getWrapped().getData());
				filled = true;
			}

			control.processControlEvents();
		} finally {
			lock.unlock();
		}
	}

	@Override
	public boolean isCreated() {
		return super.isCreated() && filled;
	}

	private boolean needToUpdate() {
		if (!updated && getWrapped().isCreated()) {
			updated = true;
			return true;
		}
		return false;
	}

	/**
	 * Nothing is applied locally: blockRollers and releaseRollers queue events, and
	 * applyControlEvent hands each one unchanged to the wrapped object's control.
	 */
	private class LocalOverpassControl extends AbstractWorldControl<OverpassControlObject> implements OverpassControl {

		public LocalOverpassControl(WorldObject wrapped) {
			super(wrapped);
		}

		@Override
		public void blockRollers() {
			addControlEvent(new OverpassControlObject()
					.setControlType(ObjectDataContainer$OverpassControlProto.RollerMode.BLOCK_ROLLERS));
		}

		@Override
		public void releaseRollers() {
			addControlEvent(new OverpassControlObject()
					.setControlType(ObjectDataContainer$OverpassControlProto.RollerMode.RELEASE_ROLLERS));
		}

		@Override
		public void applyControlEvent(OverpassControlObject controlEvent) {
			LocalOverpassObject.this.getWrapped().getControl()
					.addControlEvent(controlEvent);
		}

	}
}
