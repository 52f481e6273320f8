/*
 * Holds a car's fixed parameters in small mutable holder objects for the chassis, front and rear
 * wheels, front and rear suspension, front and rear brakes, the engine and the villy bar, and
 * converts them to and from one flat protobuf message. fromProto copies each message field into
 * the matching holder field, and toProto builds a new message from the same fields. Enum fields
 * travel as ordinals, so both directions depend on the enum declaration order. copy and
 * newInstance both go through these conversions, so a copy gets its own holders with no shared
 * state.
 */
package mobi.sr.game.car.physics;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.enums.BrakeType;
import mobi.sr.common.enums.SupportAlign;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarStaticDataProto;

/**
 * Класс, описывающий статические параметры автомобиля.
 */
public class CarStaticData implements ProtoConvertor<WorldDataContainer$CarStaticDataProto> {

    /**
     * Статические параметры шасси
     */
    public static class ChassisStaticData {
        /**
         * Stays 0 until fromProto writes the value from the message.
         */
        public float chassisWidth = 0.0f;
    }

    /**
     * Статические параметры колеса
     */
    public static class WheelStaticData {
        public float diskSize = 0.0f;
        /**
         * The only integer wheel field; it is copied as an int in both directions.
         */
        public int diskRadius = 0;
        public float tiresHeight = 0.0f;
        public float rimSize = 0.0f;
        public float razval = 0.0f;
        public float totalWheelRadius = 0.0f;
        public boolean isTires = false;
    }

    /**
     * Статические параметры подвески
     */
    public static class SuspensionStaticData {
        public float cylinderWidth = 0.0f;
        public float cylinderHeight = 0.0f;
        public float pistonWidth = 0.0f;
        public float pistonHeight = 0.0f;
        public float hubRadius = 0.0f;
    }

    /**
     * Статические параметры торможения
     */
    public static class BrakeStaticData {

        public float brakeRadius = 0.0f;
        public float supportWidth = 0.0f;
        /**
         * These defaults last only until fromProto, which replaces both enums with the constant at
         * the ordinal stored in the message.
         */
        public BrakeType brakeType = BrakeType.BARREL;
        public SupportAlign supportAlign = SupportAlign.LEFT;
    }

    /**
     * Статические параметры двигателя
     */
    public static class EngineStaticData {
        /**
         * Every engine field defaults to zero or false and is set one-to-one from the message by
         * fromProto.
         */
        public boolean turboActive_1 = false;
        public boolean turboActive_2 = false;
        public boolean chargerActive = false;
        public float cutOffDownRpm = 0.0f;
        public float cutOffRpm = 0.0f;
        public float maxPsi_1 = 0.0f;
        public float maxPsi_2 = 0.0f;

        // Наддув
        public float chargerPsi = 0.0f;

        public int idleRpm = 0;
        public float maxHp = 0.0f;
        public float maxTemperature = 0.0f;

        public int gearsCount = 0;
        public float yellowZone = 0.0f;
        public float greenZone = 0.0f;
        public float redZone = 0.0f;

        public float frontTraction = 0.0f;
        public float rearTraction = 0.0f;
    }

    /**
     * Filled by fromProto from the message's villy bar width, wheel size and flag fields, and
     * written back by toProto.
     */
    public static class VillyBarStaticData {
        public float wheelSize = 0.0f;
        public float villyBarWidth = 0.0f;
        public boolean isVillyBar = false;
    }

    /**
     * Все параметры авто
     */
    // Шасси
    private ChassisStaticData chassis;
    // Передние колёса
    private WheelStaticData frontWheel;
    // Задние колёса
    private WheelStaticData rearWheel;
    // Подвеска перед
    private SuspensionStaticData frontSuspension;
    // Подвеска зад
    private SuspensionStaticData rearSuspension;
    // Торможение перед
    private BrakeStaticData frontBrake;
    // Торможение зад
    private BrakeStaticData rearBrake;
    // Двигатель
    private EngineStaticData engine;

    /**
     * Like the other holders, it is created once in the constructor and only has its fields
     * overwritten afterwards.
     */
    private VillyBarStaticData villyBar;

