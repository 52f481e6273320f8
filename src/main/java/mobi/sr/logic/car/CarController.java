/*
 * Applies a user's car-shop actions to the cars in that user's garage: engine levels, part
 * installs and removals, dismantling, tuning values, settings, paint and washes. Most actions go
 * through findCar, so they act only on the garage's current car. The strip and dismantle actions
 * instead refuse the current car and take any other garage car by id. Each part taken off a car
 * here has its grade reset and goes into the user's inventory. Paid actions check canAfford before
 * withdrawMoney, and most part or setting changes end with car.reload().
 */
package mobi.sr.logic.car;

import mobi.briderix.common.exception.GameException;
import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.paint.CmdProtoParser;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlot;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.contract.ContractTaskEventType;
import mobi.sr.logic.inventory.ThingKey;
import mobi.sr.logic.user.User;

public class CarController implements ICarController {

	/**
	 * Every garage, inventory and money call goes to this user; the controller keeps no other
	 * state.
	 */
	private final User user;

	public CarController(User user) {
		this.user = user;
	};

	public void upgradeEngine(long userCarId, ACar.EngineUpgradeType type) throws GameException {
		// The result is unused: the call only rejects ids that are not the current car's, and the
		// next line reads the current car directly.
		findCar(userCarId);

		ACar.EngineUpgrade upgrade = user.getGarage().getCurrentCar().getEngineUpgrade(type);

		if (upgrade == null) {
			throw new GameException("UPGRADE_NOT_FOUND");
		}

		// Affordability is checked even for a maxed upgrade. Such an upgrade then stays unchanged,
		// but the car still reloads and the contract event still fires.
		if (!user.canAfford(upgrade.getNextPrice())) {
			throw new GameException("NOT_ENOUGHT_MONEY");
		}

		// Money is only taken while the upgrade can still be raised
		if (!upgrade.isMaxed()) {
			user.withdrawMoney(upgrade.getNextPrice());
			upgrade.setLevel(upgrade.getLevel() + 1);
		}

		user.getGarage().getCurrentCar().reload();
		user.dispatchContractEvent(ContractTaskEventType.ENGINE_UPGRADE.createEvent(user));
	}

	public void setGear(long userCarId, int gear) throws GameException {
		UserCar userCar = findCar(userCarId);
		CarSettings carSettings = userCar.getSettings();

		// Gear selection is left to CarSettings with the car passed in; no reload follows here.
		carSettings.activateSetting(gear, userCar);
	}

