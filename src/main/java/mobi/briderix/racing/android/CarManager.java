/*
 * Applies a player's garage actions to one of their cars: it checks the car id, moves parts
 * between car slots and the player's inventory, charges the wallet for paid actions and writes
 * tuning values into the car's settings. Many methods look up the car, change it, then call
 * refreshConfig so the derived configuration matches the change. Paid methods call hasEnoughMoney
 * before applyWallet, so a failed check charges nothing. performEngineSwap, resetEngineSwap and
 * dismantleCar are built from repeated clearSlot calls, while exportCar and takeApart share
 * protectedSlots to decide which slots count when a car is turned into a DropboxData reward.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import mobi.sr.common.proto.compiled.Paint$PaintCommandsProto;
import mobi.briderix.racing.android.EngineBase.EngineUpgrade;
import mobi.briderix.racing.android.IgnitionTimeSetManager.IgnitionTimeSet;

public class CarManager {

    /**
     * Slots that exportCar and takeApart skip: they neither pay anything out for these slots nor
     * strip or regrade them. Arrays.asList gives a fixed-size list, so contains is a linear scan
     * over these entries, including NONE.
     */
    public static final List<CarSlot> protectedSlots = Arrays.asList(
            CarSlot.NONE,
            CarSlot.SAFETY_CAGE_SLOT,
            CarSlot.ENGINE_SLOT,
            CarSlot.DRIVE_TRACTION_SLOT,
            CarSlot.MASS_BALANCE_SLOT,
            CarSlot.FRONT_HUB_SLOT_1,
            CarSlot.FRONT_HUB_SLOT_2,
            CarSlot.REAR_HUB_SLOT_1,
            CarSlot.REAR_HUB_SLOT_2,
            CarSlot.FRONT_SHAFT_SLOT_1,
            CarSlot.FRONT_SHAFT_SLOT_2,
            CarSlot.REAR_SHAFT_SLOT_1,
            CarSlot.REAR_SHAFT_SLOT_2,
            CarSlot.FRONT_SUSPENSION_SUPPORT_SLOT_1,
            CarSlot.FRONT_SUSPENSION_SUPPORT_SLOT_2,
            CarSlot.REAR_SUSPENSION_SUPPORT_SLOT_1,
            CarSlot.REAR_SUSPENSION_SUPPORT_SLOT_2,
            CarSlot.CARDAN_SHAFT_SLOT,
            CarSlot.CHIP_1_SLOT,
            CarSlot.CHIP_2_SLOT,
            CarSlot.CHIP_3_SLOT,
            CarSlot.CHIP_4_SLOT,
            CarSlot.CHIP_5_SLOT,
            CarSlot.CHIP_6_SLOT
    );

    /**
     * The player whose garage, inventory and wallet every instance method reads and changes.
     */
    public final User player;

    public CarManager(final User player) {
        this.player = player;
    }

    /**
     * Builds a reward without touching the car itself. The money is calculateUpgradesCost, and
     * each non-protected slot adds its grade's inventory plus a WHITE-graded copy of its installed
     * part, with grade and state reset. An exception in one slot is reported and the loop moves
     * on, so one bad slot does not lose the items from the rest.
     */
    public static DropboxData exportCar(final UserCar car) throws CarIdException {
        final DropboxData result = new DropboxData();

        final Money moneyToGive = calculateUpgradesCost(car);
        result.getMoney().add(moneyToGive);

        final Iterator iterator = car.getSlotArray().iterator();
        while (iterator.hasNext()) {
            final CarUpgradeSlot slot = (CarUpgradeSlot) iterator.next();
            // Protected slots add nothing, not even the inventory of their grade.
            if (protectedSlots.contains(slot.getCategory())) {
                continue;
            }

            // This runs before the empty check, so an empty non-protected slot still yields its
            // grade's items.
            result.getInventory().addAll(slot.getGrade().getInventory());

            if (slot.isEmpty()) {
                continue;
            }

            try {
                final CarUpgrade2 upgradeCopy = slot.getUpgrade();
                if (upgradeCopy == null) {
                    continue;
                }

                // Stock bumpers are left out of the reward; takeApart puts them back on the car
                // instead.
                if (isStockBumper(car, upgradeCopy)) {
                    continue;
                }

                // The grade and state resets are made on the result of copy(), not on the upgrade
                // taken from the slot.
                final CarUpgrade2 whiteCopy = upgradeCopy.copy();
                whiteCopy.setGradeRaw(ItemGrade.WHITE);
                whiteCopy.resetGrade();
                whiteCopy.resetState();
                result.getInventory().addItem(whiteCopy);
            } catch (final Exception ignored) {
                ErrorReporter.report(ignored);
            }
        }

        return result;
    }

    /**
     * Sums GameConfig.getCumulativeCost for each engine upgrade, using its type and current level.
     * Levels of zero or below add nothing, so a car with no upgraded engine parts returns zero
     * money and zero gold. Example: upgrades at levels 3 and 0 add only the cumulative cost of
     * level 3 for the first type.
     */
    public static Money calculateUpgradesCost(final UserCar car) {
        final Money cost = Money.withMoneyAndGold(0, 0);
        for (final EngineUpgrade upgrade : car.getEngineUpgrades().values()) {
            final int level = upgrade.getLevel();
            if (level <= 0) {
                continue;
            }

            cost.add(GameConfig.getCumulativeCost(upgrade.getType(), level));
        }

        return cost;
    }

    /**
     * Является ли апгрейд бампера заводской
     */
    public static boolean isStockBumper(final UserCar car, final CarUpgrade2 upgrade) {
        // Compares type3 with the car's base id for the matching bumper position; any car type
        // other than the three bumpers returns false.
        switch (upgrade.getCarType()) {
        case FRONT_BUMPER:
            return upgrade.getType3() == car.getParts().getFrontBumperBaseId();
        case REAR_BUMPER:
            return upgrade.getType3() == car.getParts().getRearBumperBaseId();
        case CENTER_BUMPER:
            return upgrade.getType3() == car.getParts().getCenterBumperBaseId();
        default:
            return false;
        }
    }

    /**
     * Empties one slot and returns the removed parts, each with its grade reset and added to the
     * inventory. An empty slot returns a new empty list and skips refreshConfig. Unlike clearSlot,
     * this goes through getCar, so the active car is allowed, and part state is never reset.
     */
    public List<CarUpgrade2> removeSlotParts(final long carId, final CarSlot slot) throws CarIdException {
        final UserCar car = getCar(carId);
        final CarUpgradeSlot<?> carSlot = car.getSlotByType(slot);

        if (carSlot.isEmpty()) {
            return new ArrayList<>();
        }

        final List<CarUpgrade2> result = carSlot.removeUpgrade(car);
        for (final CarUpgrade2 upgrade : result) {
            upgrade.resetGrade();
            player.getInventory().addCarUpgrade(upgrade);
        }
        car.refreshConfig();
        return result;
    }

    /**
     * Empties a slot into the inventory, resetting grade and, when resetState is true, state as
     * well. Non-positive ids throw INVALID_CAR_ID, and a missing car or the garage's active car
     * throws INVALID_CAR. The bulk operations below call this once per slot, so each call repeats
     * these checks and refreshes the config again.
     */
    public final void clearSlot(final long carId, final CarSlot slot, final boolean resetState) throws CarIdException {
        if (carId <= 0) {
            throw new CarIdException("INVALID_CAR_ID");
        }

        final UserCar car = player.getGarage().getCar(carId);
        if (car == null
                || player.getGarage().getActiveCar().getId() == carId) {
            throw new CarIdException("INVALID_CAR");
        }

        final CarUpgradeSlot<?> carSlot = car.getSlotByType(slot);

        if (carSlot.isEmpty()) {
            return;
        }

        final List<CarUpgrade2> result = carSlot.removeUpgrade(car);
        for (final CarUpgrade2 upgrade : result) {
            upgrade.resetGrade();
            if (resetState) {
                upgrade.resetState();
            }
            player.getInventory().addCarUpgrade(upgrade);
        }
        car.refreshConfig();
    }

    /**
     * Stores damage as the car's power output, but only within 0.2 to 1 inclusive; 0.1 or 1.5
     * throw WRONG_PARAMS before anything changes. The car comes straight from the garage, so a
     * missing car gives INVALID_CAR rather than INVALID_CAR_ID.
     */
    public void setCondition(final long carId, final float damage) throws CarIdException {
        final UserCar car = player.getGarage().getCar(carId);
        if (car == null) {
            throw new CarIdException("INVALID_CAR");
        }

        if (damage < 0.2f || damage > 1) {
            throw new CarIdException("WRONG_PARAMS");
        }

        car.setPowerOutput(damage);
        car.refreshConfig();
    }

    /**
     * The parameters are written in order to front wheel X, front wheel Y, rear wheel X and rear
     * wheel Y. No refreshConfig follows.
     */
    public void setSuspensionSettings(
            final long carId,
            final float frontWeel,
            final float frontSpring,
            final float rearSpring,
            final float rearWeel) throws CarIdException {
        final UserCar car = getCar(carId);
        car.setFrontWheelX(frontWeel);
        car.setFrontWheelY(frontSpring);
        car.setRearWheelX(rearSpring);
        car.setRearWheelY(rearWeel);
    }

    /**
     * Raises one engine upgrade by a level, paying the price from getNextLevelInfo. The money
     * check comes before the isMaxed check, and the level goes up by exactly one only when the
     * upgrade is not maxed. A missing upgrade throws UPGRADE_NOT_FOUND.
     */
    public void upgradeEngine(final long carId, final EngineBase.EngineSlot type) throws CarIdException {
        final UserCar car = getCar(carId);

        final EngineUpgrade upgrade = car.getUpgrade(type);
        if (upgrade == null) {
            throw new CarIdException("UPGRADE_NOT_FOUND");
        }

        if (!player.hasEnoughMoney(upgrade.getNextLevelInfo())) {
            throw new CarIdException("NOT_ENOUGHT_MONEY")
                    .withoutLogging();
        }

        if (!upgrade.isMaxed()) {
            player.applyWallet(upgrade.getNextLevelInfo());
            upgrade.setLevel(upgrade.getLevel() + 1);
        }

        car.refreshConfig();

        // контракты
        final SelfReferencingTask task = ActivityType2.ENGINE_UPGRADE.createRecordForCar(player);
        // The contract event carries the engine slot type and the car id.
        task.put("upgrade_engine_type", type);
        task.put("user_car_id", carId);
        player.dispatchContractEvent(task);
    }

    /**
     * Charges the wash cost that GameConfig gives for the bonus type, then sets dirtiness and
     * dustiness to zero. The event carries the charged amount, and no refreshConfig is made.
     */
    public void washCar(final long carId, final BonusProvider type) throws CarIdException {
        final UserCar car = player.getGarage().getCar(carId);
        if (car == null) {
            throw new CarIdException("INVALID_CAR");
        }

        final Money moneyForWash = GameConfig.getCarWashCost(type);
        if (!player.hasEnoughMoney(moneyForWash)) {
            throw new CarIdException("NOT_ENOUGHT_MONEY")
                    .withoutLogging();
        }

        player.applyWallet(moneyForWash);
        car.setDirtiness(0);
        car.setDustiness(0);

        // контракты
        final SelfReferencingTask task = ActivityType2.CAR_WASH.createRecordForCar(player);
        task.put("money_for_wash", moneyForWash);
        player.dispatchContractEvent(task);
    }

    /**
     * Forwards dynoValue to the settings' clearTyre, then refreshes.
     */
    public void setDynoValue(final long carId, final int dynoValue) throws CarIdException {
        final UserCar car = getCar(carId);
        car.getSettings().clearTyre(dynoValue);
        car.refreshConfig();
    }

    /**
     * Shared lookup used by most methods. Ids of zero or below, such as 0 or -5, throw
     * INVALID_CAR_ID without reading the garage, and an id with no car in the garage throws
     * INVALID_CAR.
     */
    public UserCar getCar(final long carId) throws CarIdException {
        if (carId <= 0) {
            throw new CarIdException("INVALID_CAR_ID");
        }

        final UserCar car = player.getGarage().getCar(carId);
        if (car == null) {
            throw new CarIdException("INVALID_CAR");
        }
        return car;
    }

    /**
     * Selects entry oilPressure of the suspension upgrades, loads the given ignition set into it,
     * clamps the result, then applies and marks everything changed.
     */
    public void setTuningSettings(final long carId, final int oilPressure, final IgnitionTimeSet current)
            throws CarIdException {
        final UserCar car = getCar(carId);
        final CarSettings settings = car.getSettings();
        settings.getSuspensionUpgrades().setCurrentIndex(oilPressure);
        final IgnitionTimeSet target = settings.getSuspensionUpgrades().getCurrent();
        // The proto round trip loads the caller's values into the stored set, so the stored set is
        // the one that gets clamped below.
        target.loadFromProto(current.toProto());
        target.markChanged();

        // The start rpm is kept between 800 and the range limit minus 1000. Example: a limit of
        // 7000 allows 800 to 6000, so 6500 becomes 6000 and 500 becomes 800.
        target.setStartRpm(MathUtils
                .clamp(target.getStartRpm(), 800, (int) car.getConfig().rangeLimit.getValue() - 1000));
        // Ignition minutes are kept within -90 to 90, so 120 becomes 90.
        target.setIgnitionMinutes(MathUtils
                .clamp(target.getIgnitionMinutes(), -90f, 90f));
        // Clamping happens before applySuspensionTuning, so the tuning is applied with values
        // already in range.
        settings.applySuspensionTuning(car);
        settings.getSuspensionUpgrades().markChanged();
        settings.markChanged();
        car.refreshConfig();
    }

    public void setEnabledFlag(final long carId, final boolean manualModeSwitch) throws CarIdException {
        final UserCar car = getCar(carId);
        // The flag is stored as the settings' manual mode.
        car.getSettings().setManualMode(manualModeSwitch);
        car.refreshConfig();
    }

    /**
     * Passes both values to setSteering; unlike most setters here, it does not call refreshConfig.
     */
    public void setTuningOffsets(final long carId, final float str, final float pedalOfs) throws CarIdException {
        final UserCar car = getCar(carId);
        final CarSettings settings = car.getSettings();
        settings.setSteering(str, pedalOfs);
    }

    /**
     * The four values go to setGears in the order given.
     */
    public void setGearRatios(final long carId, final int accel1, final int accel2, final int absorb, final int steer)
            throws CarIdException {
        final UserCar car = getCar(carId);
        final CarSettings settings = car.getSettings();
        settings.setGears(accel1, accel2, absorb, steer);
        car.refreshConfig();
    }

    /**
     * Stores one tyre entry. refreshConfig runs only when partType equals getTyreCount: with a
     * count of 4, partType 4 refreshes, while 0 to 3 only store.
     */
    public void setTuningRange(final long carId, final int partType, final float alignment, final float value)
            throws CarIdException {
        final UserCar car = getCar(carId);
        final CarSettings settings = car.getSettings();
        settings.setTyre(partType, alignment, value);
        if (partType == settings.getTyreCount()) {
            car.refreshConfig();
        }
    }

    /**
     * Hands the curve for the given index to applyUpgrades, then refreshes.
     */
    public void setTuningCurves(final long carId, final int index, final Array<GearState> curve) throws CarIdException {
        final UserCar car = getCar(carId);
        final CarSettings settings = car.getSettings();
        settings.applyUpgrades(index, curve);
        car.refreshConfig();
    }

    /**
     * Sets the current value of one installed upgrade. Upgrades without hasLevelChange are
     * silently left alone, and an unknown id throws UPGRADE_NOT_FOUND.
     */
    public void setUpgradeValue(final long carId, final long upgradeId, final float curValue) throws CarIdException {
        final UserCar car = getCar(carId);
        final CarUpgrade2 slotData = car.findUpgrade(upgradeId);
        if (slotData == null) {
            throw new CarIdException("UPGRADE_NOT_FOUND");
        }

        if (slotData.hasLevelChange()) {
            slotData.setCurrent(curValue);
            car.getSettings().applySlot(car);
            car.refreshConfig();
        }
    }

    /**
     * Writes each value only when the matching slot is present: frontSuspension goes to the front
     * spring, frontTires to the front suspension, rearSuspension to the rear spring, rearTires to
     * the rear suspension and pneumo to the pneumo part. applySlot and refreshConfig run even when
     * no slot is present.
     */
    public void setPartsWear(
            final long carId,
            final float frontSuspension,
            final float frontTires,
            final float rearSuspension,
            final float rearTires,
            final float pneumo) throws CarIdException {
        final UserCar car = getCar(carId);
        if (car.hasFrontSpring()) {
            car.getFrontSpring().getUpgrade().setCurrent(frontSuspension);
        }

        if (car.hasFrontSuspension()) {
            car.getFrontSuspension().getUpgrade().setCurrent(frontTires);
        }

        if (car.hasRearSpring()) {
            car.getRearSpring().getUpgrade().setCurrent(rearSuspension);
        }

        if (car.hasRearSuspension()) {
            car.getRearSuspension().getUpgrade().setCurrent(rearTires);
        }

        if (car.hasPneumo()) {
            car.getPneumo().getUpgrade().setCurrent(pneumo);
        }

        car.getSettings().applySlot(car);
        car.refreshConfig();
    }

    /**
     * Swaps the engine. If the car is flagged by isForbiddenToSwapCheck, the work goes to
     * resetEngineSwap and nothing is charged. Otherwise only a car already marked as swapped pays
     * GameConfig.maxTierCost. The engine-related slots are cleared into the inventory, the
     * upgrades are reset and every protected slot is emptied directly.
     */
    public void performEngineSwap(final long carId) throws CarIdException {
        if (carId <= 0) {
            throw new CarIdException("INVALID_CAR_ID");
        }

        final UserCar userCar = player.getGarage().getCar(carId);
        // This uses the garage directly instead of getCar, so the sale rule check sees the car as
        // the garage returns it.
        if (!CarSaleRules.canSellCarRelaxed(userCar, this.player.getGarage())) {
            throw new CarIdException("WRONG_PARAMS")
                    .withNotify(true);
        }

        if (userCar.isForbiddenToSwapCheck()) {
            this.resetEngineSwap(carId);
            return;
        }

        // Only a repeat swap costs money; the first one, while isSwap is false, is free.
        if (userCar.isSwap()) {
            final Money money = GameConfig.maxTierCost;
            if (!player.hasEnoughMoney(money)) {
                throw new CarIdException("NOT_ENOUGHT_MONEY")
                        .withoutLogging();
            }

            this.player.applyWallet(money);
        }

        userCar.setSwap(true);

        // clearSlot keeps each part's state (false) and returns the parts to the inventory.
        this.clearSlot(carId, CarSlot.DIFFERENTIAL_SLOT, false);
        this.clearSlot(carId, CarSlot.TIMING_GEAR_SLOT, false);
        this.clearSlot(carId, CarSlot.CAMSHAFT_SLOT, false);
        this.clearSlot(carId, CarSlot.ECU_SLOT, false);
        this.clearSlot(carId, CarSlot.OIL_COOLER_SLOT, false);
        this.clearSlot(carId, CarSlot.OIL_INJECTORS_SLOT, false);
        this.clearSlot(carId, CarSlot.RADIATOR_SLOT, false);

        userCar.resetUpgrades();

        // The protected slots are emptied through removeUpgrade, and the returned lists are
        // discarded; clearSlot, by contrast, adds the removed parts to the inventory.
        userCar.getEngine().removeUpgrade(userCar);
        userCar.getSafetyCage().removeUpgrade(userCar);

        userCar.getFrontHub1().removeUpgrade(userCar);
        userCar.getFrontHub2().removeUpgrade(userCar);

        userCar.getRearHub1().removeUpgrade(userCar);
        userCar.getRearHub2().removeUpgrade(userCar);

        userCar.getFrontShaft1().removeUpgrade(userCar);
        userCar.getFrontShaft2().removeUpgrade(userCar);

        userCar.getRearShaft1().removeUpgrade(userCar);
        userCar.getRearShaft2().removeUpgrade(userCar);

        userCar.getFrontSuspensionSupport1().removeUpgrade(userCar);
        userCar.getFrontSuspensionSupport2().removeUpgrade(userCar);

        userCar.getRearSuspensionSupport1().removeUpgrade(userCar);
        userCar.getRearSuspensionSupport2().removeUpgrade(userCar);

        userCar.getCardanShaft().removeUpgrade(userCar);
        userCar.getDriveTraction().removeUpgrade(userCar);

        userCar.getChip1().removeUpgrade(userCar);
        userCar.getChip2().removeUpgrade(userCar);
        userCar.getChip3().removeUpgrade(userCar);
        userCar.getChip4().removeUpgrade(userCar);
        userCar.getChip5().removeUpgrade(userCar);
        userCar.getChip6().removeUpgrade(userCar);

        userCar.refreshConfig();

        // An activity event flags that a swap was created.
        this.player.dispatchEvent(new ItemBuilder(ActivityType2.OTHER_ACTIVITY, this.player)
                .put("create_swap", Boolean.TRUE));
    }

    /**
     * Sets the nitro charge, but does nothing when the nitro slot is empty.
     */
    public void setNitroCharge(final long carId, final float nitroKgValue) throws CarIdException {
        final UserCar car = getCar(carId);
        if (car.getNitro().isEmpty()) {
            return;
        }
        car.getNitro().setCharge(nitroKgValue);
        car.refreshConfig();
    }

    /**
     * Strips every slot listed below into the inventory with part state kept, once CarSaleRules
     * allows selling the car. A refused sale throws WRONG_PARAMS with notify set. Each clearSlot
     * refreshes the config itself, so no final refresh follows.
     */
    public void dismantleCar(final long carId) throws CarIdException {
        if (carId <= 0) {
            throw new CarIdException("INVALID_CAR_ID");
        }

        if (!CarSaleRules.canSellCarById(carId, this.player.getGarage())) {
            throw new CarIdException("WRONG_PARAMS")
                    .withNotify(true);
        }

        this.clearSlot(carId, CarSlot.HOOD_SLOT, false);
        this.clearSlot(carId, CarSlot.TRUNK_SLOT, false);

        this.clearSlot(carId, CarSlot.ROOF_SLOT, false);
        this.clearSlot(carId, CarSlot.WHEEL_SLOT, false);
        this.clearSlot(carId, CarSlot.FRONT_WHEEL_SLOT, false);
        this.clearSlot(carId, CarSlot.FRAME_SLOT, false);
        this.clearSlot(carId, CarSlot.FRONT_BUMPER_SLOT, false);
        this.clearSlot(carId, CarSlot.REAR_BUMPER_SLOT, false);
        this.clearSlot(carId, CarSlot.CENTER_BUMPER_SLOT, false);
        this.clearSlot(carId, CarSlot.SPOILER_SLOT, false);
        this.clearSlot(carId, CarSlot.HEADLIGHT_SLOT, false);
        this.clearSlot(carId, CarSlot.NEON_SLOT, false);
        this.clearSlot(carId, CarSlot.NEON_DISK_SLOT, false);
        this.clearSlot(carId, CarSlot.PNEUMO_SLOT, false);
        this.clearSlot(carId, CarSlot.DISK_SLOT, false);
        this.clearSlot(carId, CarSlot.TIRES_SLOT, false);
        this.clearSlot(carId, CarSlot.FRONT_DISK_SLOT, false);
        this.clearSlot(carId, CarSlot.FRONT_TIRES_SLOT, false);

        this.clearSlot(carId, CarSlot.FRONT_SUSPENSION_SLOT, false);
        this.clearSlot(carId, CarSlot.FRONT_SPRING_SLOT, false);
        this.clearSlot(carId, CarSlot.FRONT_BRAKE_SLOT, false);
        this.clearSlot(carId, CarSlot.FRONT_BRAKE_PAD_SLOT, false);
        this.clearSlot(carId, CarSlot.REAR_SUSPENSION_SLOT, false);
        this.clearSlot(carId, CarSlot.REAR_SPRING_SLOT, false);
        this.clearSlot(carId, CarSlot.REAR_BRAKE_SLOT, false);
        this.clearSlot(carId, CarSlot.REAR_BRAKE_PAD_SLOT, false);
        this.clearSlot(carId, CarSlot.TURBO_1_SLOT, false);
        this.clearSlot(carId, CarSlot.TURBO_2_SLOT, false);
        this.clearSlot(carId, CarSlot.AIR_FILTER_SLOT, false);
        this.clearSlot(carId, CarSlot.INTERCOOLER_SLOT, false);
        this.clearSlot(carId, CarSlot.PIPE_SLOT, false);
        this.clearSlot(carId, CarSlot.INTAKE_MAINFOLD_SLOT, false);
        this.clearSlot(carId, CarSlot.TRANSMISSION_SLOT, false);
        this.clearSlot(carId, CarSlot.DIFFERENTIAL_SLOT, false);
        this.clearSlot(carId, CarSlot.EXHAUST_MAINFOLD_SLOT, false);
        this.clearSlot(carId, CarSlot.EXHAUST_OUTLET_SLOT, false);
        this.clearSlot(carId, CarSlot.EXHAUST_MUFFLER_SLOT, false);
        this.clearSlot(carId, CarSlot.WESTGATE_SLOT, false);
        this.clearSlot(carId, CarSlot.TIMING_GEAR_SLOT, false);
        this.clearSlot(carId, CarSlot.CAMSHAFT_SLOT, false);
        this.clearSlot(carId, CarSlot.ECU_SLOT, false);
        this.clearSlot(carId, CarSlot.OIL_COOLER_SLOT, false);
        this.clearSlot(carId, CarSlot.OIL_INJECTORS_SLOT, false);
        this.clearSlot(carId, CarSlot.RADIATOR_SLOT, false);
        this.clearSlot(carId, CarSlot.PNEUMO_SHIFTER_SLOT, false);
        this.clearSlot(carId, CarSlot.VILLY_BAR_SLOT, false);
    }

    /**
     * Moves an inventory part into a slot. Without force, a slot that rejects the part returns
     * silently, and the part stays in the inventory because it was only looked up, not removed.
     * With force, the canAcceptFor check is skipped.
     */
    public void installUpgrade(
            final long carId,
            final ThingKey upgradeKey,
            final CarSlot slotType,
            final boolean force) throws CarIdException {
        final UserCar car = getCar(carId);
        if (!player.getInventory().contains(upgradeKey)) {
            throw new CarIdException("UPGRADE_NOT_FOUND");
        }

        final CarUpgradeSlot<?> slot = car.getSlotByType(slotType);
        final CarUpgrade2 upgradeInSlot = player.getInventory().getCarUpgrade(upgradeKey);
        if (!force && !slot.canAcceptFor(upgradeInSlot, car)) {
            return;
        }

        final CarUpgrade2 upgradeToInstall = player.getInventory().removeCarUpgrade(upgradeKey);
        if (upgradeToInstall == null) {
            // This is IllegalArgumentException rather than CarIdException, for a key that passed
            // contains but whose removal returned null.
            throw new IllegalArgumentException("upgradeToInstall is null");
        }

        /* Переносим грейд слота на устанавливаемую деталь */
        upgradeToInstall.setGrade(slot.getGrade());
        // The parts pushed out by replaceUpgrade lose their grade and go back to the inventory.
        final List<CarUpgrade2> reinstalledParts = slot.replaceUpgrade(upgradeToInstall, car);
        for (final CarUpgrade2 update : reinstalledParts) {
            update.resetGrade();
            player.getInventory().addCarUpgrade(update);
        }

        car.refreshConfig();

        // The event records the slot, the car id and the car base id.
        this.player.dispatchEvent(new ItemBuilder(ActivityType2.UPGRADE, this.player)
                .put("install_upgrade_in_slot", slotType)
                .put("user_car_id", car.getId())
                .put("car_base_id", car.getCarBaseId()));
    }

    public void setTuningLevel(final long carId, final int tuneLevel) throws CarIdException {
        final UserCar car = getCar(carId);
        // Passes tuneLevel to the settings' clearSlot; no refreshConfig follows.
        car.getSettings().clearSlot(tuneLevel, car);
    }

    /**
     * The paint commands are written into the paint's wrapper first, so that getTotal can report
     * the price. Without enough money, releaseWrapper drops the pending changes before the
     * exception. Otherwise syncFromWrapper commits them and the total is charged.
     */
    public void paintCar(final long carId, final Paint$PaintCommandsProto paintCmd) throws CarIdException {
        final UserCar car = this.getCar(carId);
        PaintCommands.writeCommands(paintCmd, car.getPaint());
        final PaintConfig target = car.getPaint();
        if (!player.hasEnoughMoney(target.getWrapper().getTotal())) {
            target.releaseWrapper();
            throw new CarIdException("NOT_ENOUGHT_MONEY")
                    .withoutLogging();
        }

        car.markChanged();
        target.syncFromWrapper();
        this.player.applyWallet(target.getWrapper().getTotal());

        // контракт
        final SelfReferencingTask task = ActivityType2.CAR_PAINT.createRecordForCar(player);
        task.put("paint_commands", paintCmd);
        player.dispatchContractEvent(task);
    }

    /**
     * Refills nitro for a price equal to takeNitroAmount in plain money: an amount of 30 costs
     * Money.ofMoney(30). An empty nitro slot, or an amount of zero or below, returns without
     * charging or resetting.
     */
    public void fillNitro(final long carId) throws CarIdException {
        final UserCar car = getCar(carId);
        if (car.getNitro().isEmpty()) {
            return;
        }

        final int amount = car.getNitro().takeNitroAmount();
        if (amount <= 0) {
            return;
        }

        final Money cost = Money.ofMoney(amount);
        if (!player.hasEnoughMoney(cost)) {
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }

        player.applyWallet(cost);

        car.getNitro().reset();
        car.refreshConfig();
    }

    /**
     * Used for cars that isForbiddenToSwapCheck flags; any other car throws INVALID_CAR. It marks
     * the car swapped and clears the engine-related slots, the engine and the safety cage into the
     * inventory. Only the engine is cleared with its state reset. The active car is rejected, as
     * in clearSlot.
     */
    public void resetEngineSwap(final long carId) throws CarIdException {
        if (carId <= 0) {
            throw new CarIdException("INVALID_CAR_ID");
        }

        final UserCar car = player.getGarage().getCar(carId);
        if (car == null || player.getGarage().getActiveCar().getId() == carId) {
            throw new CarIdException("INVALID_CAR");
        }

        if (!car.isForbiddenToSwapCheck()) {
            throw new CarIdException("INVALID_CAR");
        }

        car.setSwap(true);
        this.clearSlot(carId, CarSlot.DIFFERENTIAL_SLOT, false);
        this.clearSlot(carId, CarSlot.TIMING_GEAR_SLOT, false);
        this.clearSlot(carId, CarSlot.CAMSHAFT_SLOT, false);
        this.clearSlot(carId, CarSlot.ECU_SLOT, false);
        this.clearSlot(carId, CarSlot.OIL_COOLER_SLOT, false);
        this.clearSlot(carId, CarSlot.OIL_INJECTORS_SLOT, false);
        this.clearSlot(carId, CarSlot.RADIATOR_SLOT, false);
        this.clearSlot(carId, CarSlot.ENGINE_SLOT, true);
        this.clearSlot(carId, CarSlot.SAFETY_CAGE_SLOT, false);
        car.refreshConfig();
    }

    public void setBoostLevel(final long carId, final float boostValue) throws CarIdException {
        final UserCar car = getCar(carId);
        // The pedal pressure is kept within 0 to 1, so 1.4 is stored as 1.
        car.getSettings().setPedalPressure(MathUtils.clamp(boostValue, 0f, 1f));
        car.getSettings().markChanged();
        car.refreshConfig();
    }

    public void setDamageLevel(final long carId, final float damageIn) throws CarIdException {
        final UserCar car = getCar(carId);
        // The psi value is kept within 0.1 to 1, so 0.05 is stored as 0.1.
        car.setPsiEffective(MathUtils.clamp(damageIn, 0.1f, 1f));
        car.getSettings().markChanged();
        car.refreshConfig();
    }

    public void setLocked(final long carId, final boolean lockState) throws CarIdException {
        final UserCar car = getCar(carId);
        // lockState is stored as the settings' automatic flag.
        car.getSettings().setAutomatic(lockState);
        car.refreshConfig();
    }

    public void setHidden(final long carId, final boolean hideState) throws CarIdException {
        final UserCar car = getCar(carId);
        // hideState is stored as the settings' stability flag.
        car.getSettings().setStabilityEnabled(hideState);
        car.refreshConfig();
    }

    /**
     * Trades one TAKE_APART_TICKET for the car's parts. The reward from exportCar is given first.
     * Then the engine levels are set to zero, and every non-protected slot is set to WHITE and
     * emptied. Stock bumpers that the player does not already hold are put back on the car.
     */
    public DropboxData takeApart(final long carId) throws CarIdException {
        final Inventory inventory = player.getInventory();
        if (!inventory.hasEnough(1, InventoryItemType.TAKE_APART_TICKET, 1)) {
            throw new CarIdException("TAKE_APART_TICKET_NOT_FOUND")
                    .withoutLogging();
        }

        // The ticket is checked before the car lookup but removed after it, so an invalid car id
        // does not use up the ticket.
        final UserCar car = getCar(carId);

        // Удаляем TAKE_APART_TICKET
        player.getInventory().removePart(InventoryItemType.TAKE_APART_TICKET, 1, 1);

        // Формируем данные с деталей
        final DropboxData da = exportCar(car);
        // The reward must be built and applied before the stripping below, because exportCar reads
        // the engine levels and slot grades that are reset next.
        da.applyTo(player);

        // Удаляем детали в слотах
        for (final EngineUpgrade upgrade : car.getEngineUpgrades().values()) {
            upgrade.setLevel(0);
        }

        // Loops over every CarSlot value, not just the car's slot array.
        final CarSlot[] slotValues = CarSlot.values();
        final int length = slotValues.length;
        for (int i = 0; i < length; i++) {
            final CarSlot slotType = slotValues[i];
            if (protectedSlots.contains(slotType)) {
                continue;
            }
            final CarUpgradeSlot<?> slot = car.getSlotByType(slotType);
            slot.setGrade(ItemGrade.WHITE);

            if (!slot.isEmpty()) {
                try {
                    final List<CarUpgrade2> removed = slot.removeUpgrade(car);
                    for (final CarUpgrade2 upgrade : removed) {
                        if (upgrade == null) {
                            continue;
                        }

                        // Only stock bumpers are handled further. Other removed parts are not
                        // added to the inventory here, since the reward already holds WHITE copies
                        // of them.
                        if (!isStockBumper(car, upgrade)) {
                            continue;
                        }

                        // A bumper whose key is already in the inventory is not reinstalled.
                        if (player.getInventory().contains(upgrade.getKey())) {
                            continue;
                        }

                        upgrade.setGradeRaw(ItemGrade.WHITE);
                        upgrade.resetGrade();
                        // The slot was just emptied, so the list returned by replaceUpgrade is
                        // ignored.
                        slot.replaceUpgrade(upgrade, car);
                    }
                } catch (final Exception exc) {
                    // A failure in one slot is reported, and the remaining slots are still
                    // processed.
                    ErrorReporter.report(exc);
                }
            }
        }

        car.refreshConfig();

        return da;
    }
}
