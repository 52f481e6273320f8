/*
 * Keeps a car model and its user car in step: setKey looks the car up through the resolver, and
 * setItem takes the model from the car.
 */
package mobi.briderix.racing.android;

public class ItemSelection {

	public final ItemSource3.Resolver<CarModel, UserCar> items;

	public CarModel key;
	public UserCar item;

	public ItemSelection(ItemSource3.Resolver<CarModel, UserCar> items) {
		this.items = items;
	}

	public CarModel getKey() {
		return key;
	}

	public UserCar getItem() {
		return item;
	}

	public boolean isStale() {
		// Counts as stale unless there is a swap car whose engine has no upgrade.
		return item == null || !item.isSwap() || item.getEngine().getUpgrade() != null;
	}

	public boolean hasItem() {
		return item != null;
	}

	public void setKey(CarModel key) {
		this.key = key;
		this.item = items.resolve(key);
	}

	public void setItem(UserCar item) {
		this.item = item;
		// item must be non-null, because its model is read straight away.
		this.key = item.getCarModel();
	}
}
