/*
 * Temporarily installs an upgrade into one slot of the player's current car so its effect can be
 * previewed, and later restores that slot. setUpgradeSlotType must run first to bind the slot, and
 * setCurrent records the upgrade to put back. Every install or removal is followed by
 * car.reload().
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import mobi.sr.game.SRGame;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;

public class DummyManager {

    private CarUpgrade current;
    private UpgradeSlotType upgradeSlotType;
    private UpgradeSlot slot;

    public void setUpgradeSlotType(UpgradeSlotType slotType) {
        this.slot = SRGame.getInstance().getUser().getGarage().getCurrentCar().getSlot(slotType);
    }

    public void setCurrent(CarUpgrade upgrade) {
        this.current = upgrade;
    }

    public void installDummy(CarUpgrade upgrade) {
        if(upgrade == null) {
           return;
        }
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        slot.install(upgrade, car);
        car.reload();
    }

    public void revertDummy() {
        UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        slot.uninstall(car);
        car.reload();
        // With no recorded upgrade, the slot is left empty after reverting.
        if(current != null) {
            slot.install(current, car);
            car.reload();
        }
    }
}