	/**
	 * Strips each listed slot of a non-current car into the inventory. The engine and safety-cage
	 * slots are not in the list, and a car with the raw bonus active is refused.
	 */
	public void removeAllUpgrades(long carId) throws GameException {
		if (carId <= 0) {
			throw new GameException("INVALID_CAR_ID");
		}
		UserCar car = user.getGarage().getCar(carId);
		// Unlike findCar, this accepts any garage car except the current one.
		if (car == null || user.getGarage().getCurrentCar().getId() == carId) {
			throw new GameException("INVALID_CAR");
		}		

		if (car.isRawBonusActive()) {
			throw new GameException("WRONG_PARAMS");
		}

		// Each clearSlot call repeats the id checks, skips empty slots and reloads the car after
		// each slot it empties; grades are reset but not cleared.
		clearSlot(carId, UpgradeSlotType.HOOD_SLOT, false);
		clearSlot(carId, UpgradeSlotType.TRUNK_SLOT, false);
		clearSlot(carId, UpgradeSlotType.ROOF_SLOT, false);
		clearSlot(carId, UpgradeSlotType.WHEEL_SLOT, false);
		clearSlot(carId, UpgradeSlotType.FRONT_WHEEL_SLOT, false);
		clearSlot(carId, UpgradeSlotType.FRAME_SLOT, false);
		clearSlot(carId, UpgradeSlotType.FRONT_BUMPER_SLOT, false);
		clearSlot(carId, UpgradeSlotType.REAR_BUMPER_SLOT, false);
		clearSlot(carId, UpgradeSlotType.CENTER_BUMPER_SLOT, false);
		clearSlot(carId, UpgradeSlotType.SPOILER_SLOT, false);
		clearSlot(carId, UpgradeSlotType.HEADLIGHT_SLOT, false);
		clearSlot(carId, UpgradeSlotType.NEON_SLOT, false);
		clearSlot(carId, UpgradeSlotType.NEON_DISK_SLOT, false);
		clearSlot(carId, UpgradeSlotType.PNEUMO_SLOT, false);
		clearSlot(carId, UpgradeSlotType.DISK_SLOT, false);
		clearSlot(carId, UpgradeSlotType.TIRES_SLOT, false);
		clearSlot(carId, UpgradeSlotType.FRONT_DISK_SLOT, false);
		clearSlot(carId, UpgradeSlotType.FRONT_TIRES_SLOT, false);
		clearSlot(carId, UpgradeSlotType.FRONT_SUSPENSION_SLOT, false);
		clearSlot(carId, UpgradeSlotType.FRONT_SPRING_SLOT, false);
		clearSlot(carId, UpgradeSlotType.FRONT_BRAKE_SLOT, false);
		clearSlot(carId, UpgradeSlotType.FRONT_BRAKE_PAD_SLOT, false);
		clearSlot(carId, UpgradeSlotType.REAR_SUSPENSION_SLOT, false);
		clearSlot(carId, UpgradeSlotType.REAR_SPRING_SLOT, false);
		clearSlot(carId, UpgradeSlotType.REAR_BRAKE_SLOT, false);
		clearSlot(carId, UpgradeSlotType.REAR_BRAKE_PAD_SLOT, false);
		clearSlot(carId, UpgradeSlotType.TURBO_1_SLOT, false);
		clearSlot(carId, UpgradeSlotType.TURBO_2_SLOT, false);
		clearSlot(carId, UpgradeSlotType.AIR_FILTER_SLOT, false);
		clearSlot(carId, UpgradeSlotType.INTERCOOLER_SLOT, false);
		clearSlot(carId, UpgradeSlotType.PIPE_SLOT, false);
		clearSlot(carId, UpgradeSlotType.INTAKE_MAINFOLD_SLOT, false);
		clearSlot(carId, UpgradeSlotType.TRANSMISSION_SLOT, false);
		clearSlot(carId, UpgradeSlotType.DIFFERENTIAL_SLOT, false);
		clearSlot(carId, UpgradeSlotType.EXHAUST_MAINFOLD_SLOT, false);
		clearSlot(carId, UpgradeSlotType.EXHAUST_OUTLET_SLOT, false);
		clearSlot(carId, UpgradeSlotType.EXHAUST_MUFFLER_SLOT, false);
		clearSlot(carId, UpgradeSlotType.WESTGATE_SLOT, false);
		clearSlot(carId, UpgradeSlotType.TIMING_GEAR_SLOT, false);
		clearSlot(carId, UpgradeSlotType.CAMSHAFT_SLOT, false);
		clearSlot(carId, UpgradeSlotType.ECU_SLOT, false);
		clearSlot(carId, UpgradeSlotType.OIL_COOLER_SLOT, false);
		clearSlot(carId, UpgradeSlotType.OIL_INJECTORS_SLOT, false);
		clearSlot(carId, UpgradeSlotType.RADIATOR_SLOT, false);
		clearSlot(carId, UpgradeSlotType.PNEUMO_SHIFTER_SLOT, false);
		clearSlot(carId, UpgradeSlotType.VILLY_BAR_SLOT, false);
	}

	/**
	 * Strips engine-related slots from a non-current car that has a safety cage; dismantleCar
	 * sends caged cars here.
	 */
	public void dismantleEngine(long carId) throws GameException {
		if (carId <= 0) {
			throw new GameException("INVALID_CAR_ID");
		}
		UserCar car = user.getGarage().getCar(carId);
		if (car == null || user.getGarage().getCurrentCar().getId() == carId) {
			throw new GameException("INVALID_CAR");
		}
		if (!car.hasSafetyCage()) {
			throw new GameException("INVALID_CAR");
		}

		// The tuned flag is set before any slot is cleared, so it stays set even if a later
		// clearSlot throws.
		car.setTuned(true);

		clearSlot(carId, UpgradeSlotType.DIFFERENTIAL_SLOT, false);
		clearSlot(carId, UpgradeSlotType.TIMING_GEAR_SLOT, false);
		clearSlot(carId, UpgradeSlotType.CAMSHAFT_SLOT, false);
		clearSlot(carId, UpgradeSlotType.ECU_SLOT, false);
		clearSlot(carId, UpgradeSlotType.OIL_COOLER_SLOT, false);
		clearSlot(carId, UpgradeSlotType.OIL_INJECTORS_SLOT, false);
		clearSlot(carId, UpgradeSlotType.RADIATOR_SLOT, false);
		// The engine slot is the only one passed clearGrade true, so its parts get clearGrade as
		// well as resetGrade.
		clearSlot(carId, UpgradeSlotType.ENGINE_SLOT, true);
		// The cage slot is cleared last, after the engine parts.
		clearSlot(carId, UpgradeSlotType.SAFETY_CAGE_SLOT, false);
		car.reload();
	}