    /**
     * Конструктор
     */
    public CarStaticData() {
        // Every holder is created here, so the getters never return null, even before fromProto
        // runs.
        chassis = new ChassisStaticData();
        frontWheel = new WheelStaticData();
        rearWheel = new WheelStaticData();
        frontSuspension = new SuspensionStaticData();
        rearSuspension = new SuspensionStaticData();
        frontBrake = new BrakeStaticData();
        rearBrake = new BrakeStaticData();
        engine = new EngineStaticData();
        villyBar = new VillyBarStaticData();
    }

    /**
     * Создаем объект из прото.
     * 
     * @param proto
     *            прото.
     * @return объект.
     */
    public static CarStaticData newInstance(WorldDataContainer$CarStaticDataProto proto) {
        // A null message gives a null result here, while fromProto would throw for it, so callers
        // must check the result.
        if (proto == null) {
            return null;
        }
        // The object is built with default holders, and fromProto then overwrites every field that
        // toProto writes.
        final CarStaticData result = new CarStaticData();
        result.fromProto(proto);
        return result;
    }

    /**
     * Each getter returns the live holder, not a copy, so changes made through it show up in later
     * toProto calls and in copy.
     */
    public ChassisStaticData getChassis() {
        return chassis;
    }

    public WheelStaticData getFrontWheel() {
        return frontWheel;
    }

    public WheelStaticData getRearWheel() {
        return rearWheel;
    }

    public SuspensionStaticData getFrontSuspension() {
        return frontSuspension;
    }

    public SuspensionStaticData getRearSuspension() {
        return rearSuspension;
    }

    public BrakeStaticData getFrontBrake() {
        return frontBrake;
    }

    public BrakeStaticData getRearBrake() {
        return rearBrake;
    }

    /**
     * @return the engine
     */
    public EngineStaticData getEngine() {
        return engine;
    }

    public VillyBarStaticData getVillyBar() {
        return villyBar;
    }

    /**
     * This override leaves every holder and field unchanged.
     */
    @Override
    public void reset() {
    }

