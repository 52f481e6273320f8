/*
 * Event that holds one or more car upgrade IDs passed as varargs; the getter returns the array as
 * it was stored.
 */
package mobi.sr.game.event;

public class CarUpgradeSoldoutEvent {
    private long[] carUpgradeId;

    public CarUpgradeSoldoutEvent(long... carUpgradeId) {
        this.carUpgradeId = carUpgradeId;
    }

    public long[] getCarUpgradeId() {
        return carUpgradeId;
    }
}