	/**
	 * Works on any garage car, current or not. It charges Config.rewardHuge, then zeroes the car's
	 * throttle and brake values.
	 */
	public void washCar(long userCarId) throws GameException {
		UserCar car = user.getGarage().getCar(userCarId);
		if (car == null) {
			throw new GameException("INVALID_CAR");
		}
		if (!user.canAfford(Config.rewardHuge)) {
			throw new GameException("NOT_ENOUGHT_MONEY");
		}

		user.withdrawMoney(Config.rewardHuge);

		car.setThrottle(0);
		car.setBrake(0);

		user.dispatchContractEvent(ContractTaskEventType.CAR_WASH.createEvent(user));
	}

	public void setWheelOffsets(long carId, float frontOffset, float rearOffset)
			throws GameException {
		// frontOffset is stored as the power multiplier and rearOffset as the torque multiplier;
		// no range check is made here.
		UserCar car = findCar(carId);
		car.getSettings().setPowerMultiplier(frontOffset);
		car.getSettings().setTorqueMultiplier(rearOffset);
		car.reload();
	}

	public void dismantleCar(long carId) throws GameException {
		if (carId <= 0) {
			throw new GameException("INVALID_CAR_ID");
		}
		UserCar car = user.getGarage().getCar(carId);
		if (car == null || user.getGarage().getCurrentCar().getId() == carId) {
			throw new GameException("INVALID_CAR");
		}
                if (car.isRawBonusActive()) {
			throw new GameException("WRONG_PARAMS");
		}
		// Cars with a safety cage only lose their engine parts
		if (car.hasSafetyCage()) {
			// This path charges nothing, even for a tuned car.
			this.dismantleEngine(carId);
			return;
		}

		// Only an already tuned car pays. The first dismantle of an untuned car is free and marks
		// it tuned, so a later dismantle of that car costs Config.rewardLarge.
		if (car.isTuned()) {
			if (!user.canAfford(Config.rewardLarge)) {
				throw new GameException("NOT_ENOUGHT_MONEY");
			}
			user.withdrawMoney(Config.rewardLarge);
		}
		car.setTuned(true);
		clearSlot(carId, UpgradeSlotType.DIFFERENTIAL_SLOT, false);
		clearSlot(carId, UpgradeSlotType.TIMING_GEAR_SLOT, false);
		clearSlot(carId, UpgradeSlotType.CAMSHAFT_SLOT, false);
		clearSlot(carId, UpgradeSlotType.ECU_SLOT, false);
		clearSlot(carId, UpgradeSlotType.OIL_COOLER_SLOT, false);
		clearSlot(carId, UpgradeSlotType.OIL_INJECTORS_SLOT, false);
		clearSlot(carId, UpgradeSlotType.RADIATOR_SLOT, false);
		// Engine upgrade levels are reset before the engine slot itself is uninstalled.
		car.resetEngineUpgrades();
		// Unlike clearSlot, these slots are uninstalled directly with no per-slot reload; the
		// single reload at the end covers them all.
		returnUpgrades(car.getEngineSlot().uninstall(car));		
		returnUpgrades(car.getSafetyCageSlot().uninstall(car));
		returnUpgrades(car.getFrontHubSlot1().uninstall(car));
		returnUpgrades(car.getFrontHubSlot2().uninstall(car));
		returnUpgrades(car.getRearHubSlot1().uninstall(car));
		returnUpgrades(car.getRearHubSlot2().uninstall(car));
		returnUpgrades(car.getFrontShaftSlot1().uninstall(car));
		returnUpgrades(car.getFrontShaftSlot2().uninstall(car));
		returnUpgrades(car.getRearShaftSlot1().uninstall(car));
		returnUpgrades(car.getRearShaftSlot2().uninstall(car));
		returnUpgrades(car.getFrontSuspensionSupportSlot1().uninstall(car));
		returnUpgrades(car.getFrontSuspensionSupportSlot2().uninstall(car));
		returnUpgrades(car.getRearSuspensionSupportSlot1().uninstall(car));
		returnUpgrades(car.getRearSuspensionSupportSlot2().uninstall(car));
		returnUpgrades(car.getCardanShaftSlot().uninstall(car));
		returnUpgrades(car.getDriveTractionSlot().uninstall(car));
		returnUpgrades(car.getChip1Slot().uninstall(car));
		returnUpgrades(car.getChip2Slot().uninstall(car));
		returnUpgrades(car.getChip3Slot().uninstall(car));
		returnUpgrades(car.getChip4Slot().uninstall(car));
		returnUpgrades(car.getChip5Slot().uninstall(car));
		returnUpgrades(car.getChip6Slot().uninstall(car));
		car.reload();
	}