    @Override
    public void fromProto(WorldDataContainer$CarStaticDataProto proto) {
        // Passing null to fromProto throws at once, before any field is touched, so the object is
        // never left partly updated by a null message.
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        // Шасси
        this.chassis.chassisWidth = proto.getChassisWidth();

        // Перед колеса
        this.frontWheel.diskRadius = proto.getFrontWheelDiskRadius();
        // fromProto writes into the existing holder objects instead of replacing them, so holders
        // obtained from the getters earlier see the new values.
        this.frontWheel.diskSize = proto.getFrontWheelDiskSize();
        this.frontWheel.isTires = proto.getFrontWheelIsTires();
        this.frontWheel.razval = proto.getFrontWheelRazval();
        this.frontWheel.rimSize = proto.getFrontWheelRimSize();
        this.frontWheel.tiresHeight = proto.getFrontWheelTiresHeight();
        // The message accessor keeps its own spelling, Totol, and feeds the totalWheelRadius
        // field.
        this.frontWheel.totalWheelRadius = proto.getFrontWheelTotolWheelRadius();

        // Зад колеса
        this.rearWheel.diskRadius = proto.getRearWheelDiskRadius();
        this.rearWheel.diskSize = proto.getRearWheelDiskSize();
        this.rearWheel.isTires = proto.getRearWheelIsTires();
        this.rearWheel.razval = proto.getRearWheelRazval();
        this.rearWheel.rimSize = proto.getRearWheelRimSize();
        this.rearWheel.tiresHeight = proto.getRearWheelTiresHeight();
        this.rearWheel.totalWheelRadius = proto.getRearWheelTotolWheelRadius();

        
        // Подвеска перед
        this.frontSuspension.cylinderHeight = proto.getFrontSuspentionCylinderHeight();
        this.frontSuspension.cylinderWidth = proto.getFrontSuspentionCylinderWidth();
        this.frontSuspension.hubRadius = proto.getFrontSuspentionHubRadius();
        this.frontSuspension.pistonHeight = proto.getFrontSuspentionPistonHeight();
        this.frontSuspension.pistonWidth = proto.getFrontSuspentionPistonWidth();
        
        // Подвеска зад
        this.rearSuspension.cylinderHeight = proto.getRearSuspentionCylinderHeight();
        this.rearSuspension.cylinderWidth = proto.getRearSuspentionCylinderWidth();
        this.rearSuspension.hubRadius = proto.getRearSuspentionHubRadius();
        this.rearSuspension.pistonHeight = proto.getRearSuspentionPistonHeight();
        this.rearSuspension.pistonWidth = proto.getRearSuspentionPistonWidth();
        
        // Торможение перед
        this.frontBrake.brakeRadius = proto.getFrontBrakeRadius();
        // The stored int is used as an index into values(), matching the ordinal() that toProto
        // writes. If toProto wrote 0, the first declared constant comes back here. Reordering or
        // inserting enum constants changes what stored numbers mean, and a number outside the
        // range throws ArrayIndexOutOfBoundsException partway through, leaving the earlier fields
        // already overwritten.
        this.frontBrake.brakeType = BrakeType.values()[proto.getFrontBrakeType()];
        this.frontBrake.supportWidth = proto.getFrontBrakeSupportWidth();
        // The support alignment is decoded by ordinal in the same way, so it has the same order
        // dependence and the same range rule.
        this.frontBrake.supportAlign = SupportAlign.values()[proto.getFrontBrakeSupportAlign()];
        
        // Торможение зад
        this.rearBrake.brakeRadius = proto.getRearBrakeRadius();
        // The rear brake repeats the front brake's ordinal decoding with its own message fields.
        this.rearBrake.brakeType = BrakeType.values()[proto.getRearBrakeType()];
        this.rearBrake.supportWidth = proto.getRearBrakeSupportWidth();
        this.rearBrake.supportAlign = SupportAlign.values()[proto.getRearBrakeSupportAlign()];
        
        // Двигатель
        this.engine.cutOffDownRpm = proto.getCutOffDownRpm();
        this.engine.cutOffRpm = proto.getCutOffRpm();
        this.engine.frontTraction = proto.getFrontTraction();
        this.engine.rearTraction = proto.getRearTraction();
        // Gear count and idle rpm are integers in both the message and the holder. The remaining
        // engine values are copied unchanged.
        this.engine.gearsCount = proto.getGearsCount();
        this.engine.idleRpm = proto.getIdleRpm();
        this.engine.maxHp = proto.getMaxHp();
        this.engine.maxTemperature = proto.getMaxTemperature();
        this.engine.turboActive_1 = proto.getTurboActive1();
        this.engine.turboActive_2 = proto.getTurboActive2();
        this.engine.maxPsi_1 = proto.getMaxPsi1();
        this.engine.maxPsi_2 = proto.getMaxPsi2();
        this.engine.chargerActive = proto.getChargerActive();
        this.engine.chargerPsi = proto.getChargerPsi();
        this.engine.greenZone = proto.getGreenZone();
        this.engine.redZone = proto.getRedZone();
        this.engine.yellowZone = proto.getYellowZone();

        // The wheel size read here comes from the message field without a front or rear prefix,
        // which is separate from the front and rear wheel fields above.
        this.villyBar.villyBarWidth = proto.getVillyBarWidth();
        this.villyBar.wheelSize = proto.getWheelSize();
        this.villyBar.isVillyBar = proto.getIsVillyBar();
    }

