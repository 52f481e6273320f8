/*
 * Models a player's car as an observable model that converts to and from a protobuf message. The
 * constructor fills a map with one EngineUpgrade for each EngineUpgradeType through
 * initEngineUpgrades. loadFromProto empties and refills that map, then overwrites the car's fields
 * and any upgrades found in the proto. toProto writes the same field pairs back, so a load
 * followed by a save keeps every value. Equality and hashing use carId alone, and getBaseCar
 * lazily builds and caches a configured copy of the catalogue car for modelId.
 */
package mobi.sr.logic.car;

import mobi.sr.common.proto.compiled.UserCar$EngineUpgradeProto;
import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;
import core.game.client.logic.model.ObservableModel;
import mobi.briderix.racing.android.EngineComponent;

import java.util.HashMap;
import java.util.Map;

import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.money.Money;

/**
 * Класс, описывающий транспорт игрока
 */
public abstract class ACar extends ObservableModel implements IBaseLoader<UserCar$UserCarProto> {

    /**
     * Типы улучшений автомобиля
     */
    public enum EngineUpgradeType {

        /**
         * NONE also gets an entry in the upgrade map from initEngineUpgrades, so the map holds a
         * key for every constant of this enum.
         */
        NONE,
        /**
         * Коробка передач
         */
        GEARS,
        /**
         * Выхлопная система
         */
        EXHAUST,
        /**
         * Свечи зажигания
         */
        CANDLE,
        /**
         * Поршни
         */
        PISTON,
        /**
         * Шатуны
         */
        ROD,
        /**
         * Головка блока
         */
        CYLINDER_HEAD,
        /**
         * Распределительный вал
         */
        CAMSHAFT,
        /**
         * Топливный насос
         */
        FUEL_PUMP
    }

    /**
     * Класс, описывающий каждое отдельное улучшение в двигателе
     */
    public static class EngineUpgrade extends ObservableModel implements IBaseLoader<UserCar$EngineUpgradeProto> {

        /**
         * Type and level are the only state, and both are written to and read from the proto by
         * fromProto and toProto.
         */
        private EngineUpgradeType type;
        private int level;

        /**
         * Конструктор
         *
         * @param type - тип улучшения
         */
        public EngineUpgrade(EngineUpgradeType type) {
            super();
            this.type = EngineUpgradeType.NONE;
            this.level = 0;
            this.type = type;
            this.level = 0;
            markChanged();
        }

        /**
         * Вызывается перед чтением данных из протобаффа
         */
        public void beforeRead() {

        }

        /**
         * @return тип улучшения
         */
        public EngineUpgradeType getType() {
            return type;
        }

        /**
         * @return текущий уровень улучшения
         */
        public int getLevel() {
            return level;
        }

        /**
         * Установить текущий уровень улучшения
         *
         * @param level - уровень
         */
        public void setLevel(int level) {
            // The level is stored as given and is not compared with getMaxLevel, so values below
            // zero or above the maximum are kept.
            markChanged();
            this.level = level;
        }

        /**
         * @return максимальный уровень улучшения
         */
        public int getMaxLevel() {
            return Config.getMaxUpgradeLevel(getType());
        }

        /**
         * @return бонус от текущего уровня улучшения
         */
        public int getBonus() {
            return Config.getUpgradeLevel(getType(), getLevel());
        }

        /**
         * @return бонус от следующего уровня улучшения
         */
        public int getNextBonus() {
            // Asks Config for the level after the current one; for example, at level 2 this
            // returns the bonus that Config lists for level 3.
            return Config.getUpgradeLevel(getType(), getLevel() + 1);
        }

        /**
         * @return цена следующего уровня улучшения
         */
        public Money getNextPrice() {
            return Money.duplicate(Config.getUpgradePrice(getType(), getLevel() + 1));
        }

        /**
         * @return сделано ли улучшение (уровень выше нулевого)
         */
        public boolean isUpgraded() {
            return getLevel() > 0;
        }

        /**
         * @return максимально ли прокачано улучшение
         */
        public boolean isMaxed() {
            // Because the test is >=, a level above the configured maximum also counts as maxed.
            return getLevel() >= Config.getMaxUpgradeLevel(getType());
        }

        @Override
        public UserCar$EngineUpgradeProto parse(byte[] value)
                throws InvalidProtocolBufferException {
            return UserCar$EngineUpgradeProto.parseFrom(value);
        }

        public void fromProto(UserCar$EngineUpgradeProto proto) {
            beforeRead();
            // The proto enum and EngineUpgradeType are matched by constant name; valueOf throws
            // IllegalArgumentException if the proto carries a name with no matching constant here.
            this.type = EngineUpgradeType.valueOf(proto.getType().toString());
            this.level = proto.getLevel();
            // notifyChanged runs only after both fields are assigned, so listeners see the type
            // and level that were just read.
            notifyChanged();
        }