	/**
	 * Puts each non-null upgrade back into the inventory with its grade reset. The list itself
	 * must not be null, or the loop throws.
	 */
	private void returnUpgrades(List<CarUpgrade> upgrades) throws GameException {
		// An empty slot hands back a null, as clearSlot skips it.
		for (CarUpgrade carUpgrade : upgrades) {
			if (carUpgrade == null) {
				continue;
			}
			carUpgrade.resetGrade();
			user.getInventory().addUpgrade(carUpgrade);
		}
	}

	public void installUpgrade(long carId, ThingKey upgradeKey, UpgradeSlotType slotType) throws GameException {
		UserCar car = findCar(carId);

		if (!user.getInventory().hasThing(upgradeKey)) {
			throw new GameException("UPGRADE_NOT_FOUND");
		}
		UpgradeSlot<?> slot = car.getSlot(slotType);
		// The upgrade is only peeked at here. It leaves the inventory only after canInstall
		// passes, so a refused install returns quietly and the inventory is unchanged.
		CarUpgrade upgradeToInstall = user.getInventory().getUpgrade(upgradeKey);
		if (!slot.canInstall(upgradeToInstall, car)) {
			return;
		}
		upgradeToInstall = user.getInventory().removeUpgrade(upgradeKey);

		if (upgradeToInstall == null) {
			throw new IllegalArgumentException("upgradeToInstall is null");
		}

		// The slot's own type, not the requested slotType, is stamped on the part before install.
		upgradeToInstall.setSlotType(slot.getSlotType());
		// Upgrades pushed out of the slot go back to the inventory
		List<CarUpgrade> removedUpgrades = slot.install(upgradeToInstall, car);
		for (CarUpgrade carUpgrade : removedUpgrades) {
			carUpgrade.resetGrade();
			user.getInventory().addUpgrade(carUpgrade);
		}		
		
		car.reload();
	}

	/**
	 * Returns the parts taken out, already back in the inventory with grades reset. An empty slot
	 * gives a new empty list and skips the reload.
	 */
	public List<CarUpgrade> uninstallUpgrades(long carId, UpgradeSlotType slotType) throws GameException {
		UserCar car = findCar(carId);
		UpgradeSlot<?> slot = car.getSlot(slotType);

		if (slot.isEmpty()) {
			return new ArrayList<CarUpgrade>();
		}

		List<CarUpgrade> uninstalled = slot.uninstall(car);
		for (CarUpgrade carUpgrade : uninstalled) {
			carUpgrade.resetGrade();
			user.getInventory().addUpgrade(carUpgrade);
		}		
		car.reload();
		return uninstalled;
	}

	/**
	 * Moves a slot's parts to the inventory for a non-current car. When clearGrade is true,
	 * clearGrade is also called after resetGrade. Each call revalidates the id and reloads the car
	 * only when something was removed.
	 */
	private void clearSlot(long carId, UpgradeSlotType slotType, boolean clearGrade) throws GameException {
		if (carId <= 0) {
			throw new GameException("INVALID_CAR_ID");
		}
		UserCar car = user.getGarage().getCar(carId);
		if (car == null || user.getGarage().getCurrentCar().getId() == carId) {
			throw new GameException("INVALID_CAR");
		}
		UpgradeSlot<?> slot = car.getSlot(slotType);

		if (slot.isEmpty()) {
			return;
		}

		List<CarUpgrade> uninstalled = slot.uninstall(car);
		for (CarUpgrade carUpgrade : uninstalled) {
			carUpgrade.resetGrade();
                        if(clearGrade) {
                            carUpgrade.clearGrade();
                        }
			user.getInventory().addUpgrade(carUpgrade);
		}
		car.reload();
	}

	public void setUpgradeValue(long carId, long upgradeId, float value)
			throws GameException {
		UserCar car = findCar(carId);
		CarUpgrade upgrade = car.findUpgrade(upgradeId);
		if (upgrade == null) {
			throw new GameException("UPGRADE_NOT_FOUND");
		}
		// Untuned upgrades are left alone with no error. For tuned ones the value is applied, then
		// saved into the active setting before the reload.
		if (upgrade.isTuned()) {
			upgrade.setTuning(value);
			car.getSettings().saveActiveSetting(car);
			car.reload();
		}
	}

