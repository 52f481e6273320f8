/*
 * Client model of a user's car: an odometer, four service distances and four bonuses, plus one
 * EngineUpgrade per EngineSlot, converted to and from UserCarProto. The constructor and reset fill
 * the upgrade map with an entry for every slot through initUpgrades. Two flags track saving:
 * markChanged sets both dirty and valid, markSynced and loadProto clear both, and needsSave
 * reports valid or any upgrade's own needsSave. getParts copies and builds the base car's config
 * from CarDatabase on first use and caches it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Null;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.common.proto.compiled.UserCar$EngineUpgradeProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;

public abstract class EngineBase implements ProtoParam<UserCar$UserCarProto>, ClanSettingsView {

    /**
     * One slot's upgrade level, with price, cost and maximum level looked up in GameConfig by slot
     * type and level. The constructor calls markChanged, so a new upgrade starts out marked as
     * changed.
     */
    public static class EngineUpgrade extends ActivatableBase implements ProtoParam<UserCar$EngineUpgradeProto> {

        public EngineSlot type = EngineSlot.NONE;
        public int level = 0;

        public EngineUpgrade(EngineSlot type) {
            super();
            this.type = type;
            markChanged();
        }

        @Override
        public void loadProto(UserCar$EngineUpgradeProto msg) {
            reset();
            // The proto enum is converted by name, so a type with no matching EngineSlot constant
            // makes valueOf throw. The state is reset first and marked synced last.
            type = EngineSlot.valueOf(msg.getType().toString());
            level = msg.getLevel();
            markSynced();
        }

        public int getPrice() {
            return GameConfig.getLevelLimit(getType(), getLevel());
        }

        public int getLevel() {
            return level;
        }

        public int getMaxLevel() {
            return GameConfig.getMaxLevel(getType());
        }

        /**
         * The limit for the level after the current one. At level 2, for example, this is
         * GameConfig.getLevelLimit(type, 3), while getPrice uses level 2.
         */
        public int getNextPrice() {
            return GameConfig.getLevelLimit(getType(), getLevel() + 1);
        }

        public EngineSlot getType() {
            return type;
        }

        public Money getNextLevelInfo() {
            return GameConfig.getCost(getType(), getLevel() + 1).copy();
        }

        /**
         * The check is >=, so a level above the configured maximum also counts as maxed.
         */
        public boolean isMaxed() {
            return getLevel() >= GameConfig.getMaxLevel(getType());
        }

        /** The upgrade is made: its level is above zero. */
        public boolean isInstalled() {
            return getLevel() > 0;
        }

        @Override
        public UserCar$EngineUpgradeProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return UserCar$EngineUpgradeProto.parseFrom(data);
        }

        /**
         * The upgrade is marked changed even when the new level equals the old one.
         */
        public void setLevel(int level) {
            markChanged();
            this.level = level;
        }

        @Override
        public UserCar$EngineUpgradeProto toProto() {
            UserCar$EngineUpgradeProto.Builder builder = UserCar$EngineUpgradeProto.newBuilder();
            // The slot name must also exist in EngineComponent, or valueOf throws.
            builder.setType(EngineComponent.valueOf(type.toString()));
            builder.setLevel(getLevel());
            return builder.build();
        }

        @Override
        public void reset() {
        }
    }

    /**
     * Engine upgrade slots. Each maps to a CarSlot and an icon name.
     */
    public static enum EngineSlot {
        NONE,
        GEARS,
        EXHAUST,
        CANDLE,
        PISTON,
        ROD,
        CYLINDER_HEAD,
        CAMSHAFT,
        FUEL_PUMP;

        private EngineSlot() {

        }

        /**
         * Returns a new array on every call, in declaration order.
         */
        public static EngineSlot[] allValues() {
            return new EngineSlot[]{
                NONE, GEARS, EXHAUST, CANDLE, PISTON, ROD, CYLINDER_HEAD, CAMSHAFT, FUEL_PUMP
            };
        }

        /**
         * FUEL_PUMP, PISTON and NONE all map to CarSlot.NONE. The other five slots each map to
         * their own CarSlot.
         */
        public CarSlot getSlotType() {
            switch (this) {
            case FUEL_PUMP: {
                return CarSlot.NONE;
            }
            case ROD: {
                return CarSlot.OIL_INJECTORS_SLOT;
            }
            case CANDLE: {
                return CarSlot.RADIATOR_SLOT;
            }
            case GEARS: {
                return CarSlot.TIMING_GEAR_SLOT;
            }
            case PISTON: {
                return CarSlot.NONE;
            }
            case EXHAUST: {
                return CarSlot.ECU_SLOT;
            }
            case CAMSHAFT: {
                return CarSlot.CAMSHAFT_SLOT;
            }
            case CYLINDER_HEAD: {
                return CarSlot.OIL_COOLER_SLOT;
            }
            case NONE: {
                return CarSlot.NONE;
            }
            default: {
                return CarSlot.NONE;
            }
            }
        }

        @Null
        public String getIconName() {
            switch (this) {
            case EXHAUST: {
                return "engine_ecu";
            }
            case CANDLE: {
                return "engine_radiator";
            }
            case ROD: {
                return "engine_oil_injectors";
            }
            case GEARS: {
                return "engine_gear";
            }
            case PISTON: {
                return "engine_pomp";
            }
            case CAMSHAFT: {
                return "engine_camshaft";
            }
            case FUEL_PUMP: {
                return "engine_fuel_pump";
            }
            case CYLINDER_HEAD: {
                return "engine_oil_cooler";
            }
            // Only NONE reaches this branch, because every other constant has its own case, so
            // NONE gets the empty icon.
            default: {
                toString();
                return "engine_empty_icon";
            }
            }
        }
    }

    /**
     * Set by markChanged and cleared by markSynced and loadProto. needsSave returns it when no
     * upgrade needs a save.
     */
    public boolean valid = true;

    public long id;
    public int baseId;
    
    public int odometer;
    public int oilDistance;
    public int accumulatorDistance;
    public int brakeDistance;
    public int engineDistance;
    public float oilBonus;
    public float accumulatorBonus;
    public float brakeBonus;
    public float engineBonus;

    public Map<EngineSlot, EngineUpgrade> engineUpgrades = null;

    /**
     * Lazily built cache for getParts. It is not cleared by reset or loadProto.
     */
    public CarModel config = null;

    public boolean dirty = true;

    public EngineBase(long id, int baseId) {
        super();

        this.id = id;
        this.baseId = baseId;

        this.odometer = 0;
        this.oilDistance = 0;
        this.accumulatorDistance = 0;
        this.brakeDistance = 0;
        this.engineDistance = 0;
        this.oilBonus = 0.0f;
        this.accumulatorBonus = 0.0f;
        this.brakeBonus = 0.0f;
        this.engineBonus = 0.0f;
        this.engineUpgrades = new HashMap<>();
        initUpgrades();
    }

    /**
     * The copy is made once, so a later change to baseId through loadProto still returns the
     * config of the earlier base car.
     */
    public CarModel getParts() {
        if (config == null) {
            config = CarDatabase.getCar(baseId).copy();
            config.buildConfig();
        }
        return config;
    }

    /**
     * All five counters grow by the same amount. Only dirty is set, not valid, so adding distance
     * does not by itself make needsSave true.
     */
    public void addDistance(int distance) {
        markDirty();
        this.odometer += distance;
        this.oilDistance += distance;
        this.accumulatorDistance += distance;
        this.brakeDistance += distance;
        this.engineDistance += distance;
    }

    @Override
    public void loadProto(UserCar$UserCarProto msg) {
        // reset empties the map and refills it with a new level-0 upgrade for every slot. Slots
        // missing from the message therefore end up at level 0.
        reset();
        this.id = msg.getId();
        this.baseId = msg.getBaseId();
        this.odometer = msg.getOdometr();
        this.accumulatorDistance = msg.getAccumulatorDistance();
        this.oilDistance = msg.getOilDistance();
        this.brakeDistance = msg.getBrakeDistance();
        this.engineDistance = msg.getEngineDistance();
        this.accumulatorBonus = msg.getAccumulatorBonus();
        this.oilBonus = msg.getOilBonus();
        this.brakeBonus = msg.getBrakeBonus();
        this.engineBonus = msg.getEngineBonus();

        for (UserCar$EngineUpgradeProto upgradeProto : msg.getEngineUpgradesList()) {
            EngineUpgrade upgrade = getUpgrade(
                    EngineSlot.valueOf(upgradeProto.getType().toString()));
            if (upgrade != null) {
                upgrade.loadFromProto(upgradeProto);
            }
        }
        // Both flags are cleared as markSynced does, but the upgrades are not marked synced here.
        dirty = false;
        valid = false;
    }

    public EngineUpgrade getUpgrade(EngineSlot slot) {
        return getUpgrades().get(slot);
    }

    public Map<EngineSlot, EngineUpgrade> getUpgrades() {
        return engineUpgrades;
    }

    @Override
    public void markSynced() {
        for (EngineUpgrade upgrade : engineUpgrades.values()) {
            upgrade.markSynced();
        }
        dirty = false;
        valid = false;
    }

    public int getCount() {
        return baseId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EngineBase that = (EngineBase) o;

        if (id != that.id) {
            return false;
        }

        return true;
    }

    /**
     * Boxed, so it also serves as Identifiable's getId.
     */
    public Long getId() {
        return id;
    }

    public int getOdometer() {
        return odometer;
    }

    @Override
    public int hashCode() {
        // The 64-bit id is folded by XOR of its high and low halves. For example, id 0x100000002
        // gives 1 ^ 2 = 3.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public UserCar$UserCarProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return UserCar$UserCarProto.parseFrom(data);
    }

    /**
     * This replaces the map object, so a map taken earlier from getUpgrades no longer reflects
     * this car. reset empties the existing map in place instead.
     */
    public void resetUpgrades() {
        this.engineUpgrades = new HashMap<>();
        initUpgrades();
    }

    @Override
    public boolean needsSave() {
        for (EngineUpgrade upgrade : engineUpgrades.values()) {
            if (upgrade.needsSave()) {
                return true;
            }
        }

        return valid;
    }

    public void markDirty() {
        dirty = true;
    }

    @Override
    public void reset() {
        engineUpgrades.clear();
        initUpgrades();
    }

    @Override
    public UserCar$UserCarProto toProto() {
        UserCar$UserCarProto.Builder builder = UserCar$UserCarProto.newBuilder();
        builder.setId(this.id);
        builder.setBaseId(baseId);
        builder.setOdometr(odometer);
        builder.setAccumulatorDistance(accumulatorDistance);
        builder.setOilDistance(oilDistance);
        builder.setBrakeDistance(brakeDistance);
        builder.setEngineDistance(engineDistance);
        builder.setAccumulatorBonus(accumulatorBonus);
        builder.setOilBonus(oilBonus);
        builder.setBrakeBonus(brakeBonus);
        builder.setEngineBonus(engineBonus);

        // Upgrades are written in HashMap iteration order, not slot order, and the NONE entry is
        // included.
        for (EngineUpgrade upgrade : engineUpgrades.values()) {
            builder.addEngineUpgrades(upgrade.toProto());
        }

        return builder.build();
    }

    /**
     * Only missing slots are added, and existing entries keep their level. Because the method is
     * final, subclasses cannot change what the constructor calls.
     */
    public final void initUpgrades() {
        if (!engineUpgrades.containsKey(EngineSlot.NONE)){
            engineUpgrades.put(EngineSlot.NONE, new EngineUpgrade(EngineSlot.NONE));
        }

        if (!engineUpgrades.containsKey(EngineSlot.GEARS)){
            engineUpgrades.put(EngineSlot.GEARS, new EngineUpgrade(EngineSlot.GEARS));
        }

        if (!engineUpgrades.containsKey(EngineSlot.EXHAUST)){
            engineUpgrades.put(EngineSlot.EXHAUST, new EngineUpgrade(EngineSlot.EXHAUST));
        }

        if (!engineUpgrades.containsKey(EngineSlot.CANDLE)){
            engineUpgrades.put(EngineSlot.CANDLE, new EngineUpgrade(EngineSlot.CANDLE));
        }

        if (!engineUpgrades.containsKey(EngineSlot.PISTON)){
            engineUpgrades.put(EngineSlot.PISTON, new EngineUpgrade(EngineSlot.PISTON));
        }

        if (!engineUpgrades.containsKey(EngineSlot.ROD)){
            engineUpgrades.put(EngineSlot.ROD, new EngineUpgrade(EngineSlot.ROD));
        }

        if (!engineUpgrades.containsKey(EngineSlot.CYLINDER_HEAD)){
            engineUpgrades.put(EngineSlot.CYLINDER_HEAD, new EngineUpgrade(EngineSlot.CYLINDER_HEAD));
        }

        if (!engineUpgrades.containsKey(EngineSlot.CAMSHAFT)){
            engineUpgrades.put(EngineSlot.CAMSHAFT, new EngineUpgrade(EngineSlot.CAMSHAFT));
        }

        if (!engineUpgrades.containsKey(EngineSlot.FUEL_PUMP)){
            engineUpgrades.put(EngineSlot.FUEL_PUMP, new EngineUpgrade(EngineSlot.FUEL_PUMP));
        }
    }

    /**
     * Mark as changed.
     */
    @Override
    public void markChanged() {
        this.dirty = true;
        this.valid = true;
    }
}
