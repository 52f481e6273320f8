package mobi.briderix.racing.android;

/**
 * Tooltip content of an upgrade slot: the slot's upgrade (or, without one, a white copy of its
 * part) listed for a car. The rows are taken from the slot again only after the slot's item
 * changed (resetPending); PackedActorFactory rebuilds and packs it before the tooltip shows.
 */
public class PackWidget extends CarInventoryPanel {

    public final UpgradeSlotView3<?> owner;
    public boolean pending = true;

    public PackWidget(UpgradeSlotView3<?> owner) {
        this.owner = owner;
    }

    public static PackWidget create(UpgradeSlotView3<?> owner) {
        return new PackWidget(owner);
    }

    /**
     * Marks the content as stale, so the next rebuild reads the slot again.
     */
    public void resetPending() {
        pending = true;
    }

    /**
     * The car whose garage the rows refer to; see setFleet.
     */
    public void setCar(UserCar car) {
        setFleet(car);
    }

    public void rebuild() {
        if (pending) {
            pending = false;
            CarUpgrade2 upgrade = owner.getSource();
            if (upgrade != null) {
                setInventory(upgrade);
            } else {
                CarUpgrade part = owner.item;
                setCar(part != null ? part.cloneWhite() : (CarUpgrade) null);
            }
        }
        layoutContent();
    }
}
