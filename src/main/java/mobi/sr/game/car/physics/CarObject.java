/*
 * Base for car world objects: it stores the id and the world manager passed to init, and supplies
 * fillData and dispose that do nothing. getWrapped returns the object itself, which is the end
 * point getLast looks for when walking a chain of wrappers.
 */
package mobi.sr.game.car.physics;

import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.WorldManager;

/**
 * Класс описывающий объект машины
 *
 */
public abstract class CarObject extends AbstractWorldObject<CarData, CarControl> {

	/** Идентификатор машины */
	protected long id;
	/** Менеджер */
	protected WorldManager manager;

	@Override
	public long getId() {
		return id;
	}

	@Override
	protected CarObject setId(long id) {
		this.id = id;
		return this;
	}
	
	@Override
	public CarObject init(WorldManager manager) {
		this.manager = manager;
		return this;
	}
	
	public WorldManager getManager() {
		return manager;
	}

	@Override
	public CarObject getWrapped() {
		return this;
	}

	/**
	 * Follows getWrapped until an object returns itself; the chain must reach such an object or
	 * the loop does not end.
	 */
	public CarObject getLast() {
		CarObject last = this;
		for (;;) {
			if (last == last.getWrapped()) {
				break;
			}
			last = last.getWrapped();
		}
		return last;
	}

	@Override
	public void fillData(CarData dst) {
		// nothing
	}

	@Override
	public void dispose() {
		//nothing
	}

	@Override
	public String toString() {
		return "CarObject{" + "id=" + id + '}';
	}

	abstract void clearEvents();
}