    @Override
    public WorldDataContainer$CarStaticDataProto toProto() {
        // Every field that fromProto reads is set here, so fromProto(toProto()) gives back the
        // same values. The setter order does not matter, because each message field is set exactly
        // once. The brake type and support alignment are written as ordinal() so that fromProto
        // can index values() with them.
        return WorldDataContainer$CarStaticDataProto.newBuilder().setChassisWidth(this.chassis.chassisWidth)
                .setFrontWheelDiskRadius(this.frontWheel.diskRadius).setFrontWheelDiskSize(this.frontWheel.diskSize)
                .setFrontWheelIsTires(this.frontWheel.isTires).setFrontWheelRazval(this.frontWheel.razval)
                .setFrontWheelRimSize(this.frontWheel.rimSize).setFrontWheelTiresHeight(this.frontWheel.tiresHeight)
                .setFrontWheelTotolWheelRadius(this.frontWheel.totalWheelRadius)
                .setFrontSuspentionPistonHeight(this.frontSuspension.pistonHeight)
                .setFrontSuspentionPistonWidth(this.frontSuspension.pistonWidth)
                .setFrontSuspentionCylinderHeight(this.frontSuspension.cylinderHeight)
                .setFrontSuspentionCylinderWidth(this.frontSuspension.cylinderWidth)
                .setFrontSuspentionHubRadius(this.frontSuspension.hubRadius)
                .setFrontBrakeRadius(this.frontBrake.brakeRadius)
                .setFrontBrakeSupportWidth(this.frontBrake.supportWidth)
                .setFrontBrakeType(this.frontBrake.brakeType.ordinal())
                .setFrontBrakeSupportAlign(this.frontBrake.supportAlign.ordinal())
                .setRearWheelDiskRadius(this.rearWheel.diskRadius)
                .setRearWheelDiskSize(this.rearWheel.diskSize)
                .setRearWheelIsTires(this.rearWheel.isTires)
                .setRearWheelRazval(this.rearWheel.razval)
                .setRearWheelRimSize(this.rearWheel.rimSize)
                .setRearWheelTiresHeight(this.rearWheel.tiresHeight)
                .setRearWheelTotolWheelRadius(this.rearWheel.totalWheelRadius)
                .setRearSuspentionPistonHeight(this.rearSuspension.pistonHeight)
                .setRearSuspentionPistonWidth(this.rearSuspension.pistonWidth)
                .setRearSuspentionCylinderHeight(this.rearSuspension.cylinderHeight)
                .setRearSuspentionCylinderWidth(this.rearSuspension.cylinderWidth)
                .setRearSuspentionHubRadius(this.rearSuspension.hubRadius)
                .setRearBrakeRadius(this.rearBrake.brakeRadius)
                .setRearBrakeSupportWidth(this.rearBrake.supportWidth)
                .setRearBrakeType(this.rearBrake.brakeType.ordinal())
                .setRearBrakeSupportAlign(this.rearBrake.supportAlign.ordinal())
                .setCutOffDownRpm(this.engine.cutOffDownRpm)
                .setCutOffRpm(this.engine.cutOffRpm)
                .setFrontTraction(this.engine.frontTraction)
                .setRearTraction(this.engine.rearTraction)
                .setGearsCount(this.engine.gearsCount)
                .setIdleRpm(this.engine.idleRpm)
                .setMaxHp(this.engine.maxHp)
                .setMaxTemperature(this.engine.maxTemperature)
                .setTurboActive1(this.engine.turboActive_1)
                .setTurboActive2(this.engine.turboActive_2)
                .setMaxPsi1(this.engine.maxPsi_1)
                .setMaxPsi2(this.engine.maxPsi_2)
                .setChargerActive(this.engine.chargerActive)
                .setChargerPsi(this.engine.chargerPsi)
                .setGreenZone(this.engine.greenZone)
                .setYellowZone(this.engine.yellowZone)
                .setRedZone(this.engine.redZone)
                .setVillyBarWidth(this.villyBar.villyBarWidth)
                .setWheelSize(this.villyBar.wheelSize)
                .setIsVillyBar(this.villyBar.isVillyBar)
                .build();
    }

    @Override
    public WorldDataContainer$CarStaticDataProto parse(byte[] data) throws InvalidProtocolBufferException {
        // Only decodes bytes into the message type. Malformed input throws
        // InvalidProtocolBufferException. The result still has to go through fromProto or
        // newInstance to update or build a CarStaticData.
        return WorldDataContainer$CarStaticDataProto.parseFrom(data);
    }
    
    public CarStaticData copy() {
        // Deep-copies the object by converting it to a message and back, so the copy gets new
        // holders and later changes to either object do not affect the other. toProto always
        // returns a built message, so newInstance does not take its null branch here.
        return CarStaticData.newInstance(this.toProto());
    }
}
