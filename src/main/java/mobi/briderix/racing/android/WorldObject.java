/*
 * Base for objects in the world that keeps the owning WorldManager and an id, set through the
 * chainable attach and setId; reset is left to subclasses.
 */
package mobi.briderix.racing.android;

public abstract class WorldObject extends AbstractUpdatableNode<CarStateView, CarControls> {

	public WorldManager worldManager;

	public long objectId;

	/**
	 * Follows acquire until an object returns itself; with the base acquire, that is this object
	 * at once.
	 */
	public WorldObject getRoot() {
		WorldObject current = this;
		WorldObject outer = acquire();
		while (current != outer) {
			current = outer;
			outer = current.acquire();
		}
		return current;
	}

	@Override
	public WorldObject acquire() {
		return this;
	}

	@Override
	public WorldObject attach(WorldManager world) {
		this.worldManager = world;
		return this;
	}

	@Override
	public WorldObject setId(long id) {
		objectId = id;
		return this;
	}

	@Override
	public void setData(CarStateView state) {
	}

	public abstract void reset();

	@Override
	public long getId() {
		return objectId;
	}

	@Override
	public String toString() {
		return "CarObject{" + "id=" + objectId + '}';
	}

}
