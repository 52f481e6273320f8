/*
 * Holds a car's fixed build parameters as plain mutable public fields: chassis, front and rear
 * wheel, suspension and brake, engine, and villy bar. It moves them to and from a
 * WorldDataContainer$CarStaticDataProto message. loadProto copies each proto getter into the
 * matching nested field, toProto does the reverse through a builder, and fromProto and copy chain
 * the two to build new instances. Brake type and support side travel as enum ordinals, so the
 * declared order of BrakeType and Side constants is part of the wire format. The updateRender flag
 * is one-shot: toProto reads it through consumeUpdateRender, which clears it, so serializing
 * changes this object.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$CarStaticDataProto;

public class CarStaticData implements ProtoParam {
  /**
   * Each part is created up front, so loadProto writes into existing objects instead of replacing
   * them, and references handed out by the getters stay valid across reloads.
   */
  public Chassis chassis = new Chassis();
  public Wheel frontWheel = new Wheel();
  public Wheel rearWheel = new Wheel();
  public Suspension frontSuspension = new Suspension();
  public Suspension rearSuspension = new Suspension();
  public Brake frontBrake = new Brake();
  public Brake rearBrake = new Brake();
  public Engine engine = new Engine();
  public VillyBar villyBar = new VillyBar();
  /**
   * Set by markUpdateRender or by loadProto from the proto, and cleared whenever
   * consumeUpdateRender reads it, including the read inside toProto.
   */
  public boolean updateRender = false;

  public CarStaticData() {
  }

  /**
   * A null proto gives null here, whereas the typed loadProto throws IllegalArgumentException on
   * null.
   */
  public static CarStaticData fromProto(WorldDataContainer$CarStaticDataProto proto) {
    if (proto == null) {
      return null;
    }
    CarStaticData result = new CarStaticData();
    result.loadProto(proto);
    return result;
  }

  @Override
  public void loadProto(Object proto) {
    // Bridges the untyped ProtoParam entry point to the typed overload; any other object type
    // fails the cast with ClassCastException.
    loadProto((WorldDataContainer$CarStaticDataProto) proto);
  }

  /**
   * Goes through a full proto round trip, so the copy shares no nested objects with this one.
   * Because toProto consumes the flag, an original with updateRender true yields a copy with true
   * while the original drops to false.
   */
  public CarStaticData copy() {
    return fromProto(toProto());
  }

  public void loadProto(WorldDataContainer$CarStaticDataProto proto) {
    if (proto == null) {
      throw new IllegalArgumentException("proto is null");
    }
    // Each field is assigned independently, so the order of these assignments has no effect on the
    // result.
    chassis.width = proto.getChassisWidth();
    updateRender = proto.getUpdateRender();
    frontWheel.diskRadius = proto.getFrontWheelDiskRadius();
    frontWheel.diskSize = proto.getFrontWheelDiskSize();
    frontWheel.isTires = proto.getFrontWheelIsTires();
    frontWheel.razval = proto.getFrontWheelRazval();
    frontWheel.rimSize = proto.getFrontWheelRimSize();
    frontWheel.tiresHeight = proto.getFrontWheelTiresHeight();
    frontWheel.totalRadius = proto.getFrontWheelTotolWheelRadius();
    rearWheel.diskRadius = proto.getRearWheelDiskRadius();
    rearWheel.diskSize = proto.getRearWheelDiskSize();
    rearWheel.isTires = proto.getRearWheelIsTires();
    rearWheel.razval = proto.getRearWheelRazval();
    rearWheel.rimSize = proto.getRearWheelRimSize();
    rearWheel.tiresHeight = proto.getRearWheelTiresHeight();
    rearWheel.totalRadius = proto.getRearWheelTotolWheelRadius();
    frontSuspension.cylinderHeight = proto.getFrontSuspentionCylinderHeight();
    frontSuspension.cylinderWidth = proto.getFrontSuspentionCylinderWidth();
    frontSuspension.hubRadius = proto.getFrontSuspentionHubRadius();
    frontSuspension.pistonHeight = proto.getFrontSuspentionPistonHeight();
    frontSuspension.pistonWidth = proto.getFrontSuspentionPistonWidth();
    rearSuspension.cylinderHeight = proto.getRearSuspentionCylinderHeight();
    rearSuspension.cylinderWidth = proto.getRearSuspentionCylinderWidth();
    rearSuspension.hubRadius = proto.getRearSuspentionHubRadius();
    rearSuspension.pistonHeight = proto.getRearSuspentionPistonHeight();
    rearSuspension.pistonWidth = proto.getRearSuspentionPistonWidth();
    frontBrake.radius = proto.getFrontBrakeRadius();
    // The proto int is used as an index into the declared constants: 0 picks the first BrakeType,
    // 1 the second, and a value outside 0..count-1 throws ArrayIndexOutOfBoundsException.
    frontBrake.type = BrakeType.values()[proto.getFrontBrakeType()];
    frontBrake.supportWidth = proto.getFrontBrakeSupportWidth();
    // Same ordinal lookup for the support side; it must stay in step with the ordinal written by
    // toProto.
    frontBrake.align = Side.values()[proto.getFrontBrakeSupportAlign()];
    rearBrake.radius = proto.getRearBrakeRadius();
    rearBrake.type = BrakeType.values()[proto.getRearBrakeType()];
    rearBrake.supportWidth = proto.getRearBrakeSupportWidth();
    rearBrake.align = Side.values()[proto.getRearBrakeSupportAlign()];
    engine.cutOffDownRpm = proto.getCutOffDownRpm();
    engine.cutOffRpm = proto.getCutOffRpm();
    engine.frontTraction = proto.getFrontTraction();
    engine.rearTraction = proto.getRearTraction();
    engine.gearsCount = proto.getGearsCount();
    engine.idleRpm = proto.getIdleRpm();
    engine.maxHp = proto.getMaxHp();
    engine.maxTemperature = proto.getMaxTemperature();
    engine.turboActive1 = proto.getTurboActive1();
    engine.turboActive2 = proto.getTurboActive2();
    engine.maxPsi1 = proto.getMaxPsi1();
    engine.maxPsi2 = proto.getMaxPsi2();
    // The proto names these the charger active flag and charger psi; here they land in extraFlag
    // and extraValue.
    engine.extraFlag = proto.getChargerActive();
    engine.extraValue = proto.getChargerPsi();
    engine.greenZone = proto.getGreenZone();
    engine.redZone = proto.getRedZone();
    engine.yellowZone = proto.getYellowZone();
    engine.blueZone = proto.getBlueZone();
    villyBar.width = proto.getVillyBarWidth();
    // The villy bar's wheel size comes from the proto's top-level wheelSize field, not from a
    // wheel-prefixed one.
    villyBar.wheelSize = proto.getWheelSize();
    villyBar.isVillyBar = proto.getIsVillyBar();
  }

  /**
   * Getters return live references, so edits made through them change this object and show up in
   * the next toProto.
   */
  public Chassis getChassis() {
    return chassis;
  }

  public Engine getEngine() {
    return engine;
  }

  public Brake getFrontBrake() {
    return frontBrake;
  }

  public Suspension getFrontSuspension() {
    return frontSuspension;
  }

  public Wheel getFrontWheel() {
    return frontWheel;
  }

  public Brake getRearBrake() {
    return rearBrake;
  }

  public Suspension getRearSuspension() {
    return rearSuspension;
  }

  public Wheel getRearWheel() {
    return rearWheel;
  }

  public VillyBar getVillyBar() {
    return villyBar;
  }

  @Override
  public Object parseBytes(byte[] data) {
    try {
      // Delegates to ProtoCodec2. Whatever it throws, checked or not, is passed on unchanged
      // through sneakyThrow, so callers see the original exception type even though this method
      // declares none.
      return ProtoCodec2.parseBytes(this, data);
    } catch (Throwable thrown) {
      // The throw keyword only satisfies the compiler's flow analysis; sneakyThrow throws itself
      // and never returns a value.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object applyProto(Object proto) {
    return ProtoCodec2.applyProto(this, proto);
  }

  /**
   * Read-and-clear: a second call returns false until markUpdateRender or loadProto sets the flag
   * again.
   */
  public boolean consumeUpdateRender() {
    boolean result = updateRender;
    updateRender = false;
    return result;
  }

  public void markUpdateRender() {
    updateRender = true;
  }

  @Override
  public WorldDataContainer$CarStaticDataProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    // Uses the generated protobuf parser; malformed bytes raise InvalidProtocolBufferException.
    return WorldDataContainer$CarStaticDataProto.parseFrom(data);
  }

  @Override
  public WorldDataContainer$CarStaticDataProto toProto() {
    // Brake type and align are written with ordinal(), so both must be non-null or this throws
    // NullPointerException. The last setter calls consumeUpdateRender, so building a proto resets
    // updateRender on this object.
    return WorldDataContainer$CarStaticDataProto.newBuilder()
        .setChassisWidth(chassis.width)
        .setFrontWheelDiskRadius(frontWheel.diskRadius)
        .setFrontWheelDiskSize(frontWheel.diskSize)
        .setFrontWheelIsTires(frontWheel.isTires)
        .setFrontWheelRazval(frontWheel.razval)
        .setFrontWheelRimSize(frontWheel.rimSize)
        .setFrontWheelTiresHeight(frontWheel.tiresHeight)
        .setFrontWheelTotolWheelRadius(frontWheel.totalRadius)
        .setFrontSuspentionPistonHeight(frontSuspension.pistonHeight)
        .setFrontSuspentionPistonWidth(frontSuspension.pistonWidth)
        .setFrontSuspentionCylinderHeight(frontSuspension.cylinderHeight)
        .setFrontSuspentionCylinderWidth(frontSuspension.cylinderWidth)
        .setFrontSuspentionHubRadius(frontSuspension.hubRadius)
        .setFrontBrakeRadius(frontBrake.radius)
        .setFrontBrakeSupportWidth(frontBrake.supportWidth)
        .setFrontBrakeType(frontBrake.type.ordinal())
        .setFrontBrakeSupportAlign(frontBrake.align.ordinal())
        .setRearWheelDiskRadius(rearWheel.diskRadius)
        .setRearWheelDiskSize(rearWheel.diskSize)
        .setRearWheelIsTires(rearWheel.isTires)
        .setRearWheelRazval(rearWheel.razval)
        .setRearWheelRimSize(rearWheel.rimSize)
        .setRearWheelTiresHeight(rearWheel.tiresHeight)
        .setRearWheelTotolWheelRadius(rearWheel.totalRadius)
        .setRearSuspentionPistonHeight(rearSuspension.pistonHeight)
        .setRearSuspentionPistonWidth(rearSuspension.pistonWidth)
        .setRearSuspentionCylinderHeight(rearSuspension.cylinderHeight)
        .setRearSuspentionCylinderWidth(rearSuspension.cylinderWidth)
        .setRearSuspentionHubRadius(rearSuspension.hubRadius)
        .setRearBrakeRadius(rearBrake.radius)
        .setRearBrakeSupportWidth(rearBrake.supportWidth)
        .setRearBrakeType(rearBrake.type.ordinal())
        .setRearBrakeSupportAlign(rearBrake.align.ordinal())
        .setCutOffDownRpm(engine.cutOffDownRpm)
        .setCutOffRpm(engine.cutOffRpm)
        .setFrontTraction(engine.frontTraction)
        .setRearTraction(engine.rearTraction)
        .setGearsCount(engine.gearsCount)
        .setIdleRpm(engine.idleRpm)
        .setMaxHp(engine.maxHp)
        .setMaxTemperature(engine.maxTemperature)
        .setTurboActive1(engine.turboActive1)
        .setTurboActive2(engine.turboActive2)
        .setMaxPsi1(engine.maxPsi1)
        .setMaxPsi2(engine.maxPsi2)
        .setChargerActive(engine.extraFlag)
        .setChargerPsi(engine.extraValue)
        .setGreenZone(engine.greenZone)
        .setYellowZone(engine.yellowZone)
        .setRedZone(engine.redZone)
        .setBlueZone(engine.blueZone)
        .setVillyBarWidth(villyBar.width)
        .setWheelSize(villyBar.wheelSize)
        .setIsVillyBar(villyBar.isVillyBar)
        .setUpdateRender(consumeUpdateRender())
        .build();
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure the cast to T is unchecked and does nothing at run time, so the original
    // throwable is thrown as is. At the call sites T is inferred as RuntimeException, so no throws
    // clause is needed.
    throw (T) thrown;
  }

  /**
   * Defaults of BARREL and LEFT give a fresh Brake valid ordinals, so toProto works before any
   * loadProto.
   */
  public static class Brake {
    public float radius = 0;
    public float supportWidth = 0;
    public BrakeType type = BrakeType.BARREL;
    // side на которой расположен суорт
    public Side align = Side.LEFT;
  }

  public static class Chassis {
    public float width = 0;
  }

  public static class Engine {
    public boolean turboActive1 = false; // флаг 1 турбины
    public boolean turboActive2 = false; // флаг 2 турбины
    /**
     * Stored under the proto's charger active field.
     */
    public boolean extraFlag = false;
    public float cutOffDownRpm = 0; // обороты отсечки по нижней границе
    public float cutOffRpm = 0; // обороты отсечки по верхней границе
    public float maxPsi1 = 0; // максимальное значение интенсивности турбины 1
    public float maxPsi2 = 0; // максимальное значение интенсивности турбины 2
    /**
     * Stored under the proto's charger psi field.
     */
    public float extraValue = 0;
    public int idleRpm = 0; // обороты двигателя на холостых оборотах
    public float maxHp = 0;
    public float maxTemperature = 0; // максимальная температура
    public int gearsCount = 0; // количество передач

    /**
     * These four zone values are copied one to one to and from the proto fields of the same
     * colour.
     */
    public float blueZone = 0;
    public float yellowZone = 0;
    public float greenZone = 0;
    public float redZone = 0;

    public float frontTraction = 0; // передний привод
    public float rearTraction = 0; // задний привод
  }

  public static class Suspension {
    public float cylinderWidth = 0;
    public float cylinderHeight = 0;
    public float pistonWidth = 0;
    public float pistonHeight = 0;
    public float hubRadius = 0;
  }

  public static class VillyBar {
    public float wheelSize = 0;
    public float width = 0;
    public boolean isVillyBar = false;
  }

  public static class Wheel {
    public float diskSize = 0;
    /**
     * Unlike the other wheel dimensions, diskRadius is an int.
     */
    public int diskRadius = 0;
    public float tiresHeight = 0;
    public float rimSize = 0;
    public float razval = 0;
    public float totalRadius = 0;
    public boolean isTires = false;
  }
}
