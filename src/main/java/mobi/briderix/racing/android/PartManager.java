package mobi.briderix.racing.android;

/**
 * Tries parts on one slot of a car for the parts screens: the selected part goes into the bound
 * slot and the car is rebuilt, so the car shows and rates it; clearing puts the slot's own part
 * back.
 */
public class PartManager {

    public UserCar car;
    public CarSlot slot = CarSlot.NONE;
    /**
     * The part the slot held when it was bound (null for an empty slot).
     */
    public CarUpgrade2 installed;
    /**
     * The part being tried on, or null.
     */
    public CarUpgrade2 selected;

    /**
     * Binds the car's slot; nothing is tried on yet.
     */
    public void bind(UserCar car, CarSlot slot) {
        this.car = car;
        this.slot = slot;
        this.selected = null;
        CarUpgradeSlot<?> target = car.getSlotByType(slot);
        this.installed = target == null ? null : target.getUpgrade();
    }

    public UserCar getCar() {
        return car;
    }

    public CarUpgrade2 getSelectedPart() {
        return selected;
    }

    /**
     * Puts the part into the bound slot and rebuilds the car. True when the slot took it; a part
     * the slot rejects leaves the car as it is. Null puts the slot's own part back.
     */
    public boolean selectPart(CarUpgrade2 part) throws CarIdException {
        if (part == null) {
            return clearSelection();
        }
        CarUpgradeSlot<?> target = boundSlot();
        selected = part;
        if (!target.canAcceptFor(part, car)) {
            return false;
        }
        target.replaceUpgrade(part, car);
        car.refreshConfig();
        return true;
    }

    /**
     * Puts the slot's own part back and rebuilds the car. True when a tried-on part was taken out.
     */
    public boolean clearSelection() throws CarIdException {
        selected = null;
        if (car == null) {
            return false;
        }
        CarUpgradeSlot<?> target = boundSlot();
        if (target.getUpgrade() == installed) {
            return false;
        }
        if (installed == null) {
            target.clearSlot();
        } else {
            target.replaceUpgrade(installed, car);
        }
        car.refreshConfig();
        return true;
    }

    public final CarUpgradeSlot<?> boundSlot() throws CarIdException {
        if (car == null) {
            throw new CarIdException("INVALID_CAR");
        }
        CarUpgradeSlot<?> target = car.getSlotByType(slot);
        if (target == null) {
            throw new CarIdException("WRONG_PARAMS");
        }
        return target;
    }
}