	public void setPartValues(long carId, float frontSpring, float frontSuspension,
			float rearSpring, float rearSuspension, float pneumo) throws GameException {
		UserCar car = findCar(carId);
		// Each value is applied only if that part is installed, otherwise it is ignored. The
		// active setting is saved and the car reloaded even when no part applies.
		if (car.hasFrontSpring()) {
			car.getFrontSpringSlot().getInstalled().setTuning(frontSpring);
		}
		if (car.hasFrontSuspension()) {
			car.getFrontSuspensionSlot().getInstalled().setTuning(frontSuspension);
		}
		if (car.hasRearSpring()) {
			car.getRearSpringSlot().getInstalled().setTuning(rearSpring);
		}
		if (car.hasRearSuspension()) {
			car.getRearSuspensionSlot().getInstalled().setTuning(rearSuspension);
		}
		if (car.hasPneumo()) {
			car.getPneumoSlot().getInstalled().setTuning(pneumo);
		}
		car.getSettings().saveActiveSetting(car);
		car.reload();
	}

	public void setGearSettings(long carId, int settingIndex,
			List<CarSettings.GearSetting> gpGears) throws GameException {
		UserCar car = findCar(carId);
		// Replaces the gear set at settingIndex with the given list, then reloads.
		car.getSettings().setGearSets(gpGears, settingIndex);
		car.reload();
	}

	public void applyPaint(long carId, Paint$PaintCommandsProto cmd) throws GameException {
		UserCar car = findCar(carId);
		// The commands are applied to the car's paint before the price is known; the wrapper then
		// totals their cost.
		CmdProtoParser.apply(cmd, car.getPaint());
		Paint paint = car.getPaint();
		if (!user.canAfford(paint.getWrapper().getTotalCost())) {
			// On a shortfall the wrapper is released before the throw, and nothing is charged.
			paint.releaseWrapper();
			throw new GameException("NOT_ENOUGHT_MONEY");
		}
		// refresh runs before the charge, and the amount withdrawn is read from the wrapper again
		// after it.
		paint.refresh();
		user.withdrawMoney(paint.getWrapper().getTotalCost());
		user.dispatchContractEvent(ContractTaskEventType.CAR_PAINT.createEvent(user));
	}

	public void setTransform(long carId, float engine, float torque, float brakes, float gears) throws GameException {
		UserCar car = findCar(carId);
		// engine goes to clutch, torque to steering, brakes to nitro and gears to boost on the car
		// itself; unlike most setters, no reload follows.
		car.setClutch(engine);
		car.setSteering(torque);
		car.setNitro(brakes);
		car.setBoost(gears);
	}

	public void setPosition(long carId, float min, float max) throws GameException {
		// min and max go straight to the settings' ratios with no reload or range check.
		findCar(carId).getSettings().setRatios(min, max);
	}

	public void configShifterSettings(long carId, float first, float second) throws GameException {
		UserCar car = findCar(carId);
		car.getSettings().setShifterClutches(first, second);
		car.reload();
	}

	public void setColor(long carId, int red, int green, int blue) throws GameException {
		UserCar car = findCar(carId);
		// The three values become the settings' RPM limits in red, green, blue order.
		car.getSettings().setRpmLimits(red, green, blue);
		car.reload();
	}

	public void setTuneIndex(long carId, int tuneIndex) throws GameException {
		UserCar car = findCar(carId);
		// The index is handed to the settings unchecked, then the car reloads.
		car.getSettings().setTuning(tuneIndex);
		car.reload();
	}

	public void setEnabled(long carId, boolean enabled) throws GameException {
		UserCar car = findCar(carId);
		// The flag is stored as the launch-control setting before the reload.
		car.getSettings().setLaunchControl(enabled);
		car.reload();
	}

	public void setScale(long carId, float scale) throws GameException {
		// Like washCar, this accepts any garage car, not only the current one.
		UserCar car = user.getGarage().getCar(carId);
		if (car == null) {
			throw new GameException("INVALID_CAR");
		}
		// The scale must lie in 0.2 to 1 inclusive. For example, 0.2 and 1 pass, while 0.19 or 1.2
		// give WRONG_PARAMS. A valid value is stored as engine power.
		if (scale < 0.2f || scale > 1f) {
			throw new GameException("WRONG_PARAMS");
		}
		car.setEnginePower(scale);
		car.reload();
	}

	// Only the garage's current car may be found here
	public UserCar findCar(long carId) throws GameException {
		// Ids of zero or below fail first. Otherwise the id must equal the current car's id: with
		// current car 7, carId 8 gives INVALID_CAR. A null current car also gives INVALID_CAR.
		if (carId <= 0) {
			throw new GameException("INVALID_CAR_ID");
		}
		UserCar car = user.getGarage().getCurrentCar();
		if (car == null || user.getGarage().getCurrentCar().getId() != carId) {
			throw new GameException("INVALID_CAR");
		}
		return car;
	}
}
