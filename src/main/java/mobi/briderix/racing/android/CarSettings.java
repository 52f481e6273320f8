/*
 * Holds one car's tuning settings and applies them to a UserCar through the apply* methods. The
 * stored values are two steering values, three forward gears, a fourth gear value, throttle,
 * brake, pedal pressure, three flags, four set managers and an upgrade position store. Setters
 * change the values, and most of them call acquire() first. needsSave reports pending changes in
 * the base, any manager or the store, and update() commits them. toProto packs the scalars and
 * then each manager's section into one byte blob, with the store in a separate proto field.
 * loadProto calls reset() and then reads everything back in the same order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.ByteString;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import mobi.sr.common.proto.compiled.UserCar$CarSettingsProto;

public class CarSettings extends CarBonusesBase implements ProtoParam {

    /**
     * Mutable static factory. createInstance returns whatever it builds, so replacing it changes
     * every later createInstance result.
     */
    public static VoidFactory<CarSettings> factory = new RFactory();
    /**
     * copySlots writes this manager's current suspension set onto the car, and copySlotFrom and
     * applySlot fill a set from the car. toProto writes this manager's section last.
     */
    public final SuspensionSetManager slots = new SuspensionSetManager(5);
    public final TyreSetManager tyreSlots = new TyreSetManager(5);

    /**
     * This store is not in the packed blob: toProto puts it in its own proto field, and loadProto
     * reads it back only when the proto has that field.
     */
    public final UpgradePositionStore upgradePositions = new UpgradePositionStore();

    /**
     * A GearSetManager. applyEngineTuning sends its current set to the car's transmission, and
     * addEngineTune writes gear ratios into it.
     */
    public final GearSetManager engineUpgrades;
    /**
     * An IgnitionTimeSetManager. applySuspensionTuning passes its current set to the car's ECU.
     */
    public final IgnitionTimeSetManager suspensionUpgrades;

    /**
     * applySteering writes steerX into the engine settings' weight and steerY into power.
     */
    public final GuardedFloat steerX = new ObfuscatedFloat(LookupTable.intAt(0));
    public final GuardedFloat steerY = new ObfuscatedFloat(LookupTable.intAt(0));

    /**
     * setGears keeps gearLow ≤ gearMid ≤ gearHigh, but loadProto stores whatever values the blob
     * holds.
     */
    public final Counter3 gearLow = new ObfuscatedInt(LookupTable.intAt(1));
    public final Counter3 gearMid = new ObfuscatedInt(LookupTable.intAt(2));
    public final Counter3 gearHigh = new ObfuscatedInt(LookupTable.intAt(3));
    /**
     * It starts from the same lookup entry as gearMid. applyPedals passes it to the car as probeD;
     * applyGears does not use it.
     */
    public final Counter3 gearReverse = new ObfuscatedInt(LookupTable.intAt(2));

    public final GuardedFloat throttle = new ObfuscatedFloat(LookupTable.intAt(0));
    public final GuardedFloat brake = new ObfuscatedFloat(LookupTable.intAt(0));

    /**
     * Default false. applyPedals copies it into the config's isActive.
     */
    public boolean automatic;
    /**
     * It reaches the car only as the config's hasHeat, and only when the car has an ECU.
     */
    public boolean manualMode = false;
    /**
     * reset() sets it back to true. It is serialised as the third flag byte.
     */
    public boolean stabilityEnabled = true;
    /**
     * The nitro switch of the tuning screen: the server is told through setNitroEnabled, and the
     * screen reads the switch back from here. It is not part of the settings data.
     */
    public boolean promoActive;

    /**
     * setPedalPressure clamps it. reset() and refreshSlots() leave it unchanged.
     */
    public final GuardedFloat pedalPressure = new ObfuscatedFloat(LookupTable.intAt(0));

    public CarSettings() {
        engineUpgrades = new GearSetManager(5);
        suspensionUpgrades = new IgnitionTimeSetManager(5);
    }

    public static CarSettings createInstance() {
        return factory.create();
    }

    /**
     * Calls boostTires on the car before copySlots pushes the current suspension set onto it.
     */
    public void applyBodyUpgrades(UserCar car) {
        car.boostTires();
        copySlots(slots.getCurrent(), car);
    }

    /**
     * The ECU receives the current ignition-time set only when isBlueLimited() is true; otherwise
     * the car is left untouched.
     */
    public void applySuspensionTuning(UserCar car) {

        if (car.isBlueLimited()) {
            car.getEcu().setSlotState(suspensionUpgrades.getCurrent());
        }

    }

    /**
     * A car without an ECU always gets hasHeat false, whatever manualMode holds. A car with an ECU
     * gets manualMode's value.
     */
    public void applyManualMode(UserCar car) {
        if (car.hasEcu())
            car.getConfig().hasHeat = manualMode;
        else
            car.getConfig().hasHeat = false;
    }

    @Override
    public void update() {
        // Commits the base first, then each set manager, then marks the position store synced.
        // loadProto calls this as its last step.
        super.update();
        engineUpgrades.update();
        suspensionUpgrades.update();
        slots.update();
        tyreSlots.update();
        upgradePositions.markSynced();
    }

    public void applySteering(UserCar car) {
        car.getEngineSettings().weight = steerX.getValue();
        car.getEngineSettings().power = steerY.getValue();
    }

    /**
     * Copies pedal pressure, the automatic flag and gearReverse into the car's config. The three
     * forward gears go through applyGears instead.
     */
    public void applyPedals(UserCar car) {
        BlastModel context = car.getConfig();

        context.impulseA.setValue(pedalPressure.getValue());
        context.isActive = automatic;
        context.probeD.setValue(gearReverse.getValue());

    }

    /**
     * This is a two-way copy for each part the car has. The stored value becomes the part's
     * current upgrade, then the set is overwritten with the bonus the part reports, so afterwards
     * the set holds the car's resulting values. A null set or null car does nothing, parts the car
     * lacks keep their stored value, and the pneumo part maps to the set's clearance.
     */
    public final void copySlots(SuspensionSetManager.SuspensionSet entity, UserCar car) {
        if (entity != null && car != null) {
            if (car.hasFrontSpring()) {
                car.getFrontSpring().getUpgrade().setCurrent(entity.getFrontSpring());
                entity.setFrontSpring(car.getFrontSpring().getUpgradeBonus());
            }
            if (car.hasFrontSuspension()) {
                car.getFrontSuspension().getUpgrade().setCurrent(entity.getFrontSuspension());
                entity.setFrontSuspension(car.getFrontSuspension().getUpgradeBonus());
            }
            if (car.hasRearSpring()) {
                car.getRearSpring().getUpgrade().setCurrent(entity.getRearSpring());
                entity.setRearSpring(car.getRearSpring().getUpgradeBonus());
            }
            if (car.hasRearSuspension()) {
                car.getRearSuspension().getUpgrade().setCurrent(entity.getRearSuspension());
                entity.setRearSuspension(car.getRearSuspension().getUpgradeBonus());
            }
            if (car.hasPneumo()) {
                car.getPneumo().getUpgrade().setCurrent(entity.getClearance());
                entity.setClearance(car.getPneumo().getUpgradeBonus());
            }
        }
    }

    /**
     * Low, mid and high go to probeA, probeB and probeC in that order.
     */
    public void applyGears(UserCar car) {
        car.getConfig().probeA.setValue(gearLow.getValue());
        car.getConfig().probeB.setValue(gearMid.getValue());
        car.getConfig().probeC.setValue(gearHigh.getValue());
    }

    public void applyTyres(UserCar car) {
        // The two checks are independent. Full tires get the set's rear value and front tires get
        // the front value, so a car with both kinds gets both.
        if (car.hasFullTires()) {
            TyreSetManager.TyreSet tyres = tyreSlots.getCurrent();
            car.getTires().getUpgrade().setCurrent(tyres.getRearTire());
        }
        if (car.hasFrontTires()) {
            TyreSetManager.TyreSet tyres = tyreSlots.getCurrent();
            car.getFrontTires().getUpgrade().setCurrent(tyres.getFrontTire());
        }
    }

    public void applyEngineTuning(UserCar car) {
        // Only a car with a transmission receives the current gear set.
        if (car.hasTransmission()) {
            car.getTransmission().setUpgradeSettings(engineUpgrades.getCurrent());
        }
    }

    /**
     * Rebuilds partsById from scratch. For each non-empty slot it builds a key from the upgrade's
     * car type and getType3() and looks it up in the position store. A found entry is stored under
     * its own position's upgrade id, and a slot with no entry adds nothing.
     */
    public void buildRepositoryMap(UserCar car) {
        CarConfig carConfig = car.getEngineSettings();
        carConfig.partsById.clear();

        UpgradePositionKey.Builder pieceKey = new UpgradePositionKey.Builder();

        for (CarUpgradeSlot<?> slot : car.getSlotArray()) {
            if (slot.isEmpty()) {
                continue;
            }

            // One builder is reused for every slot, so both key fields must be overwritten before
            // each lookup.
            pieceKey.setType(slot.getUpgrade().getCarType()).setUpgradeId(slot.getUpgrade().getType3());

            PieceView piece = upgradePositions.getEntry(pieceKey);
            if (piece != null) {
                carConfig.partsById.put(piece.getPosition().getUpgradeId(), piece);
            }
        }
    }

    /**
     * Unlike reset(), this calls resetAll on the managers and leaves steering, stability and the
     * position store alone. Gears, throttle and brake return to their starting lookup values.
     */
    public void refreshSlots() {
        engineUpgrades.resetAll();
        suspensionUpgrades.resetAll();
        slots.resetAll();
        tyreSlots.resetAll();
        gearLow.setValue(LookupTable.intAt(1));
        gearMid.setValue(LookupTable.intAt(2));
        gearHigh.setValue(LookupTable.intAt(3));
        gearReverse.setValue(LookupTable.intAt(2));
        throttle.setValue(LookupTable.intAt(0));
        brake.setValue(LookupTable.intAt(0));
    }

    public void addEngineTune(int gear, float percents) {
        // Gear 0 or below, or percents outside the inclusive range of lookup entries 8 and 9, are
        // dropped silently. acquire() runs only for accepted values.
        if (gear <= 0 || percents < LookupTable.floatAt(8) || percents > LookupTable.floatAt(9))
            return;
        acquire();
        engineUpgrades.setGearRatio(gear, percents);
    }

    @Override
    public Object applyProto(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((UserCar$CarSettingsProto) proto);
    }

    /**
     * Reads the blob in exactly the order toProto writes it; the gears come as low, high, mid,
     * reverse. A flag byte is true only when it equals lookup entry 4. A blob that is too short
     * makes ByteBuffer throw BufferUnderflowException part way through, after reset() has already
     * run.
     */
    public void loadProto(UserCar$CarSettingsProto proto) {
        // Resetting first leaves the position store at its defaults when the proto lacks that
        // field.
        reset();

        ByteBuffer buffer = proto.getData().asReadOnlyByteBuffer();

        steerX.setValue(buffer.getFloat());
        steerY.setValue(buffer.getFloat());

        gearLow.setValue(buffer.getInt());
        gearHigh.setValue(buffer.getInt());
        gearMid.setValue(buffer.getInt());
        gearReverse.setValue(buffer.getInt());
        manualMode = buffer.get() == LookupTable.intAt(4);
        throttle.setValue(buffer.getFloat());
        brake.setValue(buffer.getFloat());

        pedalPressure.setValue(buffer.getFloat());
        automatic = buffer.get() == LookupTable.intAt(4);
        stabilityEnabled = buffer.get() == LookupTable.intAt(4);

        // Each manager reads its own section, and the order here must match toProto's write4
        // calls.
        engineUpgrades.read2(buffer);
        suspensionUpgrades.read2(buffer);
        tyreSlots.read2(buffer);
        slots.read2(buffer);

        if (proto.hasUpgradePositionRepository()) {
            upgradePositions.loadFromProto(proto.getUpgradePositionRepository());
        }

        update();
    }

    public boolean isPromoActive() {
        return promoActive;
    }

    public void setPromoActive(boolean promoActive) {
        this.promoActive = promoActive;
    }

    public SuspensionSetManager.SuspensionSet getSlots() {
        return slots.getCurrent();
    }

    /**
     * Returns the index of the current suspension set, not a count.
     */
    public int getSlotCount() {
        return slots.getCurrentIndex();
    }

    public TyreSetManager.TyreSet getTyreSettings() {
        return tyreSlots.getCurrent();
    }

    /**
     * Returns the index of the current tyre set, not a count.
     */
    public int getTyreCount() {
        return tyreSlots.getCurrentIndex();
    }

    public void setAutomatic(boolean automatic) {
        acquire();
        this.automatic = automatic;
    }

    public GearSetManager getEngineUpgrades() {
        return engineUpgrades;
    }

    public IgnitionTimeSetManager getSuspensionUpgrades() {
        return suspensionUpgrades;
    }

    public float getPedalPressure() {
        return pedalPressure.getValue();
    }

    public float getThrottle() {
        return throttle.getValue();
    }

    public float getBrake() {
        return brake.getValue();
    }

    public SuspensionSetManager.SuspensionSet getSlot(int position) {
        return slots.getAt(position);
    }

    @Override
    public boolean needsSave() {
        // Returns true at the first source with pending changes. It checks the base, then each
        // manager, and the position store last.
        if (super.needsSave()) {
            return true;
        }

        if (engineUpgrades.hasUpdates()) {
            return true;
        }
        if (suspensionUpgrades.hasUpdates()) {
            return true;
        }
        if (slots.hasUpdates()) {
            return true;
        }
        if (tyreSlots.hasUpdates()) {
            return true;
        }

        return upgradePositions.needsSave();
    }

    public UpgradePositionStore getRepository() {
        return upgradePositions;
    }

    public boolean isStabilityEnabled() {
        return stabilityEnabled;
    }

    /**
     * Makes the given suspension set current and asks the car to refresh its config. No set's
     * values are cleared.
     */
    public void clearSlot(int slot, UserCar car) {
        slots.setCurrentIndex(slot);
        car.refreshConfig();
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        // Any throwable from ProtoCodec2, checked or not, leaves through rethrowUnchecked
        // unwrapped. The throw keyword only satisfies the compiler, because the helper never
        // returns.
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public UserCar$CarSettingsProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$CarSettingsProto.parseFrom(bytes);
    }

    /**
     * Copies in the opposite direction from copySlots: the car's part bonuses go into the set at
     * position. Only non-empty parts are copied, so an empty part leaves the set's earlier value,
     * and the getters are called without the has* checks that copySlots makes.
     */
    public void copySlotFrom(int position, UserCar car) {
        SuspensionSetManager.SuspensionSet entity = slots.getAt(position);

        if (!car.getFrontSpring().isEmpty()) {
            entity.setFrontSpring(car.getFrontSpring().getUpgradeBonus());
        }
        if (!car.getFrontSuspension().isEmpty()) {
            entity.setFrontSuspension(car.getFrontSuspension().getUpgradeBonus());
        }
        if (!car.getRearSpring().isEmpty()) {
            entity.setRearSpring(car.getRearSpring().getUpgradeBonus());
        }
        if (!car.getRearSuspension().isEmpty()) {
            entity.setRearSuspension(car.getRearSuspension().getUpgradeBonus());
        }
        if (!car.getPneumo().isEmpty()) {
            entity.setClearance(car.getPneumo().getUpgradeBonus());
        }
    }

    /**
     * Only changes which tyre set is current.
     */
    public void clearTyre(int position) {
        tyreSlots.setCurrentIndex(position);
    }

    public void setManualMode(boolean manualMode) {
        acquire();
        this.manualMode = manualMode;
    }

    @Override
    public void reset() {
        steerX.setValue(LookupTable.intAt(0));
        steerY.setValue(LookupTable.intAt(0));

        gearLow.setValue(LookupTable.intAt(1));
        gearMid.setValue(LookupTable.intAt(2));
        gearHigh.setValue(LookupTable.intAt(3));
        gearReverse.setValue(LookupTable.intAt(2));

        throttle.setValue(LookupTable.intAt(0));
        brake.setValue(LookupTable.intAt(0));
        stabilityEnabled = true;
        upgradePositions.reset();
        engineUpgrades.reset();
        suspensionUpgrades.reset();
        slots.reset();
        tyreSlots.reset();
    }

    public void setSteering(float x, float y) {
        acquire();
        steerX.setValue(x);
        steerY.setValue(y);
    }

    /**
     * The gas fraction (0 ... 1) the turbo menu's gauge sets.
     */
    public void setThrottle(float throttle) {
        acquire();
        this.throttle.setValue(throttle);
    }

    public void setPedalPressure(float pressure) {
        acquire();
        // Values below lookup entry 0 or above lookup entry 4 are clamped to those bounds before
        // they are stored.
        pedalPressure.setValue(MathUtils.clamp(pressure, LookupTable.intAt(0), LookupTable.intAt(4)));
    }

    /**
     * Writes into the set at slot whether or not that set is current, and does not call acquire().
     */
    public void setTyre(int slot, float frontTyre, float rearTyre) {
        TyreSetManager.TyreSet entry = tyreSlots.getAt(slot);
        entry.setFrontTire(frontTyre);
        entry.setRearTire(rearTyre);
    }

    public void setStabilityEnabled(boolean stabilityEnabled) {
        acquire();
        this.stabilityEnabled = stabilityEnabled;
    }

    /**
     * Mid and high are raised so the gears never decrease. setGears(3, 2, 5, r) stores 3, 3, 5,
     * and setGears(4, 6, 5, r) stores 4, 6, 6. Reverse is stored as given.
     */
    public void setGears(int one, int two, int three, int rev) {
        acquire();
        gearLow.setValue(one);
        gearMid.setValue(two < gearLow.getValue() ? gearLow.getValue() : two);
        gearHigh.setValue(three < gearMid.getValue() ? gearMid.getValue() : three);
        gearReverse.setValue(rev);
    }

    public boolean isAutomatic() {
        return automatic;
    }

    /**
     * Makes gear set other current first, so every following addEngineTune writes into it. Entries
     * that fail addEngineTune's checks are skipped one by one.
     */
    public void applyUpgrades(int other, Array<GearState> values) {
        acquire();
        engineUpgrades.setCurrentIndex(other);
        for (GearState gearState : values) {
            addEngineTune(gearState.getGearNumber(), gearState.getGearValue());
        }
    }

    @Override
    public UserCar$CarSettingsProto toProto() {
        UserCar$CarSettingsProto.Builder builder = UserCar$CarSettingsProto.newBuilder();
        builder.setUpgradePositionRepository(upgradePositions.toProto());

        int size = 4 * 9 // steering, gears, throttle, brake and pedal pressure
                + 3 // manual mode, automatic and stability flags
                + engineUpgrades.getLength()
                + suspensionUpgrades.getLength()
                + tyreSlots.getLength()
                + slots.getLength();

        ByteBuffer buffer = BufferPool.getInstance().acquire(size);
        buffer.putFloat(steerX.getValue())
                .putFloat(steerY.getValue())
                .putInt(gearLow.getValue())
                .putInt(gearHigh.getValue())
                .putInt(gearMid.getValue())
                .putInt(gearReverse.getValue())
                .put((byte) (manualMode ? LookupTable.intAt(4) : LookupTable.intAt(0)))
                .putFloat(throttle.getValue())
                .putFloat(brake.getValue())
                .putFloat(pedalPressure.getValue())
                .put((byte) (automatic ? LookupTable.intAt(4) : LookupTable.intAt(0)))
                .put((byte) (stabilityEnabled ? LookupTable.intAt(4) : LookupTable.intAt(0)));

        engineUpgrades.write4(buffer);
        suspensionUpgrades.write4(buffer);
        tyreSlots.write4(buffer);
        slots.write4(buffer);

        // flip sets the limit to the number of bytes written, so copyFrom copies exactly those.
        // The copy is made before release hands the buffer back to the pool.
        builder.setData(ByteString.copyFrom((ByteBuffer) ((Buffer) buffer).flip(), buffer.limit()));

        BufferPool.getInstance().release(buffer);

        return builder.build();
    }

    /**
     * Fills the current suspension set from the car through copySlotFrom.
     */
    public void applySlot(UserCar car) {
        copySlotFrom(slots.getCurrentIndex(), car);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged while callers see no checked exception.
        throw (T) thrown;
    }

}