        public void readFromObject(Object src) {
            fromProto((UserCar$EngineUpgradeProto) src);
        }

        public UserCar$EngineUpgradeProto toProto() {
            UserCar$EngineUpgradeProto.Builder builder = UserCar$EngineUpgradeProto.newBuilder();
            // This is the reverse of the name mapping in fromProto, so every EngineUpgradeType
            // name must also exist in EngineComponent, or valueOf throws.
            builder.setType(EngineComponent.valueOf(this.type.toString()));
            builder.setLevel(this.getLevel());
            return builder.build();
        }
    }

    private long carId = 0;
    private int modelId = 0;

    private int power = 0;
    private int handling = 0;
    private int braking = 0;
    private int acceleration = 0;
    private int topSpeed = 0;

    private float mass = 0;
    private float grip = 0;
    private float durability = 0;
    private float weight = 0;

    /**
     * Keyed by upgrade type and created in the constructor, so it is not null after construction;
     * reset and recreate refill it with fresh level-0 upgrades.
     */
    private Map<EngineUpgradeType, EngineUpgrade> engineUpgrades = null;
    /**
     * Stays null until getBaseCar first runs, then holds that call's copy.
     */
    private BaseCar baseCar = null;

    /**
     * Конструктор
     *
     * @param carId - идентификатор автомобиля
     * @param modelId - номер модели автомобиля
     */
    public ACar(long carId, int modelId) {
        super();
        this.carId = carId;
        this.modelId = modelId;

        this.power = 0;
        this.handling = 0;
        this.braking = 0;
        this.acceleration = 0;
        this.topSpeed = 0;

        this.mass = 0.0f;
        this.grip = 0.0f;
        this.durability = 0.0f;
        this.weight = 0.0f;
        this.engineUpgrades = new HashMap<EngineUpgradeType, EngineUpgrade>();
        initEngineUpgrades();
    }

    /**
     * Only types with no entry are added, so existing upgrades and their levels survive; after a
     * clear, all nine types are rebuilt at level 0.
     */
    private void initEngineUpgrades() {
        if (!engineUpgrades.containsKey(EngineUpgradeType.NONE)) {
            engineUpgrades.put(EngineUpgradeType.NONE,
                    new EngineUpgrade(EngineUpgradeType.NONE));
        }

        if (!engineUpgrades.containsKey(EngineUpgradeType.GEARS)) {
            engineUpgrades.put(EngineUpgradeType.GEARS,
                    new EngineUpgrade(EngineUpgradeType.GEARS));
        }

        if (!engineUpgrades.containsKey(EngineUpgradeType.EXHAUST)) {
            engineUpgrades.put(EngineUpgradeType.EXHAUST,
                    new EngineUpgrade(EngineUpgradeType.EXHAUST));
        }

        if (!engineUpgrades.containsKey(EngineUpgradeType.CANDLE)) {
            engineUpgrades.put(EngineUpgradeType.CANDLE,
                    new EngineUpgrade(EngineUpgradeType.CANDLE));
        }

        if (!engineUpgrades.containsKey(EngineUpgradeType.PISTON)) {
            engineUpgrades.put(EngineUpgradeType.PISTON,
                    new EngineUpgrade(EngineUpgradeType.PISTON));
        }

        if (!engineUpgrades.containsKey(EngineUpgradeType.ROD)) {
            engineUpgrades.put(EngineUpgradeType.ROD, new EngineUpgrade(EngineUpgradeType.ROD));
        }

        if (!engineUpgrades.containsKey(EngineUpgradeType.CYLINDER_HEAD)) {
            engineUpgrades.put(EngineUpgradeType.CYLINDER_HEAD,
                    new EngineUpgrade(EngineUpgradeType.CYLINDER_HEAD));
        }

        if (!engineUpgrades.containsKey(EngineUpgradeType.CAMSHAFT)) {
            engineUpgrades.put(EngineUpgradeType.CAMSHAFT,
                    new EngineUpgrade(EngineUpgradeType.CAMSHAFT));
        }

        if (!engineUpgrades.containsKey(EngineUpgradeType.FUEL_PUMP)) {
            engineUpgrades.put(EngineUpgradeType.FUEL_PUMP,
                    new EngineUpgrade(EngineUpgradeType.FUEL_PUMP));
        }
    }

    /**
     * @return идентификатор автомобиля
     */
    public long getId() {
        return carId;
    }

    /**
     * @return номер модели автомобиля
     */
    public int getBaseId() {
        return modelId;
    }

    /**
     * @return мощность двигателя
     */
    public int getPower() {
        return power;
    }

