/*
 * Lets a disk be tried on the current car and then puts back the previous disk and tyres.
 * setUpgradeSlotType has to come first with DISK_SLOT or FRONT_DISK_SLOT. It picks that disk slot
 * and the matching tyre slot, rear or front, and records what each has installed. installDummy
 * puts a disk into the disk slot, and revertDummy empties both slots and reinstalls the recorded
 * items, reloading the car after each change.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import mobi.sr.game.SRGame;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.user.User;

public class TiresManager extends DummyManager {

	private CarUpgrade tires;
	private CarUpgrade disk;

	private UpgradeSlot slotDisk;
	private UpgradeSlot slotTires;

	private UpgradeSlotType upgradeSlotType;

	@Override
	public void setUpgradeSlotType(UpgradeSlotType uslotType) {
		final User user = SRGame.getInstance().getUser();
		final UserCar currentCar = user.getGarage().getCurrentCar();
		this.upgradeSlotType = uslotType;

		// Any other slot returns early, leaving the slot fields and recorded items from the
		// previous call.
		if (this.upgradeSlotType != UpgradeSlotType.DISK_SLOT && this.upgradeSlotType != UpgradeSlotType.FRONT_DISK_SLOT) {
			return;
		}

		slotDisk = currentCar.getSlot(upgradeSlotType);

		if (upgradeSlotType == UpgradeSlotType.DISK_SLOT) {
			slotTires = currentCar.getTiresSlot();
		}

		if (upgradeSlotType == UpgradeSlotType.FRONT_DISK_SLOT) {
			slotTires = currentCar.getFrontTiresSlot();
		}

		// Recorded so revertDummy can restore them; either may be null when the slot is empty.
		tires = slotTires.getInstalled();
		disk = slotDisk.getInstalled();
	}

	@Override
	public void setCurrent(CarUpgrade current) {
		this.disk = current;
	}

	@Override
	public void installDummy(CarUpgrade upgrade) {
		final UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
		slotDisk.install(upgrade, car);
		car.reload();
	}

	@Override
	public void revertDummy() {
		final UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
		slotDisk.uninstall(car);
		slotTires.uninstall(car);
		car.reload();

		if (disk != null) {
			slotDisk.install(disk, car);
			car.reload();
		}

		if (tires != null) {
			slotTires.install(tires, car);
			car.reload();
		}
	}

}
