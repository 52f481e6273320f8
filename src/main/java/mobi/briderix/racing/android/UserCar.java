/*
 * Models a player's owned car: dozens of upgrade slots, paint, plate number, settings, grime
 * levels, wheel offsets, nitro and a clamped power value, plus a derived BlastModel config that
 * the power, mass and speed getters read. The static factories run the constructor to build every
 * slot, then either install parts by id (create, fromSaved) or fill state from a UserCarProto
 * through applyProto (fromProto, restoreFromProto, fromBytes). refreshConfig rebuilds config2
 * under stateLock in a fixed order: model defaults, settings, westgate flags, each slot, booster
 * and score bonuses, set bonuses, boost values, and finally the peak value in targetKind. toProto
 * writes the same state back under the same lock, while markSynced and needsSave walk the parts
 * for save tracking. The members near the end are aliases that forward to these core methods.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto;
import mobi.sr.common.proto.compiled.BaseCarContainer$EnginePartsSetProto;
import mobi.sr.common.proto.compiled.UserCar$UserCarProto;

public class UserCar extends EngineBase implements Sized, Supplier, ProtoParam<UserCar$UserCarProto>, TypedIdentifiable, SettingsProvider, Dismissible, SlotHolder3, Comparable<UserCar> {
   /**
    * Engine parts in use, null until create, fromSaved or applyProto sets it. setEnginePartsSet,
    * markSynced and needsSave call into it directly, so they need it set; getEnginePartsSet builds
    * one from the engine's defaults when it is missing.
    */
   public EnginePartsSet enginePartsSet;
   public boolean favourite;
   /**
    * Cache for getSlotArray, built on its first call and returned unchanged by every later call.
    */
   public Array<CarUpgradeSlot<?>> slotArray;
   /**
    * Read by isDismissed, which reports the car as dismissed whenever this is false; no method in
    * this class sets it.
    */
   public boolean active;
   /**
    * Derived config, null until the first refresh. getConfig builds it on demand, but
    * getCageStiffness, computeSetBonusPower, applySetBonuses, getBonusMultiplier and
    * updateBoostValues read this field directly and so expect a refresh to have run.
    */
   public BlastModel config2 = null;
   /**
    * Sound config of the car model; refreshConfigImpl replaces it on every rebuild and writes the
    * swap and readiness flags into it, and getEngineSettings loads it lazily.
    */
   public CarConfig engineSettings = null;
   public PaintConfig paint = null;
   public CarNumber number = null;
   public CarSettings settings = null;
   /**
    * Raw grime levels; the setters store any float, and the clamped getters bound what is read to
    * 0..1.
    */
   public float dirtiness = 0.0F;
   public float dustiness = 0.0F;
   /**
    * Wheel position offsets, stored and serialized as given; each setter marks the car dirty
    * before storing.
    */
   public float frontWheelX = 0.0F;
   public float frontWheelY = 0.0F;
   public float rearWheelX = 0.0F;
   public float rearWheelY = 0.0F;
   /**
    * Stored and serialized only; no method here uses it in a computation.
    */
   public float time402 = 0.0F;
   /**
    * Swap flag gating the readiness checks: when false, isReady, checkTiresValid and
    * isRearAxleComplete return true and getName uses the model's type name.
    */
   public boolean swap = false;
   public HoodUpgradeSlot hood = null;
   public TrunkPartSlot trunk = null;
   public RoofSlot roof = null;
   public WheelUpgradeSlot wheel = null;
   public FrontWheelSlot frontWheel = null;
   public FrameSlotItem frame = null;
   public FrontBumperSlot frontBumper = null;
   public RearBumperSlot rearBumper = null;
   public CenterBumperSlot centerBumper = null;
   public SpoilerSlot spoiler = null;
   public HeadlightSlot headlight = null;
   public NeonSlot neon = null;
   public NeonDiskSlotHolder neonDisk = null;
   public PneumaticSuspensionSlot pneumo = null;
   public DiskSlot disk = null;
   public TireSlotUpgrade tires = null;
   public FrontDiskUpgradeSlot frontDisk = null;
   public FrontTiresSlot frontTires = null;
   public DiskImageUpgradeSlot rearDiskImage = null;
   public DiskImageUpgradeSlot frontDiskImage = null;
   public SuspensionUpgradeSlot frontSuspension = null;
   public SpringUpgradeSlot frontSpring = null;
   public FrontBrakeSlot frontBrake = null;
   public FrontBrakePadSlot frontBrakePad = null;
   public RearSuspensionSlot rearSuspension = null;
   public RearSpringSlot rearSpring = null;
   public RearBrakeSlot rearBrake = null;
   public RearBrakePadSlot rearBrakePad = null;
   public Turbo1Slot turbo1 = null;
   public TurboSlotEffect turbo2 = null;
   public TransmissionSlot transmission = null;
   public UpgradeSlotRequest differential = null;
   public EngineUpgradeSlot engine = null;
   public AirFilterSlot airFilter = null;
   public IntercoolerSlot intercooler = null;
   public PipeUpgradeSlot pipe = null;
   public IntakeManifoldSlot intakeManifold = null;
   public ExhaustManifoldSlot exhaustManifold = null;
   public ExhaustOutletSlot exhaustOutlet = null;
   public MufflerSlot exhaustMuffler = null;
   public WestgateSlot westgate = null;
   public TimingGearSlot timingGear = null;
   public CamshaftSlot camshaft = null;
   public EcuUpgradeSlot ecu = null;
   public OilCoolerSlot oilCooler = null;
   public OilInjectorsSlot oilInjectors = null;
   public RadiatorSlot radiator = null;
   public PneumoShifterSlot pneumoShifter = null;
   public UpgradeSlotItem vallyBar = null;
   /**
    * Guards config rebuilds (through refreshConfigLocked) and serialization (toProto). It is
    * reentrant, so a thread already holding it can enter either again.
    */
   public ReentrantLock stateLock = new ReentrantLock();
   /**
    * Upgrade groups keyed by item-set id. computeSetBonusPower and applySetBonuses each clear and
    * refill it during a refresh, and getSetBonuses returns its values as of the last refill.
    */
   public Map<Integer, ItemGroupBuilder> bonusByEffect = new HashMap<>();
   /**
    * Effective psi, starting at 0.5; applyProto and setPsiEffective write it and each refresh
    * copies it into the config's scaleFactor.
    */
   public final GuardedFloat psiValue = new GuardedFloat(0.5F);
   public CarBonusesModel carBonuses;
   public SafetyCageSlot safetyCage;
   public FrontHubSlot frontHub1;
   public FrontHubSlot2 frontHub2;
   public RearHubUpgradeSlot rearHub1;
   public RearHubUpgradeSlot2 rearHub2;
   public FrontShaftSlot frontShaft1;
   public FrontShaftSlot2 frontShaft2;
   public RearShaftSlot rearShaft1;
   public RearShaftSlot2 rearShaft2;
   public FrontSuspensionSlot frontSuspensionSupport1;
   public FrontSuspensionSlot2 frontSuspensionSupport2;
   public RearSuspensionSupportSlot1 rearSuspensionSupport1;
   public RearSuspensionSlot2 rearSuspensionSupport2;
   public ChipUpgradeSlot chip1;
   public ChipUpgradeSlot2 chip2;
   public Chip3Slot chip3;
   public ChipUpgradeSlot3 chip4;
   public CarChip5Slot chip5;
   public ChipUpgradeSlot4 chip6;
   public CardanShaftUpgradeSlot cardanShaft;
   public DriveTractionSlot driveTraction;
   public MassBalanceSlot massBalance;
   public GearSlot gears;
   public RotorSlot rotor;
   public StroboscopeSlot stroboscope;
   public FlashersSlot flashers;
   public ProjectorSlot projector;
   /**
    * Final, unlike the other slots, and built in the constructor with a supplier that asks
    * EngineSlotChecks.isBoostReady about this car.
    */
   public final NitroSlot nitro;
   /**
    * Power output bounded by the ClampedValue rules; applyProto and setPowerOutput write it and
    * each refresh copies it into waveScale.
    */
   public UserCar.ClampedValue power;

   /**
    * Builds a car with every slot created for the given id, a fresh paint config, settings and
    * bonuses; it installs nothing itself and leaves config2 null until a refresh. The factories
    * pass -1 for both arguments when applyProto will supply the real values.
    */
   public UserCar(long id, int carType) {
      super(id, carType);
      this.paint = new PaintConfig();

      // Plate generation may throw GameException; the car then gets a plain CarNumber for the id
      // and the error is reported instead of failing construction.
      try {
         this.number = CountryPlateRegistry.generateRuNumber(id);
      } catch (mobi.briderix.common.exception.GameException e) {
         this.number = new CarNumber(id);
         ErrorReporter.report(e);
      }

      this.settings = CarSettings.createInstance();
      this.carBonuses = new CarBonusesModel();
      this.hood = new HoodUpgradeSlot(id);
      this.trunk = new TrunkPartSlot(id);
      this.roof = new RoofSlot(id);
      this.wheel = new WheelUpgradeSlot(id);
      this.frontWheel = new FrontWheelSlot(id);
      this.frame = new FrameSlotItem(id);
      this.frontBumper = new FrontBumperSlot(id);
      this.rearBumper = new RearBumperSlot(id);
      this.centerBumper = new CenterBumperSlot(id);
      this.spoiler = new SpoilerSlot(id);
      this.headlight = new HeadlightSlot(id);
      this.neon = new NeonSlot(id);
      this.neonDisk = new NeonDiskSlotHolder(id);
      this.pneumo = new PneumaticSuspensionSlot(id);
      this.disk = new DiskSlot(id);
      this.frontDisk = new FrontDiskUpgradeSlot(id);
      this.tires = new TireSlotUpgrade(id);
      this.frontTires = new FrontTiresSlot(id);
      // Both disk-image slots share one class and are told apart only by the CarSlot passed here.
      this.rearDiskImage = new DiskImageUpgradeSlot(id, CarSlot.REAR_DISK_IMAGE_SLOT);
      this.frontDiskImage = new DiskImageUpgradeSlot(id, CarSlot.FRONT_DISK_IMAGE_SLOT);
      this.frontSuspension = new SuspensionUpgradeSlot(id);
      this.frontSpring = new SpringUpgradeSlot(id);
      this.frontBrake = new FrontBrakeSlot(id);
      this.frontBrakePad = new FrontBrakePadSlot(id);
      this.rearSuspension = new RearSuspensionSlot(id);
      this.rearSpring = new RearSpringSlot(id);
      this.rearBrake = new RearBrakeSlot(id);
      this.rearBrakePad = new RearBrakePadSlot(id);
      this.turbo1 = new Turbo1Slot(id);
      this.turbo2 = new TurboSlotEffect(id);
      this.transmission = new TransmissionSlot(id);
      this.differential = new UpgradeSlotRequest(id);
      this.engine = new EngineUpgradeSlot(id);
      this.airFilter = new AirFilterSlot(id);
      this.intercooler = new IntercoolerSlot(id);
      this.pipe = new PipeUpgradeSlot(id);
      this.intakeManifold = new IntakeManifoldSlot(id);
      this.exhaustManifold = new ExhaustManifoldSlot(id);
      this.exhaustOutlet = new ExhaustOutletSlot(id);
      this.exhaustMuffler = new MufflerSlot(id);
      this.westgate = new WestgateSlot(id);
      this.timingGear = new TimingGearSlot(id);
      this.camshaft = new CamshaftSlot(id);
      this.ecu = new EcuUpgradeSlot(id);
      this.oilCooler = new OilCoolerSlot(id);
      this.oilInjectors = new OilInjectorsSlot(id);
      this.radiator = new RadiatorSlot(id);
      this.pneumoShifter = new PneumoShifterSlot(id);
      this.vallyBar = new UpgradeSlotItem(id);
      this.safetyCage = new SafetyCageSlot(id);
      this.frontHub1 = new FrontHubSlot(id);
      this.frontHub2 = new FrontHubSlot2(id);
      this.rearHub1 = new RearHubUpgradeSlot(id);
      this.rearHub2 = new RearHubUpgradeSlot2(id);
      this.frontShaft1 = new FrontShaftSlot(id);
      this.frontShaft2 = new FrontShaftSlot2(id);
      this.rearShaft1 = new RearShaftSlot(id);
      this.rearShaft2 = new RearShaftSlot2(id);
      this.frontSuspensionSupport1 = new FrontSuspensionSlot(id);
      this.frontSuspensionSupport2 = new FrontSuspensionSlot2(id);
      this.rearSuspensionSupport1 = new RearSuspensionSupportSlot1(id);
      this.rearSuspensionSupport2 = new RearSuspensionSlot2(id);
      this.chip1 = new ChipUpgradeSlot(id);
      this.chip2 = new ChipUpgradeSlot2(id);
      this.chip3 = new Chip3Slot(id);
      this.chip4 = new ChipUpgradeSlot3(id);
      this.chip5 = new CarChip5Slot(id);
      this.chip6 = new ChipUpgradeSlot4(id);
      this.cardanShaft = new CardanShaftUpgradeSlot(id);
      this.driveTraction = new DriveTractionSlot(id);
      this.massBalance = new MassBalanceSlot(id);
      this.gears = new GearSlot(id);
      this.rotor = new RotorSlot(id);
      this.stroboscope = new StroboscopeSlot(id);
      this.flashers = new FlashersSlot(id);
      this.projector = new ProjectorSlot(id);
      // The lambda captures this local, and the supplier consults EngineSlotChecks.isBoostReady
      // for the car each time NitroSlot invokes it rather than once here.
      UserCar car = this;
      this.nitro = new NitroSlot(id, () -> EngineSlotChecks.isBoostReady(car));
      this.power = new ClampedValue();
   }

   /**
    * Decodes a serialized UserCarProto with defaults filled into missing paint entries. A null
    * array, a parse failure (which is reported) or a load that leaves the id at the -1 placeholder
    * all return null; example: a proto carrying id 42 returns the car. No refresh runs here, so
    * the first getConfig builds the config.
    */
   public static UserCar fromBytes(byte[] data) {
      if (data == null) {
         return null;
      } else {
         UserCar car = new UserCar(-1L, -1);

         try {
            car.loadFromProto(UserCar$UserCarProto.parseFrom(data));
         } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            return null;
         }

         return car.getId() == -1L ? null : car;
      }
   }

   /**
    * Installs the parts bundled with the car's base engine: westgate, rotors, gear units and both
    * turbos, each only when the engine lists a positive id for it, so 0 or a negative id leaves
    * that slot untouched. An unknown engine installs nothing, and the config is not rebuilt here.
    */
   public static void addInstalledParts(UserCar car) {
      MarketEngine type = EngineDatabase.getEngine(car.getParts().getEngineBaseId());
      if (type != null) {
         int westgateId = type.getWestGateId();
         if (westgateId > 0) {
            CarUpgrade2 westgate = new CarUpgrade2(car.getId(), westgateId, TuningPart.WESTGATE);
            car.getWestgate().replaceUpgrade(westgate, car);
         }

         int rotorId = type.getRotorId();
         if (rotorId > 0) {
            CarUpgrade2 rotors = new CarUpgrade2(car.getId(), rotorId, TuningPart.ROTORS);
            car.getRotor().replaceUpgrade(rotors, car);
         }

         int gearUnitsId = type.getGearUnitsId();
         if (gearUnitsId > 0) {
            CarUpgrade2 gears = new CarUpgrade2(car.getId(), gearUnitsId, TuningPart.GEAR_UNITS);
            car.getGears().replaceUpgrade(gears, car);
         }

         if (type.getTurbo1Id() > 0) {
            CarUpgrade2 turbo1 = new CarUpgrade2(car.getId(), type.getTurbo1Id(), TuningPart.TURBO_1);
            car.getTurbo1().replaceUpgrade(turbo1, car);
         }

         if (type.getTurbo2Id() > 0) {
            CarUpgrade2 turbo2 = new CarUpgrade2(car.getId(), type.getTurbo2Id(), TuningPart.TURBO_2);
            car.getTurbo2().replaceUpgrade(turbo2, car);
         }
      }
   }

   /**
    * Installs the model's flasher part when its id is positive and then rebuilds the config; an id
    * of 0 or below returns at once, without a rebuild.
    */
   public static void addFlasherParts(UserCar car, CarModel carType) {
      int id = carType.getFlashId();
      if (id <= 0) {
         return;
      }
      CarUpgrade2 carUpgrade = new CarUpgrade2(car.getId(), id, TuningPart.FLASHERS);
      car.getFlashers().replaceUpgrade(carUpgrade, car);
      car.refreshConfig();
   }

   /**
    * Same as addFlasherParts, for the model's spoiler id.
    */
   public static void addSpoilerPart(UserCar car, CarModel carType) {
      int id = carType.getSpoilerId();
      if (id <= 0) {
         return;
      }
      CarUpgrade2 carUpgrade = new CarUpgrade2(car.getId(), id, TuningPart.SPOILER);
      car.getSpoiler().replaceUpgrade(carUpgrade, car);
      car.refreshConfig();
   }

   /**
    * Same as addFlasherParts, for the stroboscope id. create calls all three helpers, so a model
    * with positive ids for all three rebuilds the config three times.
    */
   public static void addStroboscopePart(UserCar car, CarModel carType) {
      int id = carType.getStroboscopeId();
      if (id <= 0) {
         return;
      }
      CarUpgrade2 stroboscopeCarUpgrade = new CarUpgrade2(car.getId(), id, TuningPart.STROBOSCOPE);
      car.getStroboscope().replaceUpgrade(stroboscopeCarUpgrade, car);
      car.refreshConfig();
   }

   /**
    * Builds a new car of a model in its stock setup: engine parts from the base engine, the
    * engine's bundled parts, the model's three bumpers, the rims when their ids are positive, the
    * model's colors, then flashers, stroboscope and spoiler. The engine lookup result is used
    * without a null check, so the model's base engine must exist in EngineDatabase.
    */
   public static UserCar create(long carId, int carType) {
      CarModel carInfo = CarDatabase.getCar(carType);
      UserCar car = new UserCar(carId, carType);
      MarketEngine type = EngineDatabase.getEngine(car.getParts().getEngineBaseId());
      car.enginePartsSet = new EnginePartsSet(type.getBaseEngineParts().toProto());
      // Colors come from the model's disk-parts data; the front disk color feeds setDiskColorFront
      // below.
      int bodyColor = car.getParts().getDiskParts().getCarColor();
      int diskColor = car.getParts().getDiskParts().getDiskColor();
      int glassColor = car.getParts().getDiskParts().getDiskColorFront();
      int rearBumperBaseId = carInfo.getRearBumperBaseId();
      int centerBumperBaseId = carInfo.getCenterBumperBaseId();
      int frontBumperBaseId = carInfo.getFrontBumperBaseId();
      // Bumpers are installed with the model's base ids unchecked, unlike the rims below, which
      // need a positive id.
      CarUpgrade2 rearBumperUpgrade = new CarUpgrade2(carId, rearBumperBaseId, TuningPart.REAR_BUMPER);
      CarUpgrade2 centerBumperUpgrade = new CarUpgrade2(carId, centerBumperBaseId, TuningPart.CENTER_BUMPER);
      CarUpgrade2 frontBumperUpgrade = new CarUpgrade2(carId, frontBumperBaseId, TuningPart.FRONT_BUMPER);
      // The engine's bundled parts go in before the bumpers; each replaceUpgrade receives the car
      // itself.
      addInstalledParts(car);
      car.getRearBumper().replaceUpgrade(rearBumperUpgrade, car);
      car.getCenterBumper().replaceUpgrade(centerBumperUpgrade, car);
      car.getFrontBumper().replaceUpgrade(frontBumperUpgrade, car);
      int baseId = car.getParts().getFrontDiskPartBaseId();
      int wheelBaseid = car.getParts().getBackDiskPartBaseId();
      if (baseId > 0) {
         CarUpgrade2 frontWheelUpgrade = new CarUpgrade2(carId, baseId, TuningPart.WHEEL_PART);
         car.getFrontWheel().replaceUpgrade(frontWheelUpgrade, car);
      }

      if (wheelBaseid > 0) {
         CarUpgrade2 wheelUpgrade = new CarUpgrade2(carId, wheelBaseid, TuningPart.WHEEL_PART);
         car.getWheel().replaceUpgrade(wheelUpgrade, car);
      }

      car.getPaint().setCarColor(bodyColor);
      car.getPaint().setDiskColor(diskColor);
      car.getPaint().setDiskColorFront(glassColor);
      // All three bumpers start in the body color.
      car.getPaint().setFrontBumperColor(bodyColor);
      car.getPaint().setCenterBumperColor(bodyColor);
      car.getPaint().setRearBumperColor(bodyColor);
      // Runs after the color setters, so any field it loads takes precedence over what they set.
      car.getPaint().loadFromProto(carInfo.getDiskParts().toProto());
      // These helpers refresh the config only when they install something, so the returned car has
      // a built config only if one of the three ids is positive; otherwise getConfig builds it
      // later.
      addFlasherParts(car, carInfo);
      addStroboscopePart(car, carInfo);
      addSpoilerPart(car, carInfo);
      return car;
   }

   /**
    * Loads a proto with default colors filled into missing paint entries and rebuilds the config;
    * the -1 placeholders are replaced by the proto's values.
    */
   public static UserCar fromProto(UserCar$UserCarProto proto) {
      UserCar car = new UserCar(-1L, -1);
      car.loadFromProto(proto);
      car.refreshConfig();
      return car;
   }

   /**
    * Like fromProto but skips applyDefaults, so paint entries absent from the proto stay null
    * until toProto or applyDefaults fills them.
    */
   public static UserCar restoreFromProto(UserCar$UserCarProto proto) {
      UserCar car = new UserCar(-1L, -1);
      car.loadFromProtoWithoutDefaults(proto);
      car.refreshConfig();
      return car;
   }

   /**
    * Rebuilds a car from a saved PaintItem: each part id it holds is installed as a CarUpgrade2
    * with upgrade id -1, then the item's paint is applied. No refresh runs here. Like create, it
    * needs the model's base engine to exist, and it throws CarIdException when the item's paint is
    * null.
    */
   public static UserCar fromSaved(PaintItem p) throws CarIdException {
      UserCar car = new UserCar(p.getId(), p.getBaseCarId());
      CarModel carInfo = CarDatabase.getCar(p.getBaseCarId());
      MarketEngine carDef = EngineDatabase.getEngine(car.getParts().getEngineBaseId());
      car.enginePartsSet = new EnginePartsSet(carDef.getBaseEngineParts().toProto());
      // For bumpers and tires a 0 id means the model's base id; example: a saved rear bumper of 0
      // with a model base id of 12 installs part 12.
      int rearBumper = p.getRearBumperBaseId();
      if (rearBumper == 0) {
         rearBumper = carInfo.getRearBumperBaseId();
      }

      int frontBumper = p.getFrontBumperBaseId();
      if (frontBumper == 0) {
         frontBumper = carInfo.getFrontBumperBaseId();
      }

      int centerBumper = p.getCenterBumperBaseId();
      if (centerBumper == 0) {
         centerBumper = carInfo.getCenterBumperBaseId();
      }

      int frontTires = p.getFrontTiresBaseId();
      if (frontTires == 0) {
         frontTires = carInfo.getFrontTiresBaseId();
      }

      int rearTires = p.getRearTiresBaseId();
      if (rearTires == 0) {
         rearTires = carInfo.getTiresBaseId();
      }

      // Spoiler, disks, rims and flashers have no fallback: 0 or -1 leaves the slot as the
      // constructor built it.
      int spoilerId = p.getSpoilerBaseId();
      int rearDisk = p.getRearDiskBaseId();
      int frontDisk = p.getFrontDiskBaseId();
      int frontWheel = p.getFrontRimBaseId();
      int wheel = p.getRearRimBaseId();
      int flashers = p.getFlasherBaseId();
      int rearDiskImage = p.getDiskImageBaseId();
      int frontDiskImage = p.getFrontDiskImageBaseId();
      // One variable holds each upgrade built below in turn.
      CarUpgrade2 spoiler;
      // Disk images and bumpers are skipped only for -1, so a 0 disk-image id is installed as
      // given.
      if (rearDiskImage != -1) {
         spoiler = new CarUpgrade2(-1L, rearDiskImage, TuningPart.DISK_IMAGE);
         car.getSlotByType(CarSlot.REAR_DISK_IMAGE_SLOT).replaceUpgrade(spoiler, car);
      }

      if (frontDiskImage != -1) {
         spoiler = new CarUpgrade2(-1L, frontDiskImage, TuningPart.DISK_IMAGE);
         car.getSlotByType(CarSlot.FRONT_DISK_IMAGE_SLOT).replaceUpgrade(spoiler, car);
      }

      if (frontBumper != -1) {
         spoiler = new CarUpgrade2(-1L, frontBumper, TuningPart.FRONT_BUMPER);
         car.getFrontBumper().replaceUpgrade(spoiler, car);
      }

      if (centerBumper != -1) {
         spoiler = new CarUpgrade2(-1L, centerBumper, TuningPart.CENTER_BUMPER);
         car.getCenterBumper().replaceUpgrade(spoiler, car);
      }

      if (rearBumper != -1) {
         spoiler = new CarUpgrade2(-1L, rearBumper, TuningPart.REAR_BUMPER);
         car.getRearBumper().replaceUpgrade(spoiler, car);
      }

      if (spoilerId != 0 && spoilerId != -1) {
         spoiler = new CarUpgrade2(-1L, spoilerId, TuningPart.SPOILER);
         car.getSpoiler().replaceUpgrade(spoiler, car);
      }

      if (rearDisk != 0 && rearDisk != -1) {
         spoiler = new CarUpgrade2(-1L, rearDisk, TuningPart.DISK);
         car.getDisk().replaceUpgrade(spoiler, car);
      }

      if (frontDisk != 0 && frontDisk != -1) {
         spoiler = new CarUpgrade2(-1L, frontDisk, TuningPart.DISK);
         car.getFrontDisk().replaceUpgrade(spoiler, car);
      }

      if (frontWheel != 0 && frontWheel != -1) {
         spoiler = new CarUpgrade2(-1L, frontWheel, TuningPart.WHEEL_PART);
         car.getFrontWheel().replaceUpgrade(spoiler, car);
      }

      if (wheel != 0 && wheel != -1) {
         spoiler = new CarUpgrade2(-1L, wheel, TuningPart.WHEEL_PART);
         car.getWheel().replaceUpgrade(spoiler, car);
      }

      if (frontTires != 0 && frontTires != -1) {
         spoiler = new CarUpgrade2(-1L, frontTires, TuningPart.TIRES);
         car.getFrontTires().replaceUpgrade(spoiler, car);
      }

      if (rearTires != 0 && rearTires != -1) {
         spoiler = new CarUpgrade2(-1L, rearTires, TuningPart.TIRES);
         car.getTires().replaceUpgrade(spoiler, car);
      }

      if (flashers != 0 && flashers != -1) {
         spoiler = new CarUpgrade2(-1L, flashers, TuningPart.FLASHERS);
         car.getFlashers().replaceUpgrade(spoiler, car);
      }

      // Paint goes last; a null paint makes setPaint throw CarIdException after the parts are
      // already installed.
      car.applyPaint(p);
      return car;
   }

   public CarNumber getNumber() {
      return this.number;
   }

   /**
    * True only when an ECU is installed, its grade is not BLUE, and the engine in use (the
    * installed engine's getType3, else the model's base engine) reports hasAnyDefaultPart.
    */
   public boolean isBlueLimited() {
      if (this.ecu.isEmpty()) {
         return false;
      }
      if (this.ecu.getGrade() == ItemGrade.BLUE) {
         return false;
      }
      int engineBaseId = this.getParts().getEngineBaseId();
      return EngineDatabase.getEngine(!this.engine.isEmpty() ? this.engine.getUpgrade().getType3() : engineBaseId).hasAnyDefaultPart();
   }

   /**
    * Copies s into the current set rather than storing s, so enginePartsSet must already exist.
    */
   public final void setEnginePartsSet(EnginePartsSet s) {
      this.enginePartsSet.copyFrom(s);
   }

   /**
    * Replaces the paint with a copy of the model's disk-parts data through setPaint, which marks
    * the car changed; a null model leaves the paint as it was.
    */
   public void loadPaintFromGame() throws CarIdException {
      CarModel carInfo = this.getParts();
      if (carInfo != null) {
         this.setPaint(this.paint = PaintConfig.copy(carInfo.getDiskParts()));
      }
   }

   public RearBrakeSlot getRearBrake() {
      return this.rearBrake;
   }

   public boolean hasEcu() {
      return !this.ecu.isEmpty();
   }

   public void resetSettings() {
      this.settings.reset();
   }

   public FrontBrakeSlot getFrontBrake() {
      return this.frontBrake;
   }

   public GearSlot getGears() {
      return this.gears;
   }

   public RearBumperSlot getRearBumper() {
      return this.rearBumper;
   }

   /**
    * True only for an installed rear spring whose upgrade reports isPacked; hasRearSuspension,
    * hasTransmission, hasPneumo, hasFrontSpring and hasFrontSuspension apply the same rule to
    * their slots.
    */
   public boolean hasRearSpring() {
      return this.rearSpring.isEmpty() ? false : this.rearSpring.getUpgrade().isPacked();
   }

   /**
    * Orders cars by getName, then by the difference of getCount; example: equal names with counts
    * 7 and 3 give 4, placing the first car after the second.
    */
   @Override
   public int compareTo(UserCar o) {
      int name = this.getName().compareTo(o.getName());
      return name == 0 ? this.getCount() - o.getCount() : name;
   }

   public boolean hasRearSuspension() {
      return this.rearSuspension.isEmpty() ? false : this.rearSuspension.getUpgrade().isPacked();
   }

   public CarChip5Slot getChip5() {
      return this.chip5;
   }

   public DiskSlot getDisk() {
      return this.disk;
   }

   /**
    * Installed rear tires count as full only when packed and their model's getLevel2 is at least
    * 3; example: a packed level-2 tire gives false. hasFullFrontTires applies the same test to the
    * front tires.
    */
   public boolean hasFullTires() {
      if (this.tires.isEmpty()) {
         return false;
      }
      return this.tires.getUpgrade().isPacked() && this.tires.getUpgrade().getCarModel().getLevel2() >= 3;
   }

   public ChipUpgradeSlot4 getChip6() {
      return this.chip6;
   }

   public HeadlightSlot getHeadlight() {
      return this.headlight;
   }

   public boolean hasTransmission() {
      if (this.transmission.isEmpty()) {
         return false;
      }
      return this.transmission.getUpgrade().isPacked();
   }

   /**
    * Loads without filling default paint entries.
    */
   public void loadFromProtoWithoutDefaults(UserCar$UserCarProto proto) {
      this.applyProto(proto, true);
   }

   public OilCoolerSlot getOilCooler() {
      return this.oilCooler;
   }

   /**
    * True for a swapped car whose installed safety cage base reports isOuter.
    */
   public boolean isForbiddenToSwapCheck() {
      return this.swap && !this.getSafetyCage().isEmpty() && this.getSafetyCage().getBase().isOuter();
   }

   /**
    * Loads and fills missing paint entries with the model's defaults.
    */
   @Override
   public void loadFromProto(UserCar$UserCarProto proto) {
      this.applyProto(proto, false);
   }

   public UpgradeSlotRequest getDifferential() {
      return this.differential;
   }

   /**
    * For a swapped car with an installed cage base, compares the cage's car class to the model's
    * type name ignoring case; example: "B" against "b" is not different. Every other car returns
    * false.
    */
   public boolean isNameDifferent() {
      if (this.swap && !this.getSafetyCage().isEmpty() && this.getSafetyCage().getBase() != null) {
         return !this.getSafetyCage().getBase().getCarClass().equalsIgnoreCase(this.getParts().getTypeName());
      }
      return false;
   }

   /**
    * Copies every field of the proto into this car; the factories call it on a -1/-1 placeholder
    * car. super.loadFromProto runs first, so the base fields are in place when getEngineId and
    * getParts are used below. When keepDirty is true applyDefaults is skipped. The inherited dirty
    * and valid flags are set to false at the end, after every setter here has run.
    */
   public void applyProto(UserCar$UserCarProto proto, boolean keepDirty) {
      super.loadFromProto(proto);
      this.paint.loadFromProto(proto.getPaint());
      this.number.loadFromProto(proto.getNumber());
      this.settings.loadFromProto(proto.getSettings());
      this.dirtiness = proto.getDirtiness();
      this.dustiness = proto.getDustiness();
      this.frontWheelX = proto.getFrontWheelX();
      this.frontWheelY = proto.getFrontWheelY();
      this.rearWheelX = proto.getRearWheelX();
      this.rearWheelY = proto.getRearWheelY();
      this.time402 = proto.getTime402();
      this.swap = proto.getIsSwap();
      // Bonuses are replaced by a new object, while every slot below is loaded in place.
      this.carBonuses = CarBonusesModel.fromProto(proto.getCarBonuses());
      this.hood.loadFromProto(proto.getHoodSlot());
      this.trunk.loadFromProto(proto.getTrunkSlot());
      this.roof.loadFromProto(proto.getRoofSlot());
      this.wheel.loadFromProto(proto.getWheelSlot());
      this.frontWheel.loadFromProto(proto.getFrontWheelSlot());
      this.frame.loadFromProto(proto.getFrameSlot());
      this.frontBumper.loadFromProto(proto.getFrontBumperSlot());
      this.rearBumper.loadFromProto(proto.getRearBumperSlot());
      this.centerBumper.loadFromProto(proto.getCenterBumperSlot());
      this.spoiler.loadFromProto(proto.getSpoilerSlot());
      this.headlight.loadFromProto(proto.getHeadlightSlot());
      this.neon.loadFromProto(proto.getNeonSlot());
      this.neonDisk.loadFromProto(proto.getNeonDiskSlot());
      this.pneumo.loadFromProto(proto.getPneumoSlot());
      this.disk.loadFromProto(proto.getDiskSlot());
      this.tires.loadFromProto(proto.getTiresSlot());
      this.frontDisk.loadFromProto(proto.getFrontDiskSlot());
      this.frontTires.loadFromProto(proto.getFrontTiresSlot());
      this.rearDiskImage.loadFromProto(proto.getDiskImageSlot());
      this.frontDiskImage.loadFromProto(proto.getFrontDiskImageSlot());
      this.frontSuspension.loadFromProto(proto.getFrontSuspensionSlot());
      this.frontSpring.loadFromProto(proto.getFrontSpringSlot());
      this.frontBrake.loadFromProto(proto.getFrontBrakeSlot());
      this.frontBrakePad.loadFromProto(proto.getFrontBrakePadSlot());
      this.rearSuspension.loadFromProto(proto.getRearSuspensionSlot());
      this.rearSpring.loadFromProto(proto.getRearSpringSlot());
      this.rearBrake.loadFromProto(proto.getRearBrakeSlot());
      this.rearBrakePad.loadFromProto(proto.getRearBrakePadSlot());
      this.turbo1.loadFromProto(proto.getTurbo1Slot());
      this.turbo2.loadFromProto(proto.getTurbo2Slot());
      this.transmission.loadFromProto(proto.getTransmissionSlot());
      this.differential.loadFromProto(proto.getDifferentialSlot());
      this.engine.loadFromProto(proto.getEngineSlot());
      this.airFilter.loadFromProto(proto.getAirFilterSlot());
      this.intercooler.loadFromProto(proto.getIntercoolerSlot());
      this.pipe.loadFromProto(proto.getPipeSlot());
      this.intakeManifold.loadFromProto(proto.getIntakeMainfoldSlot());
      this.exhaustManifold.loadFromProto(proto.getExhaustMainfoldSlot());
      this.exhaustOutlet.loadFromProto(proto.getExhaustOutletSlot());
      this.exhaustMuffler.loadFromProto(proto.getExhaustMufflerSlot());
      this.westgate.loadFromProto(proto.getWestgateSlot());
      this.timingGear.loadFromProto(proto.getTimingGearSlot());
      this.camshaft.loadFromProto(proto.getCamshaftSlot());
      this.ecu.loadFromProto(proto.getEcuSlot());
      this.oilCooler.loadFromProto(proto.getOilCoolerSlot());
      this.oilInjectors.loadFromProto(proto.getOilInjectorsSlot());
      this.radiator.loadFromProto(proto.getRadiatorSlot());
      this.pneumoShifter.loadFromProto(proto.getPneumoShifterSlot());
      this.vallyBar.loadFromProto(proto.getVallyBarSlot());
      this.safetyCage.loadFromProto(proto.getSafetyCageSlot());
      this.frontHub1.loadFromProto(proto.getFrontHubSlot1());
      this.frontHub2.loadFromProto(proto.getFrontHubSlot2());
      this.rearHub1.loadFromProto(proto.getRearHubSlot1());
      this.rearHub2.loadFromProto(proto.getRearHubSlot2());
      this.frontShaft1.loadFromProto(proto.getFrontShaftSlot1());
      this.frontShaft2.loadFromProto(proto.getFrontShaftSlot2());
      this.rearShaft1.loadFromProto(proto.getRearShaftSlot1());
      this.rearShaft2.loadFromProto(proto.getRearShaftSlot2());
      this.frontSuspensionSupport1.loadFromProto(proto.getFrontSuspensionSupportSlot1());
      this.frontSuspensionSupport2.loadFromProto(proto.getFrontSuspensionSupportSlot2());
      this.rearSuspensionSupport1.loadFromProto(proto.getRearSuspensionSupportSlot1());
      this.rearSuspensionSupport2.loadFromProto(proto.getRearSuspensionSupportSlot2());
      this.chip1.loadFromProto(proto.getChipSlot1());
      this.chip2.loadFromProto(proto.getChipSlot2());
      this.chip3.loadFromProto(proto.getChipSlot3());
      this.chip4.loadFromProto(proto.getChipSlot4());
      this.chip5.loadFromProto(proto.getChipSlot5());
      this.chip6.loadFromProto(proto.getChipSlot6());
      this.cardanShaft.loadFromProto(proto.getCardanShaftSlot());
      this.driveTraction.loadFromProto(proto.getDriveTractionSlot());
      this.massBalance.loadFromProto(proto.getMassBalanceSlot());
      this.gears.loadFromProto(proto.getGearsSlot());
      this.rotor.loadFromProto(proto.getRotorSlot());
      this.flashers.loadFromProto(proto.getFlashersSlot());
      this.projector.loadFromProto(proto.getProjectorSlot());
      this.stroboscope.loadFromProto(proto.getStroboscopeSlot());
      // Nitro is read only when the proto has it; otherwise the slot keeps its current state.
      // toProto always writes it.
      if (proto.hasNitroSlot()) {
         this.nitro.loadFromProto(proto.getNitroSlot());
      }

      // Goes through ClampedValue.setValue, so an out-of-range saved value is capped or replaced
      // by the maximum, and the car is marked changed.
      this.setPowerOutput(proto.getPowerOutput());
      BaseCarContainer$EnginePartsSetProto epsProto;
      // Without a saved block the engine's default parts are used; getEngineId reads the engine
      // slot loaded above, so an installed engine's defaults win over the model's.
      if (proto.hasEnginePartsSetBlock()) {
         epsProto = proto.getEnginePartsSetBlock();
      } else {
         epsProto = EngineDatabase.getEngine(this.getEngineId()).getBaseEngineParts().toProto();
      }

      // An existing set is refilled in place; a new one is made only when none exists yet.
      EnginePartsSet current = this.enginePartsSet;
      if (current != null) {
         current.fromProto(epsProto);
      } else {
         this.enginePartsSet = new EnginePartsSet(epsProto);
      }

      this.psiValue.setValue(proto.getPsiEffectiveValue());
      // Overwritten only when the proto has the field; toProto writes it only when true, so
      // loading a car saved as not favourite keeps its current flag.
      if (proto.hasFavouriteInCollection()) {
         this.favourite = proto.getFavouriteInCollection();
      }

      // Slots are attached to this car before defaults are filled.
      this.bindSlots();
      if (!keepDirty) {
         this.applyDefaults();
      }

      this.dirty = false;
      this.valid = false;
   }

   /**
    * Example: a raw 1.4 reads as 1.0 and -0.2 as 0.0; the stored value is not changed.
    */
   public float getDirtinessClamped() {
      return MathUtils.clamp(this.dirtiness, 0.0F, 1.0F);
   }

   public FrontBumperSlot getFrontBumper() {
      return this.frontBumper;
   }

   /**
    * True for a swapped car with all six chip slots filled; isReady requires it.
    */
   public boolean isRoll() {
      return this.swap && !this.chip1.isEmpty() && !this.chip2.isEmpty() && !this.chip3.isEmpty() && !this.chip4.isEmpty() && !this.chip5.isEmpty() && !this.chip6.isEmpty();
   }

   /**
    * Scans every engine slot except NONE and returns true at the first with a level above 0.
    */
   public boolean hasUpgrades() {
      for (EngineBase.EngineSlot type : EngineBase.EngineSlot.values()) {
         if (type != EngineBase.EngineSlot.NONE && this.getUpgrade(type).getLevel() > 0) {
            return true;
         }
      }
      return false;
   }

   public FrontDiskUpgradeSlot getFrontDisk() {
      return this.frontDisk;
   }

   public RearHubUpgradeSlot getRearHub1() {
      return this.rearHub1;
   }

   public boolean isFavourite() {
      return this.favourite;
   }

   public RearHubUpgradeSlot2 getRearHub2() {
      return this.rearHub2;
   }

   /**
    * Compares the config's soilDensity with the front tire value, taken from the installed tire's
    * base or else the model's default front tire, by exact float equality. refreshConfigImpl
    * stores the answer in isSurface for applyOptionalConfig.
    */
   public final boolean isFrontTiresStock() {
      float value = this.getFrontTires().isEmpty() ? TiresCatalog.getTire(this.getParts().getFrontTiresBaseId()).getValue() : this.getFrontTires().getBase().getValue();
      return this.getConfig().soilDensity.getValue() == value;
   }

   public DriveTractionSlot getDriveTraction() {
      return this.driveTraction;
   }

   public HoodUpgradeSlot getHood() {
      return this.hood;
   }

   public RearShaftSlot getRearShaft1() {
      return this.rearShaft1;
   }

   /**
    * A car that is not swapped always passes; a swapped one needs both front hubs, both front
    * shafts and both front suspension supports installed.
    */
   public final boolean checkTiresValid() {
      if (!this.swap) {
         return true;
      }
      return !this.frontHub1.isEmpty() && !this.frontHub2.isEmpty() && !this.frontShaft1.isEmpty() && !this.frontShaft2.isEmpty() && !this.frontSuspensionSupport1.isEmpty() && !this.frontSuspensionSupport2.isEmpty();
   }

   public RearShaftSlot2 getRearShaft2() {
      return this.rearShaft2;
   }

   /**
    * True when any installed slot differs from stock. The switch picks the stock base id from the
    * model (bumpers) or the base engine (turbos, westgate, gear units, rotor); a few ordinals are
    * skipped, and any other installed slot counts as non-stock at once. A slot with a stock id
    * still fails when its installed base id differs or its grade rank is above 1.
    */
   public boolean hasNonStockParts() {
      for (CarSlot slot : CarSlot.values()) {
         if (slot != CarSlot.NONE && !this.getSlotByType(slot).isEmpty()) {
            // Numbers are CarSlot ordinals; each case picks the part a stock car carries in that slot.
            int ordinal = slot.ordinal();
            int stockId;
            switch (ordinal) {
               case 29:
                  stockId = this.getParts().getFrontBumperBaseId();
                  break;
               case 30:
                  stockId = this.getParts().getRearBumperBaseId();
                  break;
               case 31:
                  stockId = this.getParts().getCenterBumperBaseId();
                  break;
               case 51:
                  stockId = EngineDatabase.getEngine(this.getParts().getEngineBaseId()).getTurbo1Id();
                  break;
               case 52:
                  stockId = EngineDatabase.getEngine(this.getParts().getEngineBaseId()).getTurbo2Id();
                  break;
               case 59:
                  continue;
               case 63: {
                  MarketEngine profile = EngineDatabase.getEngine(this.getParts().getEngineBaseId());
                  // A westgate id of 0 or below becomes 0.
                  stockId = profile.getWestGateId() > 0 ? profile.getWestGateId() : 0;
                  break;
               }
               default:
                  // Ordinals 1 to 22, like 59 above, are ignored, so parts installed there never
                  // make this true.
                  switch (ordinal) {
                     case 1:
                     case 2:
                     case 3:
                     case 4:
                     case 5:
                     case 6:
                     case 7:
                     case 8:
                     case 9:
                     case 10:
                     case 11:
                     case 12:
                     case 13:
                     case 14:
                     case 15:
                     case 16:
                     case 17:
                     case 18:
                     case 19:
                     case 20:
                     case 21:
                     case 22:
                        continue;
                     case 72:
                        stockId = EngineDatabase.getEngine(this.getParts().getEngineBaseId()).getGearUnitsId();
                        break;
                     case 73:
                        stockId = EngineDatabase.getEngine(this.getParts().getEngineBaseId()).getRotorId();
                        break;
                     // Any installed slot not matched by a case counts as non-stock without a
                     // comparison.
                     default:
                        return true;
                  }
                  break;
            }
            // Example: installed base id 17 against a stock id of 17 with grade rank 1 passes both
            // checks and the scan goes on; rank 2 returns true.
            if (this.getSlotByType(slot).getUpgrade().getCarModel().getBaseId() != stockId) {
               return true;
            }
            if (this.getSlotByType(slot).getGrade().getRank() > 1) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Groups installed upgrades by item-set id and returns the sum of getVolume over the bonuses
    * the groups build; upgrades with set id -1 are left out. Turbo upgrades join only when
    * hasFlash is on and isBlastWaveOn off; rotors and gear units only when both are on. It reads
    * config2 directly, so applyWestgate must have set those flags first, as in the refresh order.
    */
   public final float computeSetBonusPower() {
      List<CarUpgradeSlot> list = this.getSlots();
      // Rebuilt from scratch on each call; applySetBonuses later clears and rebuilds it again.
      this.bonusByEffect.clear();
      for (CarUpgradeSlot slot : list) {
         if (!slot.isEmpty() && slot.getUpgrade().getCarModel().getBaseSetId() != -1) {
            switch (slot.getType()) {
               case TURBO_1:
               case TURBO_2: {
                  BlastModel config = this.config2;
                  if (!config.isBlastWaveOn && config.hasFlash) {
                     break;
                  }
                  continue;
               }
               case ROTORS:
               case GEAR_UNITS: {
                  BlastModel config = this.config2;
                  if (config.isBlastWaveOn && config.hasFlash) {
                     break;
                  }
                  continue;
               }
               default:
                  break;
            }
            int setId = slot.getUpgrade().getCarModel().getBaseSetId();
            if (!this.bonusByEffect.containsKey(setId)) {
               ItemSet2 set = ItemSetRegistry.getItemSet(setId);
               // The first upgrade of a set creates its builder and later ones are added to it;
               // example: two upgrades of set 5 and one of set 9 give two builders.
               this.bonusByEffect.put(setId, new ItemGroupBuilder().setSpec(set));
            }
            this.bonusByEffect.get(setId).addItem(slot.getUpgrade());
         }
      }
      float total = 0.0F;
      for (ItemGroupBuilder builder : this.bonusByEffect.values()) {
         ItemSetBonus bonus = builder.buildLayout();
         // A builder that yields no bonus adds nothing.
         if (bonus == null) {
            continue;
         }
         total += (float) bonus.getVolume();
      }
      return total;
   }

   public float getDustinessClamped() {
      return MathUtils.clamp(this.dustiness, 0.0F, 1.0F);
   }

   /**
    * Read from the config's targetKind, which refreshConfigImpl sets last from findPeakImpulse;
    * getConfig builds the config first when needed.
    */
   public float getPowerValue() {
      return this.getConfig().targetKind.getValue();
   }

   public RearSpringSlot getRearSpring() {
      return this.rearSpring;
   }

   /**
    * True only when rear and front tires, rear and front disks, rear and front springs and pneumo
    * are all installed and their models report isSpecial; one empty or non-special slot makes it
    * false.
    */
   public boolean hasRacingChassis() {
      return !this.tires.isEmpty() && this.tires.getUpgrade().getCarModel().isSpecial() && !this.frontTires.isEmpty() && this.frontTires.getUpgrade().getCarModel().isSpecial() && !this.disk.isEmpty() && this.disk.getUpgrade().getCarModel().isSpecial()
              && !this.frontDisk.isEmpty() && this.frontDisk.getUpgrade().getCarModel().isSpecial() && !this.rearSpring.isEmpty() && this.rearSpring.getUpgrade().getCarModel().isSpecial() && !this.frontSpring.isEmpty()
              && this.frontSpring.getUpgrade().getCarModel().isSpecial() && !this.pneumo.isEmpty() && this.pneumo.getUpgrade().getCarModel().isSpecial();
   }

   public RearSuspensionSlot getRearSuspension() {
      return this.rearSuspension;
   }

   /**
    * Cars that are not swapped pass; swapped ones need both rear hubs, both rear shafts, both rear
    * suspension supports and the cardan shaft.
    */
   public final boolean isRearAxleComplete() {
      if (!this.swap) {
         return true;
      }
      return !this.rearHub1.isEmpty() && !this.rearHub2.isEmpty() && !this.rearShaft1.isEmpty() && !this.rearShaft2.isEmpty() && !this.rearSuspensionSupport1.isEmpty() && !this.rearSuspensionSupport2.isEmpty()
              && !this.cardanShaft.isEmpty();
   }

   /**
    * Empty hook; applyEffect calls it with the race status before updating the nitro value.
    */
   public void onTuning(RaceStatus status) {
   }

   /**
    * Marks every part synced after its state has been saved. It covers the same parts as
    * needsSave, so a part added to one needs adding to the other; enginePartsSet must be set.
    */
   @Override
   public void markSynced() {
      super.markSynced();
      this.carBonuses.markSynced();
      this.settings.markSynced();
      this.hood.markSynced();
      this.trunk.markSynced();
      this.roof.markSynced();
      this.wheel.markSynced();
      this.frontWheel.markSynced();
      this.frame.markSynced();
      this.frontBumper.markSynced();
      this.rearBumper.markSynced();
      this.centerBumper.markSynced();
      this.spoiler.markSynced();
      this.headlight.markSynced();
      this.neon.markSynced();
      this.neonDisk.markSynced();
      this.pneumo.markSynced();
      this.disk.markSynced();
      this.tires.markSynced();
      this.frontDisk.markSynced();
      this.frontTires.markSynced();
      this.frontSuspension.markSynced();
      this.frontSpring.markSynced();
      this.frontBrake.markSynced();
      this.frontBrakePad.markSynced();
      this.rearSuspension.markSynced();
      this.rearSpring.markSynced();
      this.rearBrake.markSynced();
      this.rearBrakePad.markSynced();
      this.turbo1.markSynced();
      this.turbo2.markSynced();
      this.transmission.markSynced();
      this.differential.markSynced();
      this.engine.markSynced();
      this.airFilter.markSynced();
      this.intercooler.markSynced();
      this.pipe.markSynced();
      this.intakeManifold.markSynced();
      this.exhaustManifold.markSynced();
      this.exhaustOutlet.markSynced();
      this.exhaustMuffler.markSynced();
      this.westgate.markSynced();
      this.timingGear.markSynced();
      this.camshaft.markSynced();
      this.ecu.markSynced();
      this.oilCooler.markSynced();
      this.oilInjectors.markSynced();
      this.radiator.markSynced();
      this.pneumoShifter.markSynced();
      this.vallyBar.markSynced();
      this.safetyCage.markSynced();
      this.frontHub1.markSynced();
      this.frontHub2.markSynced();
      this.rearHub1.markSynced();
      this.rearHub2.markSynced();
      this.frontShaft1.markSynced();
      this.frontShaft2.markSynced();
      this.rearShaft1.markSynced();
      this.rearShaft2.markSynced();
      this.frontSuspensionSupport1.markSynced();
      this.frontSuspensionSupport2.markSynced();
      this.rearSuspensionSupport1.markSynced();
      this.rearSuspensionSupport2.markSynced();
      this.chip1.markSynced();
      this.chip2.markSynced();
      this.chip3.markSynced();
      this.chip4.markSynced();
      this.chip5.markSynced();
      this.chip6.markSynced();
      this.cardanShaft.markSynced();
      this.driveTraction.markSynced();
      this.massBalance.markSynced();
      this.gears.markSynced();
      this.rotor.markSynced();
      this.flashers.markSynced();
      this.stroboscope.markSynced();
      this.projector.markSynced();
      this.enginePartsSet.markSynced();
      this.nitro.markSynced();
      this.rearDiskImage.markSynced();
      this.frontDiskImage.markSynced();
   }

   public FrontHubSlot getFrontHub1() {
      return this.frontHub1;
   }

   public RearSuspensionSupportSlot1 getRearSuspensionSupport1() {
      return this.rearSuspensionSupport1;
   }

   public boolean isSwap() {
      return this.swap;
   }

   /**
    * Marks the car changed and copies into the existing plate object; the field is not pointed at
    * the argument.
    */
   public void setNumber(CarNumber number) {
      this.markChanged();
      this.number.copyFrom(number);
   }

   public OilInjectorsSlot getOilInjectors() {
      return this.oilInjectors;
   }

   public RearSuspensionSlot2 getRearSuspensionSupport2() {
      return this.rearSuspensionSupport2;
   }

   /**
    * Reads the model's isForbiddenToSwap flag; isCarReady, isLocked and canSwap build on it.
    */
   public boolean isExclusive() {
      return this.getParts().isForbiddenToSwap();
   }

   public float getRearWheelXValue() {
      return this.rearWheelX;
   }

   /**
    * A swapped car is complete with all twelve hub, shaft and suspension-support slots plus
    * engine, cardan shaft and drive traction filled. A car that is not swapped returns false here,
    * unlike the checks that pass such cars.
    */
   public boolean isSwapComplete() {
      return this.swap && !this.frontHub1.isEmpty() && !this.frontHub2.isEmpty() && !this.rearHub1.isEmpty() && !this.rearHub2.isEmpty() && !this.frontShaft1.isEmpty() && !this.frontShaft2.isEmpty()
              && !this.rearShaft1.isEmpty() && !this.rearShaft2.isEmpty() && !this.frontSuspensionSupport1.isEmpty() && !this.frontSuspensionSupport2.isEmpty() && !this.rearSuspensionSupport1.isEmpty() && !this.rearSuspensionSupport2.isEmpty()
              && !this.engine.isEmpty() && !this.cardanShaft.isEmpty() && !this.driveTraction.isEmpty();
   }

   public AirFilterSlot getAirFilter() {
      return this.airFilter;
   }

   public FrontHubSlot2 getFrontHub2() {
      return this.frontHub2;
   }

   public float getRearWheelYValue() {
      return this.rearWheelY;
   }

   /**
    * Rear counterpart of isFrontTiresStock: compares the config's temperature with the installed
    * rear tire value, else the model's default rear tire; refreshConfigImpl stores the answer in
    * isGround.
    */
   public final boolean isRearTiresStock() {
      float value = this.getTires().isEmpty() ? TiresCatalog.getTire(this.getParts().getTiresBaseId()).getValue() : this.getTires().getBase().getValue();
      return this.getConfig().temperature.getValue() == value;
   }

   /**
    * Rejects null with CarIdException("WRONG_PAINT"), marks the car changed and stores the result
    * of PaintConfig.copy; releaseWrapper runs on both the argument and the stored result.
    */
   public void setPaint(PaintConfig paint) throws CarIdException {
      if (paint == null) {
         throw new CarIdException("WRONG_PAINT");
      }
      this.markChanged();
      paint.releaseWrapper();
      (this.paint = PaintConfig.copy(paint)).releaseWrapper();
   }

   public RoofSlot getRoof() {
      return this.roof;
   }

   public boolean isActive() {
      return this.active;
   }

   public EcuUpgradeSlot getEcu() {
      return this.ecu;
   }

   /**
    * Linear scan over every slot except NONE; returns the upgrade of the first installed slot
    * whose upgrade id matches, else null. findSlot does the same but returns the slot.
    */
   public CarUpgrade2 findUpgrade(long id) {
      for (CarSlot type : CarSlot.values()) {
         if (type != CarSlot.NONE) {
            CarUpgradeSlot<?> slot = this.getSlotByType(type);
            if (!slot.isEmpty() && slot.getUpgrade().getId() == id) {
               return slot.getUpgrade();
            }
         }
      }
      return null;
   }

   public PaintConfig getPaint() {
      return this.paint;
   }

   public RotorSlot getRotor() {
      return this.rotor;
   }

   /**
    * Lists the slot for every CarSlot value in enum order, dropping nulls, which getSlotByType
    * returns for NONE.
    */
   public List<CarUpgradeSlot> getSlots() {
      CarSlot[] types = CarSlot.values();
      List<CarUpgradeSlot> list = new ArrayList<>(types.length);
      for (CarSlot type : types) {
         CarUpgradeSlot<?> slot = this.getSlotByType(type);
         if (slot != null) {
            list.add(slot);
         }
      }
      return list;
   }

   public IntakeManifoldSlot getIntakeManifold() {
      return this.intakeManifold;
   }

   public SafetyCageSlot getSafetyCage() {
      return this.safetyCage;
   }

   public CarBonusesModel getBonuses() {
      return this.carBonuses;
   }

   public FrontShaftSlot getFrontShaft1() {
      return this.frontShaft1;
   }

   /**
    * Sums a car value in Money: the model's regular price, the stats of each slot listed below,
    * and scaled engine-upgrade costs. Slots not in the list, such as the safety cage, hubs,
    * shafts, chips, flashers and stroboscope, add nothing here.
    */
   public Money getStats() {
      Money stats = this.getParts().getPrice(PriceType.REGULAR_PRICE).copy();
      stats.add(this.getHood().getStats());
      stats.add(this.getTrunk().getStats());
      stats.add(this.getRoof().getStats());
      stats.add(this.getWheel().getStats());
      stats.add(this.getFrontWheel().getStats());
      stats.add(this.getFrame().getStats());
      stats.add(this.getFrontBumper().getStats());
      stats.add(this.getRearBumper().getStats());
      stats.add(this.getCenterBumper().getStats());
      stats.add(this.getSpoiler().getStats());
      stats.add(this.getHeadlight().getStats());
      stats.add(this.getNeon().getStats());
      stats.add(this.getNeonDisk().getStats());
      stats.add(this.getDisk().getStats());
      stats.add(this.getTires().getStats());
      stats.add(this.getFrontDisk().getStats());
      stats.add(this.getFrontTires().getStats());
      stats.add(this.getSlotByType(CarSlot.REAR_DISK_IMAGE_SLOT).getStats());
      stats.add(this.getSlotByType(CarSlot.FRONT_DISK_IMAGE_SLOT).getStats());
      stats.add(this.getFrontSuspension().getStats());
      stats.add(this.getFrontSpring().getStats());
      stats.add(this.getFrontBrake().getStats());
      stats.add(this.getFrontBrakePad().getStats());
      stats.add(this.getRearSuspension().getStats());
      stats.add(this.getRearSpring().getStats());
      stats.add(this.getRearBrake().getStats());
      stats.add(this.getRearBrakePad().getStats());
      stats.add(this.getPneumo().getStats());
      stats.add(this.getTurbo1().getStats());
      stats.add(this.getTurbo2().getStats());
      stats.add(this.getTransmission().getStats());
      stats.add(this.getDifferential().getStats());
      stats.add(this.getEngine().getStats());
      stats.add(this.getRotor().getStats());
      stats.add(this.getGears().getStats());
      stats.add(this.getAirFilter().getStats());
      stats.add(this.getIntercooler().getStats());
      stats.add(this.getPipe().getStats());
      stats.add(this.getIntakeManifold().getStats());
      stats.add(this.getExhaustManifold().getStats());
      stats.add(this.getExhaustOutlet().getStats());
      stats.add(this.getExhaustMuffler().getStats());
      stats.add(this.getWestgate().getStats());
      stats.add(this.getTimingGear().getStats());
      stats.add(this.getCamshaft().getStats());
      stats.add(this.getEcu().getStats());
      stats.add(this.getOilCooler().getStats());
      stats.add(this.getOilInjectors().getStats());
      stats.add(this.getRadiator().getStats());
      stats.add(this.getPneumoShifter().getStats());
      stats.add(this.getVillyBar().getStats());
      stats.add(this.getNitro().getStats());
      // Each engine upgrade above level 0 adds its cumulative cost up to its level, and the total
      // is scaled by 0.2; example: cumulative costs of 1000 and 500 add 300.
      Money upgradeStats = Money.empty();
      for (EngineBase.EngineUpgrade upgrade : this.getUpgrades().values()) {
         if (upgrade.getLevel() > 0) {
            upgradeStats.add(GameConfig.getCumulativeCost(upgrade.getType(), upgrade.getLevel()));
         }
      }
      stats.add(upgradeStats.multiplyByFactor(0.2F));
      return stats;
   }

   public void applyPaint(PaintItem p) throws CarIdException {
      this.setPaint(p.getPaint());
   }

   /**
    * The installed engine's getType3, or the model's base engine id when the engine slot has no
    * upgrade.
    */
   public int getEngineId() {
      CarUpgrade2 upgrade = this.getEngine().getUpgrade();
      if (upgrade != null) {
         return upgrade.getType3();
      }
      return this.getParts().getEngineBaseId();
   }

   public PipeUpgradeSlot getPipe() {
      return this.pipe;
   }

   public CarSettings getSettings() {
      return this.settings;
   }

   /**
    * Returns the engine parts set after syncing it with the current engine's defaults. If both
    * sets agree on isModified and the current one is unmodified, the defaults are copied into it;
    * if both are modified the current set is kept; if the car has none or the flags disagree, a
    * new set is built from the defaults' proto. toProto saves what this returns.
    */
   public EnginePartsSet getEnginePartsSet() {
      EnginePartsSet base = EngineDatabase.getEngine(this.getEngineId()).getBaseEngineParts();
      EnginePartsSet current = this.enginePartsSet;
      if (current != null && current.isModified() == base.isModified()) {
         if (!this.enginePartsSet.isModified()) {
            this.setEnginePartsSet(base);
         }
      } else {
         this.enginePartsSet = new EnginePartsSet(base.toProto());
      }
      return this.enginePartsSet;
   }

   public FrontShaftSlot2 getFrontShaft2() {
      return this.frontShaft2;
   }

   /**
    * Unchecked cast of getSlotByType's result: the caller chooses T and must match the slot class
    * for the type, or a ClassCastException surfaces where the result is used. NONE yields null.
    */
   @SuppressWarnings("unchecked")
   public <E extends CarUpgrade, T extends CarUpgradeSlot<E>> T getSlot(CarSlot type) {
      return (T) this.getSlotByType(type);
   }

   /**
    * Marks the car dirty and stores the value unclamped; readers go through getDirtinessClamped,
    * and setDustiness works the same way.
    */
   public void setDirtiness(float dirtiness) {
      this.markDirty();
      this.dirtiness = dirtiness;
   }

   /**
    * Stiffness from the installed cage base's getCx, else the config's ambientA; it reads config2
    * directly, so a refresh must have run.
    */
   public final float getCageStiffness() {
      if (!this.getSafetyCage().isEmpty()) {
         SafetyCage cage = this.getSafetyCage().getBase();
         if (cage != null) {
            return cage.getCx();
         }
      }
      return this.config2.ambientA.getValue();
   }

   public PneumoShifterSlot getPneumoShifter() {
      return this.pneumoShifter;
   }

   public CarUpgradeSlot<?> findSlot(long id) {
      for (CarSlot type : CarSlot.values()) {
         if (type != CarSlot.NONE) {
            CarUpgradeSlot<?> slot = this.getSlotByType(type);
            if (!slot.isEmpty() && slot.getUpgrade().getId() == id) {
               return slot;
            }
         }
      }
      return null;
   }

   public void setDustiness(float dustiness) {
      this.markDirty();
      this.dustiness = dustiness;
   }

   /**
    * Fills each paint entry that is still null from the car model, leaving set entries alone: body
    * color for the body and all three bumpers, the disk color for the rear disk and both rims, the
    * front disk base color for the front disk, and -2 for tinting. Rims filled here are also
    * marked not painted. Runs in applyProto unless skipped and on every toProto.
    */
   public final void applyDefaults() {
      int bodyColor = this.getParts().getBaseColor();
      int diskColor = this.getParts().getDiskBaseColorId();
      int glassColor = this.getParts().getFrontDiskBaseColorId();
      if (this.getPaint().getCarColorEntry() == null) {
         this.getPaint().setCarColor(bodyColor);
      }
      if (this.getPaint().getFrontBumperEntry() == null) {
         this.getPaint().setFrontBumperColor(bodyColor);
      }
      if (this.getPaint().getCenterBumperEntry() == null) {
         this.getPaint().setCenterBumperColor(bodyColor);
      }
      if (this.getPaint().getRearBumperEntry() == null) {
         this.getPaint().setRearBumperColor(bodyColor);
      }
      if (this.getPaint().getDiskColorEntry() == null) {
         this.getPaint().setDiskColor(diskColor);
      }
      if (this.getPaint().getRimColorFrontEntry() == null) {
         this.getPaint().setRimColorFront(diskColor);
         this.getPaint().setRimPaintedFront(false);
      }
      if (this.getPaint().getDiskColorFrontEntry() == null) {
         this.getPaint().setDiskColorFront(glassColor);
      }
      if (this.getPaint().getRimColorEntry() == null) {
         this.getPaint().setRimColor(diskColor);
         this.getPaint().setRimPainted(false);
      }
      if (this.getPaint().getTintingColorEntry() == null) {
         this.getPaint().setTintingColor(-2);
      }
   }

   public CamshaftSlot getCamshaft() {
      return this.camshaft;
   }

   public EngineUpgradeSlot getEngine() {
      return this.engine;
   }

   /**
    * Built once on the first call, in enum order without NONE, and reused; later calls return the
    * same Array.
    */
   public Array<CarUpgradeSlot<?>> getSlotArray() {
      if (this.slotArray == null) {
         CarSlot[] types = CarSlot.values();
         this.slotArray = new Array<>(types.length);
         for (CarSlot type : types) {
            if (type != CarSlot.NONE) {
               this.slotArray.add(this.getSlotByType(type));
            }
         }
      }
      return this.slotArray;
   }

   /**
    * Does nothing when the value is unchanged, so no dirty mark is raised.
    */
   public void setFavourite(boolean favourite) {
      if (this.favourite == favourite) {
         return;
      }
      this.favourite = favourite;
      this.markDirty();
   }

   public ExhaustManifoldSlot getExhaustManifold() {
      return this.exhaustManifold;
   }

   public SpoilerSlot getSpoiler() {
      return this.spoiler;
   }

   public void setFrontWheelX(float frontRimX) {
      this.markDirty();
      this.frontWheelX = frontRimX;
   }

   public UserCar getCar() {
      return this;
   }

   public StroboscopeSlot getStroboscope() {
      return this.stroboscope;
   }

   public void setFrontWheelY(float frontRimY) {
      this.markDirty();
      this.frontWheelY = frontRimY;
   }

   public IntercoolerSlot getIntercooler() {
      return this.intercooler;
   }

   public TimingGearSlot getTimingGear() {
      return this.timingGear;
   }

   /**
    * Marks changed and stores through ClampedValue, which bounds the value; the config's waveScale
    * picks it up on the next refresh.
    */
   public void setPowerOutput(float powerOutput) {
      this.markChanged();
      this.power.setValue(powerOutput);
   }

   /**
    * The RaceClass checks run in order and the first that holds decides; a car passing none is
    * CUSTOM.
    */
   @Override
   public RaceClass getTuningClass() {
      if (RaceClass.isNotRacing(this)) {
         return RaceClass.STOCK;
      }
      if (RaceClass.isRacingOnly(this)) {
         return RaceClass.STREET;
      }
      if (RaceClass.isLocked(this)) {
         return RaceClass.SEMIPRO;
      }
      if (RaceClass.isHidden(this)) {
         return RaceClass.PRO;
      }
      if (RaceClass.isAvailable(this)) {
         return RaceClass.MODIFY;
      }
      return RaceClass.CUSTOM;
   }

   /**
    * Mass is the config's peakOverpressure, which updateBoostValues keeps at 400 or more at the
    * end of each refresh.
    */
   public float getMass() {
      return this.getConfig().peakOverpressure.getValue();
   }

   public SpringUpgradeSlot getFrontSpring() {
      return this.frontSpring;
   }

   public PneumaticSuspensionSlot getPneumo() {
      return this.pneumo;
   }

   public TireSlotUpgrade getTires() {
      return this.tires;
   }

   /**
    * Reaches the config's scaleFactor only on the next refresh; unlike most setters it marks
    * nothing.
    */
   public void setPsiEffective(float f) {
      this.psiValue.setValue(f);
   }

   public TransmissionSlot getTransmission() {
      return this.transmission;
   }

   public void setRearWheelX(float rearRimX) {
      this.markDirty();
      this.rearWheelX = rearRimX;
   }

   /**
    * The owned car behind a collection entry is the car itself.
    */
   @Override
   public UserCar getDescriptor() {
      return this;
   }

   /**
    * Builds the config on first use; later calls return config2 until the next refresh replaces
    * it.
    */
   @Override
   public BlastModel getConfig() {
      if (this.config2 == null) {
         this.refreshConfig();
      }
      return this.config2;
   }

   /**
    * A new list of the groups from the latest set-bonus pass; changing it leaves the map
    * untouched.
    */
   public List<ItemGroupBuilder> getSetBonuses() {
      return new ArrayList<>(this.bonusByEffect.values());
   }

   public TrunkPartSlot getTrunk() {
      return this.trunk;
   }

   public void setRearWheelY(float rearWheelY) {
      this.markDirty();
      this.rearWheelY = rearWheelY;
   }

   public CardanShaftUpgradeSlot getCardanShaft() {
      return this.cardanShaft;
   }

   public Turbo1Slot getTurbo1() {
      return this.turbo1;
   }

   public void setEcuId(long id) {
      this.ecu.setLastUpdateMillis(id);
   }

   public TurboSlotEffect getTurbo2() {
      return this.turbo2;
   }

   /**
    * Marks changed; the swap-dependent config flags follow only on the next refresh.
    */
   public void setSwap(boolean swap) {
      this.markChanged();
      this.swap = swap;
   }

   /**
    * A car that is not swapped is always ready; a swapped one needs a safety cage, a complete swap
    * and all six chips.
    */
   @Override
   public boolean isReady() {
      boolean swap = this.swap;
      if (!swap) {
         return true;
      }
      return swap && this.hasSafetyCage() && this.isSwapComplete() && this.isRoll();
   }

   public MufflerSlot getExhaustMuffler() {
      return this.exhaustMuffler;
   }

   public SuspensionUpgradeSlot getFrontSuspension() {
      return this.frontSuspension;
   }

   public float getPowerOutput() {
      return this.power.getValue();
   }

   /**
    * 100 when both turbos, air filter, intercooler, westgate, pipe and intake manifold are
    * installed, else 0; applyScoreBonuses subtracts it from incidentGain and amplitude.
    */
   public int calcCoreScore() {
      boolean turboScore = !this.getTurbo1().isEmpty() && !this.getTurbo2().isEmpty();
      boolean intakeScore = !this.getAirFilter().isEmpty() && !this.getIntercooler().isEmpty() && !this.getWestgate().isEmpty();
      boolean airFlow = !this.getPipe().isEmpty() && !this.getIntakeManifold().isEmpty();
      if (turboScore && intakeScore && airFlow) {
         return 100;
      }
      return 0;
   }

   /**
    * Same as toProto, with the id field cleared.
    */
   public UserCar$UserCarProto getBuilderProto() {
      return this.toProto().toBuilder().clearId().build();
   }

   public CenterBumperSlot getCenterBumper() {
      return this.centerBumper;
   }

   public FrontSuspensionSlot getFrontSuspensionSupport1() {
      return this.frontSuspensionSupport1;
   }

   /**
    * True as soon as any part reports unsaved changes, checked in a fixed order, else the base
    * class decides; enginePartsSet is asked too, so it must be set.
    */
   @Override
   public boolean needsSave() {
      if (this.carBonuses.needsSave()) {
         return true;
      } else if (this.settings.needsSave()) {
         return true;
      } else if (this.hood.needsSave()) {
         return true;
      } else if (this.trunk.needsSave()) {
         return true;
      } else if (this.roof.needsSave()) {
         return true;
      } else if (this.wheel.needsSave()) {
         return true;
      } else if (this.frontWheel.needsSave()) {
         return true;
      } else if (this.frame.needsSave()) {
         return true;
      } else if (this.frontBumper.needsSave()) {
         return true;
      } else if (this.rearBumper.needsSave()) {
         return true;
      } else if (this.centerBumper.needsSave()) {
         return true;
      } else if (this.spoiler.needsSave()) {
         return true;
      } else if (this.headlight.needsSave()) {
         return true;
      } else if (this.neon.needsSave()) {
         return true;
      } else if (this.neonDisk.needsSave()) {
         return true;
      } else if (this.pneumo.needsSave()) {
         return true;
      } else if (this.disk.needsSave()) {
         return true;
      } else if (this.tires.needsSave()) {
         return true;
      } else if (this.frontDisk.needsSave()) {
         return true;
      } else if (this.frontTires.needsSave()) {
         return true;
      } else if (this.frontSuspension.needsSave()) {
         return true;
      } else if (this.frontSpring.needsSave()) {
         return true;
      } else if (this.frontBrake.needsSave()) {
         return true;
      } else if (this.frontBrakePad.needsSave()) {
         return true;
      } else if (this.rearSuspension.needsSave()) {
         return true;
      } else if (this.rearSpring.needsSave()) {
         return true;
      } else if (this.rearBrake.needsSave()) {
         return true;
      } else if (this.rearBrakePad.needsSave()) {
         return true;
      } else if (this.turbo1.needsSave()) {
         return true;
      } else if (this.turbo2.needsSave()) {
         return true;
      } else if (this.transmission.needsSave()) {
         return true;
      } else if (this.differential.needsSave()) {
         return true;
      } else if (this.engine.needsSave()) {
         return true;
      } else if (this.airFilter.needsSave()) {
         return true;
      } else if (this.intercooler.needsSave()) {
         return true;
      } else if (this.pipe.needsSave()) {
         return true;
      } else if (this.intakeManifold.needsSave()) {
         return true;
      } else if (this.exhaustManifold.needsSave()) {
         return true;
      } else if (this.exhaustOutlet.needsSave()) {
         return true;
      } else if (this.exhaustMuffler.needsSave()) {
         return true;
      } else if (this.westgate.needsSave()) {
         return true;
      } else if (this.timingGear.needsSave()) {
         return true;
      } else if (this.camshaft.needsSave()) {
         return true;
      } else if (this.ecu.needsSave()) {
         return true;
      } else if (this.oilCooler.needsSave()) {
         return true;
      } else if (this.oilInjectors.needsSave()) {
         return true;
      } else if (this.radiator.needsSave()) {
         return true;
      } else if (this.pneumoShifter.needsSave()) {
         return true;
      } else if (this.vallyBar.needsSave()) {
         return true;
      } else if (this.safetyCage.needsSave()) {
         return true;
      } else if (this.frontHub1.needsSave()) {
         return true;
      } else if (this.frontHub2.needsSave()) {
         return true;
      } else if (this.rearHub1.needsSave()) {
         return true;
      } else if (this.rearHub2.needsSave()) {
         return true;
      } else if (this.frontShaft1.needsSave()) {
         return true;
      } else if (this.frontShaft2.needsSave()) {
         return true;
      } else if (this.rearShaft1.needsSave()) {
         return true;
      } else if (this.rearShaft2.needsSave()) {
         return true;
      } else if (this.frontSuspensionSupport1.needsSave()) {
         return true;
      } else if (this.frontSuspensionSupport2.needsSave()) {
         return true;
      } else if (this.rearSuspensionSupport1.needsSave()) {
         return true;
      } else if (this.rearSuspensionSupport2.needsSave()) {
         return true;
      } else if (this.chip1.needsSave()) {
         return true;
      } else if (this.chip2.needsSave()) {
         return true;
      } else if (this.chip3.needsSave()) {
         return true;
      } else if (this.chip4.needsSave()) {
         return true;
      } else if (this.chip5.needsSave()) {
         return true;
      } else if (this.chip6.needsSave()) {
         return true;
      } else if (this.cardanShaft.needsSave()) {
         return true;
      } else if (this.driveTraction.needsSave()) {
         return true;
      } else if (this.massBalance.needsSave()) {
         return true;
      } else if (this.gears.needsSave()) {
         return true;
      } else if (this.rotor.needsSave()) {
         return true;
      } else if (this.stroboscope.needsSave()) {
         return true;
      } else if (this.flashers.needsSave()) {
         return true;
      } else if (this.projector.needsSave()) {
         return true;
      } else if (this.enginePartsSet.needsSave()) {
         return true;
      } else if (this.nitro.needsSave()) {
         return true;
      } else if (this.rearDiskImage.needsSave()) {
         return true;
      } else if (this.frontDiskImage.needsSave()) {
         return true;
      } else {
         return super.needsSave();
      }
   }

   public ProjectorSlot getProjector() {
      return this.projector;
   }

   /**
    * Maps each CarSlot to its field. NONE gives null and any value without a case throws
    * IllegalStateException, so a new enum value needs a case here. The disk-image slots are
    * returned straight from their fields.
    */
   public CarUpgradeSlot<?> getSlotByType(CarSlot st) {
      switch (st) {
         case HOOD_SLOT:
            return this.getHood();
         case TRUNK_SLOT:
            return this.getTrunk();
         case ROOF_SLOT:
            return this.getRoof();
         case WHEEL_SLOT:
            return this.getWheel();
         case FRONT_WHEEL_SLOT:
            return this.getFrontWheel();
         case FRAME_SLOT:
            return this.getFrame();
         case FRONT_BUMPER_SLOT:
            return this.getFrontBumper();
         case REAR_BUMPER_SLOT:
            return this.getRearBumper();
         case CENTER_BUMPER_SLOT:
            return this.getCenterBumper();
         case SPOILER_SLOT:
            return this.getSpoiler();
         case HEADLIGHT_SLOT:
            return this.getHeadlight();
         case NEON_SLOT:
            return this.getNeon();
         case NEON_DISK_SLOT:
            return this.getNeonDisk();
         case PNEUMO_SLOT:
            return this.getPneumo();
         case DISK_SLOT:
            return this.getDisk();
         case TIRES_SLOT:
            return this.getTires();
         case FRONT_DISK_SLOT:
            return this.getFrontDisk();
         case FRONT_TIRES_SLOT:
            return this.getFrontTires();
         case REAR_DISK_IMAGE_SLOT:
            return this.rearDiskImage;
         case FRONT_DISK_IMAGE_SLOT:
            return this.frontDiskImage;
         case FRONT_SUSPENSION_SLOT:
            return this.getFrontSuspension();
         case FRONT_SPRING_SLOT:
            return this.getFrontSpring();
         case FRONT_BRAKE_SLOT:
            return this.getFrontBrake();
         case FRONT_BRAKE_PAD_SLOT:
            return this.getFrontBrakePad();
         case REAR_SUSPENSION_SLOT:
            return this.getRearSuspension();
         case REAR_SPRING_SLOT:
            return this.getRearSpring();
         case REAR_BRAKE_SLOT:
            return this.getRearBrake();
         case REAR_BRAKE_PAD_SLOT:
            return this.getRearBrakePad();
         case TURBO_1_SLOT:
            return this.getTurbo1();
         case TURBO_2_SLOT:
            return this.getTurbo2();
         case TRANSMISSION_SLOT:
            return this.getTransmission();
         case DIFFERENTIAL_SLOT:
            return this.getDifferential();
         case ENGINE_SLOT:
            return this.getEngine();
         case AIR_FILTER_SLOT:
            return this.getAirFilter();
         case INTERCOOLER_SLOT:
            return this.getIntercooler();
         case PIPE_SLOT:
            return this.getPipe();
         case INTAKE_MAINFOLD_SLOT:
            return this.getIntakeManifold();
         case EXHAUST_MAINFOLD_SLOT:
            return this.getExhaustManifold();
         case EXHAUST_OUTLET_SLOT:
            return this.getExhaustOutlet();
         case EXHAUST_MUFFLER_SLOT:
            return this.getExhaustMuffler();
         case WESTGATE_SLOT:
            return this.getWestgate();
         case TIMING_GEAR_SLOT:
            return this.getTimingGear();
         case CAMSHAFT_SLOT:
            return this.getCamshaft();
         case ECU_SLOT:
            return this.getEcu();
         case OIL_COOLER_SLOT:
            return this.getOilCooler();
         case OIL_INJECTORS_SLOT:
            return this.getOilInjectors();
         case RADIATOR_SLOT:
            return this.getRadiator();
         case PNEUMO_SHIFTER_SLOT:
            return this.getPneumoShifter();
         case VILLY_BAR_SLOT:
            return this.getVillyBar();
         case SAFETY_CAGE_SLOT:
            return this.getSafetyCage();
         case FRONT_HUB_SLOT_1:
            return this.getFrontHub1();
         case FRONT_HUB_SLOT_2:
            return this.getFrontHub2();
         case REAR_HUB_SLOT_1:
            return this.getRearHub1();
         case REAR_HUB_SLOT_2:
            return this.getRearHub2();
         case FRONT_SHAFT_SLOT_1:
            return this.getFrontShaft1();
         case FRONT_SHAFT_SLOT_2:
            return this.getFrontShaft2();
         case REAR_SHAFT_SLOT_1:
            return this.getRearShaft1();
         case REAR_SHAFT_SLOT_2:
            return this.getRearShaft2();
         case FRONT_SUSPENSION_SUPPORT_SLOT_1:
            return this.getFrontSuspensionSupport1();
         case FRONT_SUSPENSION_SUPPORT_SLOT_2:
            return this.getFrontSuspensionSupport2();
         case REAR_SUSPENSION_SUPPORT_SLOT_1:
            return this.getRearSuspensionSupport1();
         case REAR_SUSPENSION_SUPPORT_SLOT_2:
            return this.getRearSuspensionSupport2();
         case CHIP_1_SLOT:
            return this.getChip1();
         case CHIP_2_SLOT:
            return this.getChip2();
         case CHIP_3_SLOT:
            return this.getChip3();
         case CHIP_4_SLOT:
            return this.getChip4();
         case CHIP_5_SLOT:
            return this.getChip5();
         case CHIP_6_SLOT:
            return this.getChip6();
         case CARDAN_SHAFT_SLOT:
            return this.getCardanShaft();
         case DRIVE_TRACTION_SLOT:
            return this.getDriveTraction();
         case MASS_BALANCE_SLOT:
            return this.getMassBalance();
         case GEARS_SLOT:
            return this.getGears();
         case ROTOR_SLOT:
            return this.getRotor();
         case STROBOSCOPE_SLOT:
            return this.getStroboscope();
         case FLASHERS_SLOT:
            return this.getFlashers();
         case PROJECTOR_SLOT:
            return this.getProjector();
         case NITRO_SLOT:
            return this.getNitro();
         case NONE:
            return null;
         default:
            throw new IllegalStateException("Default upgrade slot case exception! Upgrade type - " + st);
      }
   }

   /**
    * Applies a race surface and result: the surface's friction raises dirtiness and its drag
    * raises dustiness, each capped at 1; example: dirtiness 0.8 plus friction 0.3 stores 1.0. The
    * onTuning hook sees the new nitro value before the nitro slot stores it.
    */
   public void applyEffect(SurfaceType eff, Part rrd) {
      float newDirty = this.getDirtinessClamped() + eff.getFriction();
      if (newDirty > 1.0F) {
         newDirty = 1.0F;
      }

      float newDusty = this.getDustinessClamped() + eff.getDrag();
      if (newDusty > 1.0F) {
         newDusty = 1.0F;
      }

      this.setDirtiness(newDirty);
      this.setDustiness(newDusty);
      // Example: nitro length 10 and durability 3 leave 7.
      float energy = this.getNitro().getLength() - rrd.getDurability();
      this.onTuning(new RaceStatus(rrd.getTimestamp(), rrd.getSlots(), rrd.getWeight(), energy, MarketEngine.DamageState.NORMAL));
      this.getNitro().setValue(energy);
   }

   /**
    * 0.02 when rotor, gears, air filter, intercooler, westgate, pipe and intake manifold are
    * installed and the config's isBlastWaveOn is on, else 0; reads config2 directly.
    */
   public float getBonusMultiplier() {
      boolean rotorScore = !this.getRotor().isEmpty() && !this.getGears().isEmpty();
      boolean turboScore = !this.getAirFilter().isEmpty() && !this.getIntercooler().isEmpty() && !this.getWestgate().isEmpty();
      boolean airFlow = !this.getPipe().isEmpty() && !this.getIntakeManifold().isEmpty();
      boolean supercharger = this.config2.isBlastWaveOn;
      if (rotorScore && turboScore && airFlow && supercharger) {
         return 0.02F;
      }
      return 0.0F;
   }

   public FrontSuspensionSlot2 getFrontSuspensionSupport2() {
      return this.frontSuspensionSupport2;
   }

   public UpgradeSlotItem getVillyBar() {
      return this.vallyBar;
   }

   public void setBonusValues(float engine, float turbo, float suspension) {
      this.carBonuses.setValues(engine, turbo, suspension);
   }

   public FrontTiresSlot getFrontTires() {
      return this.frontTires;
   }

   /**
    * Taken lazily from the model's sound config; each refresh replaces it.
    */
   public CarConfig getEngineSettings() {
      if (this.engineSettings == null) {
         this.engineSettings = this.getParts().getSoundConfig();
      }
      return this.engineSettings;
   }

   /**
    * Raises peakOverpressure by minOverpressure percent of itself, subtracts the bonus mass and
    * floors the result at 400. Example: peak 1200 and minOverpressure 5 give 1260; a bonus mass of
    * 100 leaves 1160; a result of 350 becomes 400.
    */
   public final void updateBoostValues() {
      float percent = this.config2.minOverpressure.getValue() * 0.01F;
      float add = this.config2.peakOverpressure.getValue() * percent;
      GuardedFloat mass = this.config2.peakOverpressure;
      mass.setValue(mass.getValue() + add);
      this.config2.peakOverpressure.subtract(this.carBonuses.getMass());
      if (this.config2.peakOverpressure.getValue() < 400.0F) {
         this.config2.peakOverpressure.setValue(400.0F);
      }
   }

   /**
    * Rebuilds the config and asks it whether it matches the given snapshot, so the check reflects
    * the current parts and settings.
    */
   public boolean loadConfigBytes(byte[] data) {
      this.refreshConfig();
      return this.config2.matchesSnapshot(data);
   }

   public float getPsiEffective() {
      return this.psiValue.getValue();
   }

   public WestgateSlot getWestgate() {
      return this.westgate;
   }

   /**
    * Full rebuild, including the settings' repository map.
    */
   public void refreshConfig() {
      this.refreshConfigLocked(true);
   }

   /**
    * Rebuilds the config and returns config2.serializeState() of the fresh result.
    */
   public byte[] toBytes() {
      this.refreshConfig();
      return this.config2.serializeState();
   }

   public RadiatorSlot getRadiator() {
      return this.radiator;
   }

   public WheelUpgradeSlot getWheel() {
      return this.wheel;
   }

   /**
    * Hands stateLock and the rebuild to LockStrategies.RUNNABLE_LOCKING.runWithLock; toProto takes
    * the same lock. resetFlag decides whether the settings' repository map is rebuilt.
    */
   public void refreshConfigLocked(boolean resetFlag) {
      LockStrategies.RUNNABLE_LOCKING.runWithLock(this.stateLock, () -> this.refreshConfigImpl(resetFlag));
   }

   /**
    * Sets current to 2.0 on installed rear and front tires whose upgrades are packed; other tires
    * are left alone.
    */
   public void boostTires() {
      if (!this.tires.isEmpty() && this.tires.getUpgrade().isPacked()) {
         this.tires.getUpgrade().setCurrent(2.0F);
      }

      if (!this.frontTires.isEmpty() && this.frontTires.getUpgrade().isPacked()) {
         this.frontTires.getUpgrade().setCurrent(2.0F);
      }
   }

   public float getBaseTorque() {
      return this.getConfig().weightLimit.getValue();
   }

   public ExhaustOutletSlot getExhaustOutlet() {
      return this.exhaustOutlet;
   }

   /**
    * For tires that are not stock, subtracts the model's default tire friction: rear tires from
    * windPressure, front tires from soilA. isGround and isSurface must already hold the stock
    * checks, which refreshConfigImpl sets just before calling this.
    */
   public final void applyOptionalConfig() {
      if (!this.getConfig().isGround) {
         this.getConfig().windPressure.subtract(TiresCatalog.getTire(this.getParts().getTiresBaseId()).getFrictionScaled());
      }

      if (!this.getConfig().isSurface) {
         this.getConfig().soilA.subtract(TiresCatalog.getTire(this.getParts().getFrontTiresBaseId()).getFrictionScaled());
      }
   }

   /**
    * Base reset, then favourite is cleared.
    */
   @Override
   public void reset() {
      super.reset();
      this.favourite = false;
   }

   /**
    * Power divided by mass in thousands; example: power 300 and mass 1500 give 300 / 1.5 = 200.
    * getRating rounds this.
    */
   @Override
   public float getPowerToWeight() {
      return this.getPowerValue() / (this.getMass() * 0.001F);
   }

   /**
    * 5 when muffler, exhaust outlet and exhaust manifold are all installed, else 0;
    * applyScoreBonuses adds it to offsetLevel.
    */
   public int getDrivetrainScore() {
      if (!this.getExhaustMuffler().isEmpty() && !this.getExhaustOutlet().isEmpty() && !this.getExhaustManifold().isEmpty()) {
         return 5;
      }
      return 0;
   }

   public MassBalanceSlot getMassBalance() {
      return this.massBalance;
   }

   /**
    * Adds each engine upgrade's price and the bonus torque to offsetLevel, then sets targetKind
    * from findPeakImpulse. refreshConfigImpl sets targetKind again at the end, after later steps
    * change the config.
    */
   public final void applyBoosterBonus() {
      for (EngineBase.EngineUpgrade upgrade : this.getUpgrades().values()) {
         this.config2.offsetLevel.add(upgrade.getPrice());
      }
      this.config2.offsetLevel.add(this.carBonuses.getTorque());
      BlastModel config = this.config2;
      config.targetKind.setValue(config.findPeakImpulse());
   }

   /**
    * Uses the model's type name unless the car is swapped with an installed cage that has a base
    * and an upgrade id other than -1; then eligible cars get ActorTags.DEFAULT's class name and
    * the rest the cage's car class.
    */
   public String getName() {
      if (!this.isSwap()) {
         return this.getParts().getTypeName();
      } else if (this.getSafetyCage().isEmpty()) {
         return this.getParts().getTypeName();
      } else if (this.getSafetyCage().getBase() == null) {
         return this.getParts().getTypeName();
      } else if (this.getSafetyCage().getUpgrade().getId() == -1L) {
         return this.getParts().getTypeName();
      } else if (Eligibility.isEligible(this)) {
         return ActorTags.DEFAULT.getClassName();
      } else {
         return this.getSafetyCage().getBase().getCarClass();
      }
   }

   /**
    * The name a typed entry shows (as getName).
    */
   @Override
   public String getTypeName() {
      return getName();
   }

   public ChipUpgradeSlot getChip1() {
      return this.chip1;
   }

   public FlashersSlot getFlashers() {
      return this.flashers;
   }

   public final void onTuningChanged() {
   }

   @Override
   public int getRating() {
      return Math.round(this.getPowerToWeight());
   }

   /**
    * Serializes the car while holding stateLock. bindSlots and applyDefaults run first, so saving
    * also fills missing paint entries on the live car. Fields mirror applyProto; favourite is
    * written only when true, and the engine-parts block comes from getEnginePartsSet, which may
    * rebuild the set. The finally block unlocks only if this thread holds the lock.
    */
   @Override
   public UserCar$UserCarProto toProto() {
      this.stateLock.lock();
      try {
         this.bindSlots();
         this.applyDefaults();
         UserCar$UserCarProto.Builder builder = UserCar$UserCarProto.newBuilder(super.toProto());
         builder.setPaint(this.paint.toProto());
         builder.setNumber(this.number.toProto());
         builder.setSettings(this.settings.toProto());
         builder.setDirtiness(this.dirtiness);
         builder.setDustiness(this.dustiness);
         builder.setFrontWheelX(this.frontWheelX);
         builder.setFrontWheelY(this.frontWheelY);
         builder.setRearWheelX(this.rearWheelX);
         builder.setRearWheelY(this.rearWheelY);
         builder.setTime402(this.time402);
         builder.setIsSwap(this.swap);
         builder.setCarBonuses(this.carBonuses.toProto());
         builder.setHoodSlot(this.hood.toProto());
         builder.setTrunkSlot(this.trunk.toProto());
         builder.setRoofSlot(this.roof.toProto());
         builder.setWheelSlot(this.wheel.toProto());
         builder.setFrontWheelSlot(this.frontWheel.toProto());
         builder.setFrameSlot(this.frame.toProto());
         builder.setFrontBumperSlot(this.frontBumper.toProto());
         builder.setRearBumperSlot(this.rearBumper.toProto());
         builder.setCenterBumperSlot(this.centerBumper.toProto());
         builder.setSpoilerSlot(this.spoiler.toProto());
         builder.setHeadlightSlot(this.headlight.toProto());
         builder.setNeonSlot(this.neon.toProto());
         builder.setNeonDiskSlot(this.neonDisk.toProto());
         builder.setPneumoSlot(this.pneumo.toProto());
         builder.setDiskSlot(this.disk.toProto());
         builder.setTiresSlot(this.tires.toProto());
         builder.setFrontDiskSlot(this.frontDisk.toProto());
         builder.setFrontTiresSlot(this.frontTires.toProto());
         builder.setDiskImageSlot(this.rearDiskImage.toProto());
         builder.setFrontDiskImageSlot(this.frontDiskImage.toProto());
         builder.setFrontSuspensionSlot(this.frontSuspension.toProto());
         builder.setFrontSpringSlot(this.frontSpring.toProto());
         builder.setFrontBrakeSlot(this.frontBrake.toProto());
         builder.setFrontBrakePadSlot(this.frontBrakePad.toProto());
         builder.setRearSuspensionSlot(this.rearSuspension.toProto());
         builder.setRearSpringSlot(this.rearSpring.toProto());
         builder.setRearBrakeSlot(this.rearBrake.toProto());
         builder.setRearBrakePadSlot(this.rearBrakePad.toProto());
         builder.setTurbo1Slot(this.turbo1.toProto());
         builder.setTurbo2Slot(this.turbo2.toProto());
         builder.setTransmissionSlot(this.transmission.toProto());
         builder.setDifferentialSlot(this.differential.toProto());
         builder.setEngineSlot(this.engine.toProto());
         builder.setAirFilterSlot(this.airFilter.toProto());
         builder.setIntercoolerSlot(this.intercooler.toProto());
         builder.setPipeSlot(this.pipe.toProto());
         builder.setIntakeMainfoldSlot(this.intakeManifold.toProto());
         builder.setExhaustMainfoldSlot(this.exhaustManifold.toProto());
         builder.setExhaustOutletSlot(this.exhaustOutlet.toProto());
         builder.setExhaustMufflerSlot(this.exhaustMuffler.toProto());
         builder.setWestgateSlot(this.westgate.toProto());
         builder.setTimingGearSlot(this.timingGear.toProto());
         builder.setCamshaftSlot(this.camshaft.toProto());
         builder.setEcuSlot(this.ecu.toProto());
         builder.setOilCoolerSlot(this.oilCooler.toProto());
         builder.setOilInjectorsSlot(this.oilInjectors.toProto());
         builder.setRadiatorSlot(this.radiator.toProto());
         builder.setPneumoShifterSlot(this.pneumoShifter.toProto());
         builder.setVallyBarSlot(this.vallyBar.toProto());
         builder.setSafetyCageSlot(this.safetyCage.toProto());
         builder.setFrontHubSlot1(this.frontHub1.toProto());
         builder.setFrontHubSlot2(this.frontHub2.toProto());
         builder.setRearHubSlot1(this.rearHub1.toProto());
         builder.setRearHubSlot2(this.rearHub2.toProto());
         builder.setFrontShaftSlot1(this.frontShaft1.toProto());
         builder.setFrontShaftSlot2(this.frontShaft2.toProto());
         builder.setRearShaftSlot1(this.rearShaft1.toProto());
         builder.setRearShaftSlot2(this.rearShaft2.toProto());
         builder.setFrontSuspensionSupportSlot1(this.frontSuspensionSupport1.toProto());
         builder.setFrontSuspensionSupportSlot2(this.frontSuspensionSupport2.toProto());
         builder.setRearSuspensionSupportSlot1(this.rearSuspensionSupport1.toProto());
         builder.setRearSuspensionSupportSlot2(this.rearSuspensionSupport2.toProto());
         builder.setChipSlot1(this.chip1.toProto());
         builder.setChipSlot2(this.chip2.toProto());
         builder.setChipSlot3(this.chip3.toProto());
         builder.setChipSlot4(this.chip4.toProto());
         builder.setChipSlot5(this.chip5.toProto());
         builder.setChipSlot6(this.chip6.toProto());
         builder.setCardanShaftSlot(this.cardanShaft.toProto());
         builder.setDriveTractionSlot(this.driveTraction.toProto());
         builder.setMassBalanceSlot(this.massBalance.toProto());
         builder.setGearsSlot(this.gears.toProto());
         builder.setRotorSlot(this.rotor.toProto());
         builder.setFlashersSlot(this.flashers.toProto());
         builder.setStroboscopeSlot(this.stroboscope.toProto());
         builder.setProjectorSlot(this.projector.toProto());
         builder.setPsiEffectiveValue(this.psiValue.getValue());
         builder.setNitroSlot(this.nitro.toProto());
         boolean favourite = this.favourite;
         if (favourite) {
            builder.setFavouriteInCollection(favourite);
         }
         builder.setPowerOutput(this.getPowerOutput());
         builder.setEnginePartsSetBlock(this.getEnginePartsSet().toProto());
         return builder.build();
      } finally {
         if (this.stateLock.isHeldByCurrentThread()) {
            this.stateLock.unlock();
         }
      }
   }

   public ChipUpgradeSlot2 getChip2() {
      return this.chip2;
   }

   public FrameSlotItem getFrame() {
      return this.frame;
   }

   public FrontWheelSlot getFrontWheel() {
      return this.frontWheel;
   }

   public float getTopSpeed() {
      return this.getConfig().topSpeed.getValue();
   }

   /**
    * Rebuilds config2 from the model and this car's state; callers go through refreshConfigLocked
    * to hold stateLock. Order matters: flags are reset before settings and slots add to them, the
    * westgate passes set the flags the set-bonus steps read, score bonuses follow the slots, and
    * targetKind is recomputed last.
    */
   public final void refreshConfigImpl(boolean resetFlag) {
      this.getParts().buildConfig();
      this.config2 = this.getParts().getConfig();
      this.engineSettings = this.getParts().getSoundConfig();
      // The long id is cast to int for probeSet; ids above Integer.MAX_VALUE do not fit and wrap.
      this.config2.probeSet.setValue((int) this.id);
      this.config2.scaleFactor.setValue(this.getPsiEffective());
      this.config2.maxOverpressure.setValue(40.0F);
      BlastModel config = this.config2;
      // Turbo flags start false on each rebuild; applySetBonuses adds turbo boost only where a
      // later step has set hasBlast or hasBurst.
      config.hasBlast = false;
      config.hasBurst = false;
      config.spreadB.setValue(0.0F);
      // Calculation stays on unless the car is swapped without an engine.
      this.config2.isCalcEnabled = !this.swap || !this.engine.isEmpty();
      this.config2.hasLeak = this.swap;
      this.config2.hasSmoke = this.hasSafetyCage();
      this.config2.hasDust = this.isSwapComplete();
      this.config2.isVisible = this.isReady();
      // Defaults before applyWestgate, which then overwrites all three: no supercharger, no
      // westgate flag, wave enabled.
      this.config2.isBlastWaveOn = false;
      this.config2.hasFlash = false;
      this.config2.isWaveEnabled = true;
      this.config2.waveScale.setValue(this.getPowerOutput());
      // Only a full refresh rebuilds the settings' repository map; the apply steps below run
      // either way.
      if (resetFlag) {
         this.settings.buildRepositoryMap(this);
      }
      this.settings.applyGears(this);
      this.settings.applyBodyUpgrades(this);
      this.settings.applyPedals(this);
      this.settings.applyEngineTuning(this);
      this.settings.applyManualMode(this);
      this.settings.applySuspensionTuning(this);
      this.settings.applySteering(this);
      this.settings.applyTyres(this);
      this.applyWestgate(this.config2);
      this.applyWestgateType(this.config2);
      this.applySlots();
      this.applyBoosterBonus();
      this.applySpecialEffects();
      this.applyScoreBonuses();
      // Scales every sample by waveScale, which holds the power output set above.
      int i = 0;
      while (true) {
         Array curves = this.config2.samples;
         if (i >= curves.size) {
            break;
         }
         ((MarketEngine.DynoPoint) curves.get(i)).setScale(this.config2.waveScale.getValue());
         i++;
      }
      this.onTuningChanged();
      // Negative waveFrequency is floored at 0; example: -3 becomes 0 and 250 stays.
      float response = this.config2.waveFrequency.getValue();
      float clamped = !(response < 0.0F) ? response : 0.0F;
      this.config2.waveFrequency.setValue(clamped);
      // These call getConfig, which returns config2 as already built here, so no nested refresh
      // happens.
      this.config2.isGround = this.isRearTiresStock();
      this.config2.isSurface = this.isFrontTiresStock();
      this.applyOptionalConfig();
      this.config2.waterLevel.setValue(this.settings.getThrottle());
      this.config2.waterDepth.setValue(this.settings.getBrake());
      this.engineSettings.isUpgraded = this.swap;
      this.engineSettings.isLocked2 = this.isReady();
      this.engineSettings.isVisible = this.checkTiresValid();
      this.engineSettings.isVisible2 = this.isRearAxleComplete();
      // Enabled only when the model allows a spoiler and the settings have stability on.
      this.engineSettings.isEnabled2 = !this.getParts().isCantInstallSpoiler() && this.settings.isStabilityEnabled();
      // Set bonuses run before updateBoostValues, which uses the minOverpressure they add as a
      // percentage of peakOverpressure.
      this.applySetBonuses();
      this.updateBoostValues();
      this.config2.targetKind.setValue(this.config2.findPeakImpulse());
   }

   /**
    * With a westgate base, hasFlash is on, isBlastWaveOn follows WG_CHARGER and isWaveEnabled
    * follows WG_TURBO; without one all three are off. hasRecoil and hasShield follow whether rotor
    * and gears are installed.
    */
   public final void applyWestgate(BlastModel config) {
      IntakeBonus westgateBase = this.westgate.getBase();
      if (westgateBase != null) {
         config.hasFlash = true;
         boolean charger = westgateBase.getIntakeType().equals(BaseCarContainer$BaseIntakeProto.WestgateType.WG_CHARGER);
         boolean turbo = westgateBase.getIntakeType().equals(BaseCarContainer$BaseIntakeProto.WestgateType.WG_TURBO);
         config.isBlastWaveOn = charger;
         config.isWaveEnabled = turbo;
      } else {
         config.hasFlash = false;
         config.isBlastWaveOn = false;
         config.isWaveEnabled = false;
      }
      config.hasRecoil = !this.rotor.isEmpty();
      config.hasShield = !this.gears.isEmpty();
   }

   public float getFrontWheelXValue() {
      return this.frontWheelX;
   }

   public NeonDiskSlotHolder getNeonDisk() {
      return this.neonDisk;
   }

   public RearBrakePadSlot getRearBrakePad() {
      return this.rearBrakePad;
   }

   public boolean hasSafetyCage() {
      return !this.safetyCage.isEmpty();
   }

   /**
    * Regroups installed set upgrades under the same rules as computeSetBonusPower, then adds each
    * built bonus to the config: weight to minOverpressure, half the friction each to windPressure
    * and soilA, Cx to ambientA, and the volume through the gears slot. Example: friction 10 adds 5
    * to each of windPressure and soilA.
    */
   public final void applySetBonuses() {
      this.bonusByEffect.clear();
      for (CarUpgradeSlot slot : this.getSlots()) {
         if (!slot.isEmpty() && slot.getUpgrade().getCarModel().getBaseSetId() != -1) {
            switch (slot.getType()) {
               case TURBO_1:
               case TURBO_2: {
                  BlastModel config = this.config2;
                  if (!config.isBlastWaveOn && config.hasFlash) {
                     break;
                  }
                  continue;
               }
               case ROTORS:
               case GEAR_UNITS: {
                  BlastModel config = this.config2;
                  if (config.isBlastWaveOn && config.hasFlash) {
                     break;
                  }
                  continue;
               }
               default:
                  break;
            }
            int setId = slot.getUpgrade().getCarModel().getBaseSetId();
            if (!this.bonusByEffect.containsKey(setId)) {
               ItemSet2 set = ItemSetRegistry.getItemSet(setId);
               this.bonusByEffect.put(setId, new ItemGroupBuilder().setSpec(set));
            }
            this.bonusByEffect.get(setId).addItem(slot.getUpgrade());
         }
      }
      for (ItemGroupBuilder builder : this.bonusByEffect.values()) {
         ItemSetBonus bonus = builder.buildLayout();
         if (bonus == null) {
            continue;
         }
         this.config2.minOverpressure.add((float) bonus.getWeight());
         this.config2.windPressure.add((float) bonus.getFriction() * 0.5F);
         this.config2.soilA.add((float) bonus.getFriction() * 0.5F);
         this.config2.ambientA.add((float) bonus.getCx());
         BlastModel config = this.config2;
         // With a supercharger, psi and start rpm go to the wave fields; this runs after
         // refreshConfigImpl's waveFrequency floor.
         if (config.isBlastWaveOn) {
            config.waveAmplitude.add((float) bonus.getPsi());
            this.config2.waveFrequency.add((float) bonus.getStartRpm());
         } else {
            // Without a supercharger the boost bonus is split between both turbos.
            float boost = (float) (bonus.getPsi() / 2.0);
            // Example: psi 8 gives 4 to each turbo whose flag is set.
            BlastModel turbo1Config = this.config2;
            if (turbo1Config.hasBlast) {
               turbo1Config.reflectionGain.add(boost);
               this.config2.incidentGain.add((float) bonus.getStartRpm());
            }
            BlastModel turbo2Config = this.config2;
            if (turbo2Config.hasBurst) {
               turbo2Config.decayTime.add(boost);
               this.config2.amplitude.add((float) bonus.getStartRpm());
            }
         }
         this.getGears().applyScaledBonus(this.config2, (float) bonus.getVolume());
      }
   }

   public FrontBrakePadSlot getFrontBrakePad() {
      return this.frontBrakePad;
   }

   public boolean hasPneumo() {
      if (this.pneumo.isEmpty()) {
         return false;
      }
      return this.pneumo.getUpgrade().isPacked();
   }

   /**
    * Empty; refreshConfigImpl calls it between the booster and score bonus steps.
    */
   public final void applySpecialEffects() {
   }

   /**
    * Attaches each slot to this car; applyProto runs it after loading and toProto before writing.
    * Nitro and the two disk-image slots are not attached here.
    */
   public final void bindSlots() {
      this.getHood().attachTo(this);
      this.getTrunk().attachTo(this);
      this.getRoof().attachTo(this);
      this.getWheel().attachTo(this);
      this.getFrontWheel().attachTo(this);
      this.getFrame().attachTo(this);
      this.getFrontBumper().attachTo(this);
      this.getRearBumper().attachTo(this);
      this.getCenterBumper().attachTo(this);
      this.getSpoiler().attachTo(this);
      this.getHeadlight().attachTo(this);
      this.getNeon().attachTo(this);
      this.getNeonDisk().attachTo(this);
      this.getDisk().attachTo(this);
      this.getTires().attachTo(this);
      this.getFrontDisk().attachTo(this);
      this.getFrontTires().attachTo(this);
      this.getFrontSuspension().attachTo(this);
      this.getFrontSpring().attachTo(this);
      this.getFrontBrake().attachTo(this);
      this.getFrontBrakePad().attachTo(this);
      this.getRearSuspension().attachTo(this);
      this.getRearSpring().attachTo(this);
      this.getRearBrake().attachTo(this);
      this.getRearBrakePad().attachTo(this);
      this.getPneumo().attachTo(this);
      this.getTurbo1().attachTo(this);
      this.getTurbo2().attachTo(this);
      this.getTransmission().attachTo(this);
      this.getDifferential().attachTo(this);
      this.getEngine().attachTo(this);
      this.getAirFilter().attachTo(this);
      this.getIntercooler().attachTo(this);
      this.getPipe().attachTo(this);
      this.getIntakeManifold().attachTo(this);
      this.getExhaustManifold().attachTo(this);
      this.getExhaustOutlet().attachTo(this);
      this.getExhaustMuffler().attachTo(this);
      this.getWestgate().attachTo(this);
      this.getTimingGear().attachTo(this);
      this.getCamshaft().attachTo(this);
      this.getEcu().attachTo(this);
      this.getOilCooler().attachTo(this);
      this.getOilInjectors().attachTo(this);
      this.getRadiator().attachTo(this);
      this.getPneumoShifter().attachTo(this);
      this.getVillyBar().attachTo(this);
      this.getSafetyCage().attachTo(this);
      this.getFrontHub1().attachTo(this);
      this.getFrontHub2().attachTo(this);
      this.getRearHub1().attachTo(this);
      this.getRearHub2().attachTo(this);
      this.getFrontShaft1().attachTo(this);
      this.getFrontShaft2().attachTo(this);
      this.getRearShaft1().attachTo(this);
      this.getRearShaft2().attachTo(this);
      this.getFrontSuspensionSupport1().attachTo(this);
      this.getFrontSuspensionSupport2().attachTo(this);
      this.getRearSuspensionSupport1().attachTo(this);
      this.getRearSuspensionSupport2().attachTo(this);
      this.getChip1().attachTo(this);
      this.getChip2().attachTo(this);
      this.getChip3().attachTo(this);
      this.getChip4().attachTo(this);
      this.getChip5().attachTo(this);
      this.getChip6().attachTo(this);
      this.getCardanShaft().attachTo(this);
      this.getDriveTraction().attachTo(this);
      this.getMassBalance().attachTo(this);
      this.getRotor().attachTo(this);
      this.getGears().attachTo(this);
      this.getStroboscope().attachTo(this);
      this.getFlashers().attachTo(this);
      this.getProjector().attachTo(this);
   }

   public float getFrontWheelYValue() {
      return this.frontWheelY;
   }

   public NeonSlot getNeon() {
      return this.neon;
   }

   public boolean hasFrontSpring() {
      if (this.frontSpring.isEmpty()) {
         return false;
      }
      return this.frontSpring.getUpgrade().isPacked();
   }

   /**
    * Applies every slot's effects to the config and sound settings. The cage comes first, then the
    * engine and the set power sum into engineVolume, then the remaining slots in the listed order.
    * Afterwards mass is reduced by minDistance percent of maxDistance, and the bonus friction is
    * added to the two friction fields.
    */
   public final void applySlots() {
      BlastModel config = this.config2;
      CarConfig engineSettings = this.engineSettings;
      this.getSafetyCage().applyEffects(config, engineSettings);
      this.getCageStiffness();
      this.getEngine().applyToCar(config, engineSettings);
      config.engineVolume.add(this.computeSetBonusPower());
      this.getTires().applyToCar(config, engineSettings);
      this.getFrontTires().applyToCar(config, engineSettings);
      this.getDisk().applyToCar(config, engineSettings);
      this.getFrontDisk().applyToCar(config, engineSettings);
      this.rearDiskImage.applyEffects(config, engineSettings);
      this.frontDiskImage.applyEffects(config, engineSettings);
      this.getHood().applyToCar(config, engineSettings);
      this.getTrunk().applyToCar(config, engineSettings);
      this.getRoof().applyToCar(config, engineSettings);
      this.getWheel().applyToCar(config, engineSettings);
      this.getFrontWheel().applyToCar(config, engineSettings);
      this.getFrame().applyToCar(config, engineSettings);
      this.getFrontBumper().applyToCar(config, engineSettings);
      this.getRearBumper().applyToCar(config, engineSettings);
      this.getCenterBumper().applyToCar(config, engineSettings);
      this.getSpoiler().applyToCar(config, engineSettings);
      this.getHeadlight().applyToCar(config, engineSettings);
      this.getNeon().applyToCar(config, engineSettings);
      this.getNeonDisk().applyToCar(config, engineSettings);
      this.getFrontSuspension().applyToCar(config, engineSettings);
      this.getFrontSpring().applyToCar(config, engineSettings);
      this.getFrontBrake().applyToCar(config, engineSettings);
      this.getFrontBrakePad().applyToCar(config, engineSettings);
      this.getRearSuspension().applyToCar(config, engineSettings);
      this.getRearSpring().applyToCar(config, engineSettings);
      this.getRearBrake().applyToCar(config, engineSettings);
      this.getRearBrakePad().applyToCar(config, engineSettings);
      this.getPneumo().applyToCar(config, engineSettings);
      this.getTurbo1().applyToCar(config, engineSettings);
      this.getTurbo2().applyToCar(config, engineSettings);
      this.getGears().applyToCar(config, engineSettings);
      this.getRotor().applyToCar(config, engineSettings);
      this.getWestgate().applyToCar(config, engineSettings);
      this.getNitro().applyToCar(config, engineSettings);
      this.getTransmission().applyToCar(config, engineSettings);
      this.getCamshaft().applyToCar(config, engineSettings);
      this.getTimingGear().applyToCar(config, engineSettings);
      this.getEcu().applyToCar(config, engineSettings);
      this.getOilCooler().applyToCar(config, engineSettings);
      this.getOilInjectors().applyToCar(config, engineSettings);
      this.getRadiator().applyToCar(config, engineSettings);
      this.getAirFilter().applyToCar(config, engineSettings);
      this.getIntercooler().applyToCar(config, engineSettings);
      this.getPipe().applyToCar(config, engineSettings);
      this.getIntakeManifold().applyToCar(config, engineSettings);
      this.getExhaustManifold().applyToCar(config, engineSettings);
      this.getExhaustOutlet().applyToCar(config, engineSettings);
      this.getExhaustMuffler().applyToCar(config, engineSettings);
      this.getPneumoShifter().applyToCar(config, engineSettings);
      this.getVillyBar().applyToCar(config, engineSettings);
      this.getFrontHub1().applyToCar(config, engineSettings);
      this.getFrontHub2().applyToCar(config, engineSettings);
      this.getRearHub1().applyToCar(config, engineSettings);
      this.getRearHub2().applyToCar(config, engineSettings);
      this.getFrontShaft1().applyToCar(config, engineSettings);
      this.getFrontShaft2().applyToCar(config, engineSettings);
      this.getRearShaft1().applyToCar(config, engineSettings);
      this.getRearShaft2().applyToCar(config, engineSettings);
      this.getFrontSuspensionSupport1().applyToCar(config, engineSettings);
      this.getFrontSuspensionSupport2().applyToCar(config, engineSettings);
      this.getRearSuspensionSupport1().applyToCar(config, engineSettings);
      this.getRearSuspensionSupport2().applyToCar(config, engineSettings);
      this.getChip1().applyToCar(config, engineSettings);
      this.getChip2().applyToCar(config, engineSettings);
      this.getChip3().applyToCar(config, engineSettings);
      this.getChip4().applyToCar(config, engineSettings);
      this.getChip5().applyToCar(config, engineSettings);
      this.getChip6().applyToCar(config, engineSettings);
      this.getCardanShaft().applyToCar(config, engineSettings);
      this.getDriveTraction().applyToCar(config, engineSettings);
      this.getDifferential().applyToCar(config, engineSettings);
      this.getMassBalance().applyToCar(config, engineSettings);
      this.getStroboscope().applyToCar(config, engineSettings);
      this.getFlashers().applyToCar(config, engineSettings);
      this.getProjector().applyToCar(config, engineSettings);
      // Example: minDistance 10 and maxDistance 200 take 20 off peakOverpressure;
      // updateBoostValues later floors it at 400.
      float percent = config.minDistance.getValue() * 0.01F;
      float reduction = config.maxDistance.getValue() * percent;
      GuardedFloat mass = config.peakOverpressure;
      mass.setValue(mass.getValue() - reduction);
      // Bonus friction counts in hundredths; example: 150 adds 1.5 to each field.
      config.windPressure.add(this.carBonuses.getFriction() * 0.01F);
      config.soilA.add(this.carBonuses.getFriction() * 0.01F);
   }

   public Chip3Slot getChip3() {
      return this.chip3;
   }

   public NitroSlot getNitro() {
      return this.nitro;
   }

   public boolean hasFrontSuspension() {
      if (this.frontSuspension.isEmpty()) {
         return false;
      }
      return this.frontSuspension.getUpgrade().isPacked();
   }

   /**
    * Applies the part-combination scores: a core score of 100 is subtracted from incidentGain and
    * amplitude, a drivetrain score of 5 is added to offsetLevel, isLoaded is cleared with no
    * transmission installed, and waveAmplitude grows by the bonus multiplier. Example:
    * waveAmplitude 50 with multiplier 0.02 becomes 51.
    */
   public final void applyScoreBonuses() {
      int coreScore = this.calcCoreScore();
      if (coreScore != 0) {
         GuardedFloat turbo1Response = this.config2.incidentGain;
         float score = coreScore;
         turbo1Response.subtract(score);
         this.config2.amplitude.subtract(score);
      }
      int drivetrainScore = this.getDrivetrainScore();
      if (drivetrainScore != 0) {
         this.config2.offsetLevel.add(drivetrainScore);
      }
      if (this.getTransmission().isEmpty()) {
         this.config2.isLoaded = false;
      }
      float multiplier = this.getBonusMultiplier();
      if (multiplier != 0.0F) {
         float extra = this.config2.waveAmplitude.getValue() * multiplier;
         this.config2.waveAmplitude.add(extra);
      }
   }

   public boolean hasFullFrontTires() {
      if (this.frontTires.isEmpty()) {
         return false;
      }
      return this.frontTires.getUpgrade().isPacked() && this.frontTires.getUpgrade().getCarModel().getLevel2() >= 3;
   }

   /**
    * Runs after applyWestgate: with an installed westgate base it sets hasFlash again and turns
    * the wave off for WG_CHARGER, matching what applyWestgate set.
    */
   public final void applyWestgateType(BlastModel config) {
      if (!this.westgate.isEmpty()) {
         IntakeBonus westgateBase = this.westgate.getBase();
         if (westgateBase != null) {
            config.hasFlash = true;
            if (westgateBase.getIntakeType() == BaseCarContainer$BaseIntakeProto.WestgateType.WG_CHARGER) {
               config.isWaveEnabled = false;
            }
         }
      }
   }

   public ChipUpgradeSlot3 getChip4() {
      return this.chip4;
   }

   /**
    * Same slot as getDisk.
    */
   public DiskSlot getDiskSlot() {
      return this.disk;
   }

   /**
    * The car model's id (the base id), under the names other classes call it by.
    */
   public int getCarId() {
      return this.getCount();
   }

   public int getBaseId() {
      return this.getCount();
   }

   public int getModelId() {
      return this.getCount();
   }

   public int getCarBaseId() {
      return this.getCount();
   }

   /**
    * The config fingerprint a race is started with (as toBytes).
    */
   public byte[] getSignature() {
      return this.toBytes();
   }

   /**
    * True when the fingerprint matches this car's rebuilt config (as loadConfigBytes).
    */
   public boolean checkSignature(byte[] signature) {
      return this.loadConfigBytes(signature);
   }

   /**
    * The car class letter, a swap taken into account (as getName).
    */
   public String getCarClass() {
      return this.getName();
   }

   public RaceClass getSubClass() {
      return this.getTuningClass();
   }

   public RaceClass getRaceClass() {
      return this.getTuningClass();
   }

   public boolean isReadyForRace() {
      return this.isReady();
   }

   /**
    * Unique cars (forbidden to swap) cannot be sold or taken apart.
    */
   public boolean isCarReady() {
      return this.isExclusive();
   }

   /**
    * Returns the power value, as getHp, getPower, getHorsepower and getHorsePower do.
    */
   public float getWeightFactor() {
      return this.getPowerValue();
   }

   /**
    * Returns the mass, the config's peakOverpressure.
    */
   public float getBaseSpeed() {
      return this.getMass();
   }

   public float getHp() {
      return this.getPowerValue();
   }

   public float getPower() {
      return this.getPowerValue();
   }

   public float getScale() {
      return this.getPowerToWeight();
   }

   /**
    * Full config rebuild, as refreshConfig.
    */
   public void recalculate() {
      this.refreshConfig();
   }

   public Money buildStatsPacket() {
      return this.getStats();
   }

   public CarModel getCarModel() {
      return this.getParts();
   }

   public CarModel getModel() {
      return this.getParts();
   }

   public CarNumber getCarNumber() {
      return this.getNumber();
   }

   public PaintConfig getPaintConfig() {
      return this.getPaint();
   }

   public Map<EngineBase.EngineSlot, EngineBase.EngineUpgrade> getEngineUpgrades() {
      return this.getUpgrades();
   }

   public CarUpgradeSlot<?> findSlotById(long id) {
      return this.findSlot(id);
   }

   /**
    * Adds the distance a race took to the car's odometer.
    */
   public void setSlots(int distance) {
      this.addDistance(distance);
   }

   public int getCarType() {
      return this.getCount();
   }

   public int getBaseCarId() {
      return this.getCount();
   }

   public String getClassName() {
      return this.getName();
   }

   public String getCarClassName() {
      return this.getName();
   }

   public float getHorsepower() {
      return this.getPowerValue();
   }

   public float getHorsePower() {
      return this.getPowerValue();
   }

   public boolean verifySignature(byte[] signature) {
      return this.loadConfigBytes(signature);
   }

   public UserCar$UserCarProto toBuilderProto() {
      return this.getBuilderProto();
   }

   /**
    * A car that can be driven: not swapped, or swapped and ready (as isReady).
    */
   public boolean isAvailable() {
      return this.isReady();
   }

   /**
    * Unique cars (forbidden to swap) are locked against swaps and taking apart.
    */
   public boolean isLocked() {
      return this.isExclusive();
   }

   public boolean canSwap() {
      return !this.isExclusive();
   }

   /**
    * A swapped car that is not yet ready to race.
    */
   public boolean isUnfinished() {
      return !this.isReady();
   }

   public boolean hasAllParts() {
      return this.isSwapComplete();
   }

   public boolean hasFrontTires() {
      return this.hasFullFrontTires();
   }

   public boolean isEligible() {
      return Eligibility.isEligible(this);
   }

   /**
    * The car model's level.
    */
   public int getLevel() {
      return this.getParts().getLevel();
   }

   public PaintConfig getIcon() {
      return this.getPaint();
   }

   public boolean hasInvalidSlots() {
      return this.hasNonStockParts();
   }

   public boolean hasAllWheelParts() {
      return this.hasRacingChassis();
   }

   /**
    * A car that is no longer active in the garage.
    */
   @Override
   public boolean isDismissed() {
      return !this.active;
   }

   /**
    * Inner class, so setValue marks the owning car changed. Starts at
    * GameConfig.fullBoostMultiplier's value as read when the car is built.
    */
   public class ClampedValue {
      public GuardedFloat value = new GuardedFloat(GameConfig.fullBoostMultiplier.getValue());

      public float getValue() {
         return this.value.getValue();
      }

      // Values above the maximum are capped; values below the minimum fall back to the maximum.
      public void setValue(float f) {
         // Marks changed even when the value is the same. Example: with a maximum of 1.5 and a
         // weak value of 0.8, 2.0 is stored as 1.5, 1.0 as 1.0 and 0.6 as 1.5; both limits are
         // read from GameConfig on each call.
         UserCar.this.markChanged();
         GuardedFloat max = GameConfig.fullBoostMultiplier;
         if (f > max.getValue()) {
            f = max.getValue();
         }

         float clamped = f < GameConfig.weakBoostMultiplier.getValue() ? max.getValue() : f;
         this.value.setValue(clamped);
      }
   }
}
