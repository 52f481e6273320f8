/*
 * Owns the physics overpass inside the world worker. create builds the Overpass from the params
 * and records its position and roller offsets in data, which fillData copies out to callers.
 * Roller commands are queued through the control and applied to the overpass on each
 * internalUpdate, so create must run before any queued event is processed. dispose marks the
 * object as destroyed and no longer created.
 */
package mobi.sr.game.objects.overpass.physics;

import mobi.sr.common.proto.compiled.ObjectDataContainer$OverpassControlProto;
import mobi.sr.game.car.physics.data.AbstractWorldControl;
import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.WorldObject;
import mobi.sr.game.world.WorldWorker;

public class WorldOverpassObject extends OverpassObject
		implements
		AbstractWorldObject.FrameCountThresholder {

	private WorldOverpassData data = new WorldOverpassData();
	private WorldOverpassControl control = new WorldOverpassControl(this);

	/**
	 * create sets this field, and it stays null until then.
	 */
	private IOverpass overpass;
	private boolean created;
	private boolean destroyed;

	public WorldOverpassObject(long id, WorldWorker worldWorker) {
		this.id = id;
		this.worldWorker = worldWorker;
	}

	@Override
	public OverpassData getData() {
		return data;
	}

	@Override
	public OverpassControl getControl() {
		return control;
	}

	public void create(OverpassParams params) {
		overpass = new Overpass(worldWorker.getWorld(),
				params.getPosition(), params.getDistance());
		// set is used rather than reassignment, so data keeps the same position vector object.
		data.position.set(overpass.getPosition());
		data.frontX = overpass.getFrontX();
		data.rearX = overpass.getRearX();
		created = true;
	}

	@Override
	public void fillData(OverpassData data) {
		// Fills the caller's object through copy, which takes its own copy of the position vector.
		data.copy(this.data);
	}

	/**
	 * Both fill hooks are empty, because data does not change after create.
	 */
	@Override
	public void internalFillWorldDynamicData(float deltaTime) {
	}

	@Override
	public void internalFillWorldStaticData(float deltaTime) {
	}

	@Override
	public void internalUpdate(float deltaTime) {
		// Queued block and release events are applied here, during the world object's update.
		control.processControlEvents();
	}

	@Override
	public boolean isCreated() {
		return created;
	}

	@Override
	public boolean canUpdate() {
		return true;
	}

	@Override
	public boolean isDestroyed() {
		return destroyed;
	}

	@Override
	public void dispose() {
		super.dispose();
		created = false;
		destroyed = true;
	}

	private class WorldOverpassControl extends AbstractWorldControl<OverpassControlObject>
			implements
				OverpassControl {

		public WorldOverpassControl(WorldObject wrapped) {
			super(wrapped);
		}

		@Override
		public void applyControlEvent(OverpassControlObject controlEvent) {
			// Any other command type is ignored.
			switch (controlEvent.getControlType()) {
				case RELEASE_ROLLERS:
					WorldOverpassObject.this.overpass.releaseRollers();
					break;
				case BLOCK_ROLLERS:
					WorldOverpassObject.this.overpass.blockRollers();
					break;
				default:
					break;
			}
		}

		/**
		 * Queues the command rather than touching the rollers; applyControlEvent acts on it when
		 * processControlEvents runs.
		 */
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

	}
}