    /**
     * Увеличить все характеристики на заданное значение
     *
     * @param value - прибавка
     */
    public void addStats(int value) {
        // modify, which is empty in this class, runs before any stat changes; every stat then
        // grows by the same amount, for example 5 adds 5 to each of the five stats.
        modify();
        power += value;
        handling += value;
        braking += value;
        acceleration += value;
        topSpeed += value;
    }

    /**
     * @return прокачка двигателя
     */
    public Map<EngineUpgradeType, EngineUpgrade> getEngineUpgrades() {
        return engineUpgrades;
    }

    /**
     * @param type - тип улучшения
     * @return улучшение
     */
    public EngineUpgrade getEngineUpgrade(EngineUpgradeType type) {
        return getEngineUpgrades().get(type);
    }

    @Override
    public UserCar$UserCarProto parse(byte[] value) throws InvalidProtocolBufferException {
        return UserCar$UserCarProto.parseFrom(value);
    }

    public void readFromObject(Object src) {
        loadFromProto((UserCar$UserCarProto) src);
    }

    /**
     * The proto field names do not match these fields; for example, power is read from odometr and
     * mass from accumulatorBonus, and toProto uses the same pairs.
     */
    public void loadFromProto(UserCar$UserCarProto proto) {
        // The reset runs first, so any upgrade type absent from the proto ends at level 0 instead
        // of keeping its earlier level.
        resetEngineUpgrades();
        this.carId = proto.getId();
        this.modelId = proto.getBaseId();
        this.power = proto.getOdometr();
        this.handling = proto.getAccumulatorDistance();
        this.braking = proto.getOilDistance();
        this.acceleration = proto.getBrakeDistance();
        this.topSpeed = proto.getEngineDistance();
        this.mass = proto.getAccumulatorBonus();
        this.grip = proto.getOilBonus();
        this.durability = proto.getBrakeBonus();
        this.weight = proto.getEngineBonus();
        for (UserCar$EngineUpgradeProto upgrade : proto.getEngineUpgradesList()) {
            EngineUpgradeType type = EngineUpgradeType.valueOf(upgrade.getType().toString());
            EngineUpgrade upgradeEx = getEngineUpgrade(type);
            // After the reset, every type has an entry, so a lookup by a converted type finds an
            // upgrade here.
            if (upgradeEx != null) {
                upgradeEx.fromProto(upgrade);
            }
        }
    }

    /**
     * The same map object is cleared and refilled, so a map obtained earlier from
     * getEngineUpgrades sees the new entries.
     */
    public void resetEngineUpgrades() {
        this.engineUpgrades.clear();
        initEngineUpgrades();
    }

    /**
     * A new map replaces the old one, so a map obtained earlier from getEngineUpgrades keeps the
     * old upgrades and no longer matches this car.
     */
    public void recreateEngineUpgrades() {
        this.engineUpgrades = new HashMap<EngineUpgradeType, EngineUpgrade>();
        initEngineUpgrades();
    }

    public UserCar$UserCarProto toProto() {
        UserCar$UserCarProto.Builder builder = UserCar$UserCarProto.newBuilder();
        builder.setId(carId);
        builder.setBaseId(modelId);
        builder.setOdometr(power);
        builder.setAccumulatorDistance(handling);
        builder.setOilDistance(braking);
        builder.setBrakeDistance(acceleration);
        builder.setEngineDistance(topSpeed);
        builder.setAccumulatorBonus(mass);
        builder.setOilBonus(grip);
        builder.setBrakeBonus(durability);
        builder.setEngineBonus(weight);

        // HashMap iteration order is not fixed, so the order of upgrades in the proto list can
        // vary; loadFromProto matches upgrades by type, so order does not affect reading.
        for (EngineUpgrade upgrade : engineUpgrades.values()) {
            builder.addEngineUpgrades(upgrade.toProto());
        }

        return builder.build();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ACar car = (ACar) o;

        // Only carId decides equality, so two cars with the same id are equal even if their stats
        // or upgrades differ.
        return carId == car.carId;

    }

    @Override
    public int hashCode() {
        // Folds the high 32 bits of the id into the low 32 bits; for example, carId 2^32 + 5 gives
        // (2^32 + 5) XOR 1, whose low 32 bits are 4.
        return (int) (carId ^ (carId >>> 32));
    }

    /**
     * @return базовый автомобиль
     */
    public BaseCar getBaseCar() {
        // The catalogue car for modelId is copied and rebuilt once, and that copy is returned on
        // every later call.
        if (baseCar == null) {
            baseCar = CarDatabase.findCar(modelId).copy();
            baseCar.rebuildConfig();
        }
        return baseCar;
    }

    /**
     * Empty here; addStats calls it before changing stats.
     */
    public void modify() {
    }

    /**
     * Empty in this class and not called by the shown code.
     */
    public void perform() {
    }

}
