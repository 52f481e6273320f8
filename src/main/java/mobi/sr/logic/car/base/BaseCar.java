/*
 * Describes one base car model: it loads the model from BaseCarContainer$BaseCarProto, writes it
 * back with toProto, and derives a CarConfig and a CarVisual from it. applyProto copies the
 * message's fields into this object's fields, often under different names (arcRadius lands in
 * drag, chassisWidth in grip, isFrontEngine in canRace), and then calls rebuildConfig.
 * rebuildConfig looks up the engine, transmission, tire, disk, spring, suspension, brake and
 * tuning records by the stored ids and copies their values into a fresh config and visual.
 * getConfig and getVisual build both on first use if no load has done so yet.
 */
package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.BaseCarContainer$BaseCarProto;
import mobi.briderix.racing.android.SupportAlign;
import mobi.briderix.racing.android.Side;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.database.BrakeDatabase;
import mobi.sr.logic.database.DiskDatabase;
import mobi.sr.logic.database.EngineDatabase;
import mobi.sr.logic.database.SpringDatabase;
import mobi.sr.logic.database.SuspensionDatabase;
import mobi.sr.logic.database.TiresDatabase;
import mobi.sr.logic.database.TransmissionDatabase;
import mobi.sr.logic.database.TuningDatabase;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.shop.OrderKey;

/**
 * Класс BaseCar автомобиль, описание
 */
public class BaseCar implements ProtoConvertor {

   /** Идентификатор машины */
   private int carId = 0;

   /** Класс конфигурации мобиля, требуется для расчетов */
   private CarConfig config = null;
   /** Класс визуальной части машины */
   private CarVisual visual = null;
   /** Класс краски */
   private Paint paint = null;

   /** Общая масса авто */
   private float mass = 0.0f;
   /** Аэродинамика авто */
   private float drag = 0.0f;
   /** Сила сцепления покрышек с асфальтом */
   private float grip = 0.0f;

   /**
    * Filled from the message's carMassDelta; rebuildConfig copies it into config.boostPressure.
    */
   private float weight = 0.0f;

   /**
    * Filled from the message's massClirence and copied into config.wheelOffset.
    */
   private float gearRatio = 0.0f;

   /**
    * Filled from the message's massBalance and copied into config.dragArea.
    */
   private float wheelBase = 0.0f;

   /** Прижимная сила */
   private float downforce = 0.0f;

   /**
    * Filled from the message's brakeTraction and copied into config.tireAspect.
    */
   private float nitroPressure = 0.0f;

   /**
    * Filled from the message's gripBonus; rebuildConfig adds it to the tire's scaled grip for both
    * exhaustLoss and hillTorque.
    */
   private float rollRate = 0.0f;

   /** Идентификатор двигателя */
   private int engineId = 0;
   /** Давление тубин */
   private float boostPressure = 0.0f;
   /** Идентификатор трансмиссии */
   private int transmissionId = 0;
   /** Кол-во лошадинных сил */
   private int horsepower = 0;
   /** Идентификатор диска */
   private int diskId = 0;
   /** Идентификатор шины */
   private int tireId = 0;
   /** Идентификатор подвесу */
   private int suspensionId = 0;
   /** Идентификатор пружины */
   private int springId = 0;
   /** Идентификатор тормоза */
   private int brakeId = 0;
   /** Расположение руля */
   private Side steering = Side.LEFT;

   /**
    * Holds the message's rear suspension id; rebuildConfig uses its suspension record for
    * config.brakeForce and for the rear suspension model and texture.
    */
   private int frontSpringId = 0;

   /**
    * Rear spring id; its stiffness goes into config.tractionLimit and its material into the rear
    * spring model.
    */
   private int rearSpringId = 0;

   /**
    * Rear brake id, looked up for frontRimSize, suspensionDamping, rearBrakeType and the rear
    * brake model and icon.
    */
   private int rearBrakeId = 0;

   /**
    * Read by name from the message's rear support align; it becomes config.driveSide.
    */
   private Side steeringSide = Side.LEFT;



   /**
    * Holds the message's rear bumper id, used to look up the rear bumper tuning record.
    */
   private int tuningId = 0;

   /**
    * Holds the message's center bumper id; rebuildConfig looks it up in TuningDatabase for
    * bumperName and bumperEnabled, and it has nothing to do with config.gearCount, which comes
    * from the transmission.
    */
   private int gearCount = 0;

   /**
    * Holds the message's front bumper id, looked up for the front bumper tag and enabled flag.
    */
   private int rimId = 0;

   /**
    * The message's image string; getName returns it, and it is written to visual.carName.
    */
   private String carName = null;

   /** Цена машины */
   private Money price = null;

   /**
    * The message's level; getLevel and getSortOrder both return it.
    */
   private int shopCategory = 0;

   /**
    * The message's car class string, returned by getTitle.
    */
   private String title = null;

   /**
    * The message's shop index; hasStars is true only when it is above zero.
    */
   private int stars = 0;

   /**
    * The message's cx value, copied into config.antiLockLoss.
    */
   private float sellPrice = 0;

   /**
    * The message's square value, copied into config.stabilityLoss.
    */
   private float speedBonus = 0.0f;

   /**
    * Starts at -1 and takes the message's base color on each load.
    */
   private int selectedSlot = -1;

   /**
    * Loaded from isFrontEngine; it also becomes config.dynoEnabled and is what isFrontEngine
    * returns.
    */
   private boolean canRace = true;

   /**
    * Loaded from isForbiddenToSwap, the same flag that sets locked, so the two match after every
    * load.
    */
   private boolean canBuy = true;

   /** Можно ли тюнинговать */
   private boolean canTune = true;

   /**
    * Loaded from and saved to the message's isCantInstallSpoiler flag.
    */
   private boolean visualLoaded = false;

   /** Запрет свапа (уникальная машина) */
   private boolean locked = false;

   /**
    * Loaded from and saved to the message's maxDiskSize; rebuildConfig does not read it.
    */
   private int maxDiskSize = 0;

   /**
    * Конструктор
    */
   public BaseCar(int id) {
      super();
      this.carId = id;
      // The price starts as an empty Money so applyProto can load into it in place; paint stays
      // null until reset or applyProto runs.
      this.price = Money.newBuilder().build();
   }

   /**
    * Проверка, можно ли купить
    * @return true если да
    */
   public boolean isCanBuy() {
      return this.canBuy;
   }

   @Override
   public void reset() {
      // applyProto calls this first, so each load starts from a fresh Paint; no other field is
      // cleared here, and applyProto overwrites them one by one.
      this.paint = new Paint();
   }

   /**
    * Пересоздать класс конфигурации и визуальной части
    */
   public void rebuildConfig() {
      // Carries the previous config's version into the new one; for example, a config at version 3
      // is replaced by one that is still at 3, while the first build uses 1.
      short version = 1;
      if (this.config != null) {
         version = this.config.version;
      }
      this.config = new CarConfig();
      this.config.version = version;

      this.config.dynoEnabled = this.isCanRace();
      // The car's own values fill these slots by position, not by matching names (grip goes to
      // wheelbase, weight to boostPressure), so check both sides when changing either.
      this.config.mass.set(getMass());
      this.config.airDrag.set(getDrag());
      this.config.wheelbase.set(getGrip());
      this.config.boostPressure.set(getWeight());
      this.config.wheelOffset.set(this.getGearRatio());
      this.config.dragArea.set(this.getWheelBase());
      this.config.torqueStart.set(getDownforce());
      this.config.torqueBias.set(0.0f);

      this.config.ignitionDelay.set(0.0f);
      this.config.shiftDelay.set(0.0f);
      this.config.tireAspect.set(getNitroPressure());

      // Front values come from springId and suspensionId, rear values from rearSpringId and
      // frontSpringId; the rear values land in tractionLimit and brakeForce.
      this.config.finalDrive.set(SpringDatabase.get(getSpringId()).getStiffness());
      this.config.clutchDamping.set(SuspensionDatabase.get(getSuspensionId())
            .getDamping());
      this.config.tractionLimit.set(SpringDatabase.get(getRearSpringId()).getStiffness());
      this.config.brakeForce.set(SuspensionDatabase.get(getFrontSpringId())
            .getDamping());
      this.config.fuelCapacity.set(getBoostPressure());

      // The transmission is looked up four times by the same id; gear points are rebuilt as new
      // GearPoint objects, so the config does not hold the record's own point objects.
      this.config.gearboxLoss.set(TransmissionDatabase.getTransmission(
            getTransmissionId()).getFinalDrive());
      this.config.gearCount = TransmissionDatabase.getTransmission(
            getTransmissionId()).getGearCount();
      this.config.gearPoints.clear();
      for (BaseTransmission.GearPoint point : TransmissionDatabase
            .getTransmission(getTransmissionId()).getGearPoints()) {
         this.config.gearPoints.add(new BaseTransmission.GearPoint(point.gearIndex, point.ratio));
      }
      this.config.engineFriction.set(TransmissionDatabase.getTransmission(
            getTransmissionId()).getShiftSpeed());
      this.config.dynoPoints = EngineDatabase.findEngine(getEngineId())
            .getDynoPoints();
      this.config.maxRpm.set(EngineDatabase.findEngine(getEngineId()).getMaxRpm());
      this.config.throttleScale.set(EngineDatabase.findEngine(getEngineId())
            .getVolume());
      // Set after the engine values above; getConfigMass returns this value.
      this.config.engineLayout = this.config.peakPower();
      // Must be set before exhaustLoss and hillTorque, which add config.rollRate.get(). For
      // example, tire grip 1.2 plus roll rate 0.1 gives 1.3. If this line were moved below
      // them, they would add the old value.
      this.config.rollRate.set(this.getRollRate());

      // The disk radius and the five tire values are written twice, once into this group and again
      // into lowGearRatio through rearWheelDiameter, so both groups always hold the same values;
      // shiftTime and rearGrip are both the constant 2.0.
      this.config.camDuration.set(DiskDatabase.findDisk(getDiskId()).getRadius());
      this.config.exhaustLoss.set(TiresDatabase.get(getTireId()).getScaledGrip()
            + this.config.rollRate.get());
      this.config.coolingLoss.set(TiresDatabase.get(getTireId()).getScaledTraction());
      this.config.frictionLoss.set(TiresDatabase.get(getTireId()).getFriction());
      this.config.tireSection.set(TiresDatabase.get(getTireId()).getWidth());
      this.config.wheelDiameter.set(TiresDatabase.get(getTireId()).getSidewall());
      this.config.shiftTime.set(2.0f);

      this.config.lowGearRatio.set(DiskDatabase.findDisk(getDiskId()).getRadius());
      this.config.hillTorque.set(TiresDatabase.get(getTireId()).getScaledGrip()
            + this.config.rollRate.get());
      this.config.brakeWear.set(TiresDatabase.get(getTireId()).getScaledTraction());
      this.config.ambientTemp.set(TiresDatabase.get(getTireId()).getFriction());
      this.config.rearTireSection
            .set(TiresDatabase.get(getTireId()).getWidth());
      this.config.rearWheelDiameter.set(TiresDatabase.get(getTireId())
            .getSidewall());
      this.config.rearGrip.set(2.0f);
      // reverseGearIndex and firstGearIndex both take the tire's tread.
      this.config.reverseGearIndex = TiresDatabase.get(getTireId()).getTread();

      this.config.firstGearIndex = TiresDatabase.get(getTireId()).getTread();
      // Front brake values come from brakeId and rear values from rearBrakeId, so a car using one
      // id for both gets identical front and rear entries.
      this.config.frontBrakeSize.set(BrakeDatabase.findBrake(getBrakeId())
            .getFriction());
      this.config.handbrakeForce.set(BrakeDatabase.findBrake(getBrakeId())
            .getHeatTolerance());
      this.config.steeringSide = getSteering();
      this.config.brakeType = BrakeDatabase.findBrake(getBrakeId()).getBrakeType();
      this.config.frontRimSize.set(BrakeDatabase.findBrake(getRearBrakeId())
            .getFriction());
      this.config.suspensionDamping.set(BrakeDatabase
            .findBrake(getRearBrakeId()).getHeatTolerance());
      this.config.driveSide = getSteeringSide();
      this.config.rearBrakeType = BrakeDatabase
            .findBrake(getRearBrakeId()).getBrakeType();

      // sellPrice and speedBonus feed antiLockLoss and stabilityLoss.
      this.config.antiLockLoss.set(getSellPrice());
      this.config.stabilityLoss.set(getSpeedBonus());
      this.config.tuningTags = EngineDatabase.findEngine(getEngineId())
            .getFilters();

      // The visual is rebuilt together with the config, so getVisual and getConfig always reflect
      // the same load.
      this.visual = new CarVisual();

      this.visual.buyable = this.isCanBuy();
      this.visual.carName = this.getName();

      // The three bumper slots are filled from tuningId, gearCount and rimId in that order, and
      // each gives a tag and an enabled flag.
      this.visual.rearBumperTag = TuningDatabase.getTuning(getTuningId()).getTag();
      this.visual.rearBumperEnabled = TuningDatabase.getTuning(getTuningId()).isEnabled();

      this.visual.bumperName = TuningDatabase.getTuning(getGearCount()).getTag();
      this.visual.bumperEnabled = TuningDatabase.getTuning(getGearCount()).isEnabled();

      this.visual.frontBumperTag = TuningDatabase.getTuning(getRimId()).getTag();
      this.visual.frontBumperEnabled = TuningDatabase.getTuning(getRimId()).isEnabled();

      // The spoiler, hub and hood names are fixed strings, not read from any record.
      this.visual.spoilerTag = "spoiler";
      this.visual.spoilerEnabled = true;

      this.visual.hubName = "hub";
      // The front suspension model and texture both come from the record at suspensionId, read as
      // its front model and rear model.
      this.visual.frontSuspensionModel = SuspensionDatabase.get(getSuspensionId()).getFrontModel();
      this.visual.frontSuspensionTexture = SuspensionDatabase.get(getSuspensionId()).getRearModel();
      this.visual.frontSpringModel = SpringDatabase.get(getSpringId()).getMaterial();
      this.visual.rearSuspensionModel = SuspensionDatabase.get(getFrontSpringId()).getFrontModel();
      this.visual.rearSuspensionTexture = SuspensionDatabase.get(getFrontSpringId()).getRearModel();
      this.visual.rearSpringModel = SpringDatabase.get(getRearSpringId()).getMaterial();

      // Front and rear disk and tire models use the same diskId and tireId, so they are always
      // equal.
      this.visual.frontDiskModel = DiskDatabase.findDisk(getDiskId()).getMaterial();
      this.visual.frontTireModel = TiresDatabase.get(getTireId()).getCompound();

      this.visual.rearDiskModel = DiskDatabase.findDisk(getDiskId()).getMaterial();
      this.visual.rearTireModel = TiresDatabase.get(getTireId()).getCompound();

      this.visual.frontBrakeModel = BrakeDatabase.findBrake(getBrakeId()).getModelName();
      this.visual.frontBrakeIcon = BrakeDatabase.findBrake(getBrakeId()).getIconName();

      this.visual.rearBrakeModel = BrakeDatabase.findBrake(getRearBrakeId()).getModelName();
      this.visual.rearBrakeIcon = BrakeDatabase.findBrake(getRearBrakeId()).getIconName();

      this.visual.hoodName = "hood_id1";
   }

   public String getTitle() {
      return this.title;
   }


   /**
    * @return колёсная база (the proto's chassisWidth), мм
    */
   public float getGrip() {
      return this.grip;
   }

   public float getWeight() {
      return this.weight;
   }

   public int getGearCount() {
      return this.gearCount;
   }

   /**
    * Общая масса авто
    *
    * @return масса машины
    */
   public float getMass() {
      return this.mass;
   }

   /**
    * @return Прижимная сила
    */
   public float getDownforce() {
      return this.downforce;
   }

   /**
    * @return конфигурация мобиля
    */
   public CarConfig getConfig() {
      // Builds config and visual lazily when no applyProto has run yet; after that it returns the
      // stored object itself until the next load rebuilds it.
      if (this.config == null) {
         this.rebuildConfig();
      }
      return this.config;
   }


   public BaseCar copy() {
      // Round-trips through BaseCarProto, which also rebuilds config and visual. Paint passes through
      // one base color, so the copy's body and three bumper color ids all become the value
      // returned by paint.getColorId().
      BaseCar result = new BaseCar(this.carId);
      result.applyProto(this.toProto());
      return result;
   }

   public float getSellPrice() {
      return this.sellPrice;
   }

   /**
    * @return идентификатор диска
    */
   public int getDiskId() {
      return this.diskId;
   }

   /**
    * @return давление турбин
    */
   public float getBoostPressure() {
      return this.boostPressure;
   }

   /**
    * @return идентификатор двигателя
    */
   public int getEngineId() {
      return this.engineId;
   }

   /**
    * @return идентификатор тормоза
    */
   public int getBrakeId() {
      return this.brakeId;
   }

   /**
    * @return растопложение руля
    */
   public Side getSteering() {
      return this.steering;
   }

   public int getRimId() {
      return this.rimId;
   }

   public int getSpringId() {
      return this.springId;
   }

   public int getSuspensionId() {
      return this.suspensionId;
   }

   /**
    * Calls reset first because paint must exist before the color ids are set on it, and rebuilds
    * config and visual last, so the derived data matches the new ids.
    */
   public void applyProto(BaseCarContainer$BaseCarProto proto) {
      this.reset();
      this.carId = proto.getBaseId();
      this.mass = proto.getCarMass();
      this.drag = proto.getArcRadius();
      this.grip = proto.getChassisWidth();
      this.weight = proto.getCarMassDelta();
      this.gearRatio = proto.getMassClirence();
      this.wheelBase = proto.getMassBalance();
      this.downforce = proto.getClirence();
      this.nitroPressure = proto.getBrakeTraction();
      this.rollRate = proto.getGripBonus();
      this.engineId = proto.getEngineBaseId();
      this.boostPressure = proto.getDriveTraction();
      this.transmissionId = proto.getTransmissionBaseId();
      // Narrowed by an int cast.
      this.horsepower = (int) proto.getBaseHp();
      this.diskId = proto.getDiskBaseId();
      this.tireId = proto.getTiresBaseId();
      this.suspensionId = proto.getFrontSuspensionBaseId();
      this.springId = proto.getFrontSpringBaseId();
      this.brakeId = proto.getFrontBrakeBaseId();
      // Converts between the two enums by name; Side.valueOf throws IllegalArgumentException if
      // the message's constant has no Side of the same name.
      this.steering = Side.valueOf(proto.getFrontSupportAlign().toString());
      this.frontSpringId = proto.getRearSuspensionBaseId();
      this.rearSpringId = proto.getRearSpringBaseId();
      this.rearBrakeId = proto.getRearBrakeBaseId();
      this.steeringSide = Side.valueOf(proto.getRearSupportAlign().toString());
      this.carName = proto.getImage().intern();
      this.tuningId = proto.getRearBumperBaseId();
      this.gearCount = proto.getCenterBumperBaseId();
      this.rimId = proto.getFrontBumperBaseId();
      // Loads into the existing Money object rather than replacing it.
      this.price.applyProto(proto.getPrice());
      this.shopCategory = proto.getLevel();
      this.title = proto.getCarClass().intern();
      this.stars = proto.getShopIndex();
      // One base color sets selectedSlot and all four paint color ids.
      this.selectedSlot = proto.getBaseColor();
      this.paint.setColorId(proto.getBaseColor());
      this.paint.setFrontColorId(proto.getBaseColor());
      this.paint.setRearColorId(proto.getBaseColor());
      this.paint.setCenterColorId(proto.getBaseColor());
      this.sellPrice = proto.getCx();
      this.speedBonus = proto.getSquare();
      this.setCanRace(proto.getIsFrontEngine());
      // The same isForbiddenToSwap flag sets both canBuy and locked.
      this.setCanBuy(proto.getIsForbiddenToSwap());
      this.setCanTune(proto.getIsRoll());
      this.setVisualLoaded(proto.getIsCantInstallSpoiler());
      this.locked = proto.getIsForbiddenToSwap();
      this.maxDiskSize = proto.getMaxDiskSize();
      this.rebuildConfig();
   }

   public int getRearSpringId() {
      return this.rearSpringId;
   }

   public int getTransmissionId() {
      return this.transmissionId;
   }

   public float getRollRate() {
      return this.rollRate;
   }

   @Override
   public void fromProto(Object proto) {
      this.applyProto((BaseCarContainer$BaseCarProto) proto);
   }

   /**
    * @return максимальная мощность
    */
   public float getConfigMass() {
      // Reads config directly, without the null check getConfig has, so applyProto or getConfig
      // must have run first; the value is the one config.peakPower() produced.
      return this.config.engineLayout;
   }

   public void setVisualLoaded(boolean visualLoaded) {
      this.visualLoaded = visualLoaded;
   }

   public void setCanTune(boolean canTune) {
      this.canTune = canTune;
   }

   /**
    * @return название машины
    */
   public String getName() {
      return this.carName;
   }

   public void setCanRace(boolean canRace) {
      this.canRace = canRace;
   }

   public int getShopCategory() {
      return this.shopCategory;
   }

   public void setCanBuy(boolean canBuy) {
      this.canBuy = canBuy;
   }

   /**
   * @return wheelBase - Размер колесной базы автомобиля
   */
   public float getWheelBase() {
      return this.wheelBase;
   }

   /**
    * @return gearRatio - Передаточное число колес
    */
   public float getGearRatio() {
      return this.gearRatio;
   }

/**
 * Количество лошадинных сил
 */
   public int getHorsepower() {
      return this.horsepower;
   }

   public float getConfigPower() {
      // Has the same precondition as getConfigMass and returns config.maxRpm.
      return this.config.maxRpm.get();
   }

   public Paint getPaint() {
      return this.paint;
   }

   public Money getPrice() {
      return this.price;
   }

   public int getRearBrakeId() {
      return this.rearBrakeId;
   }

   public Side getSteeringSide() {
      return this.steeringSide;
   }

   public int getTuningId() {
      return this.tuningId;
   }

   public int getFrontSpringId() {
      return this.frontSpringId;
   }

   public float getDrag() {
      return this.drag;
   }

   /**
    * Wheel arch size in inches (the proto's arcRadius, kept in drag): the largest wheel, rim plus
    * tire sidewall, that fits the car. Chassis turns the same value into metres.
    */
   public float getArcRadius() {
      return this.drag;
   }

   public Money getHalfValue() {
      // Halves the money part and takes a third of the gold part; for example, 1000 money and 30
      // gold give 500 and 10. No other part of the price is set here.
      Money.MoneyBuilder result = Money.newBuilder();

      result.money(this.getPrice().getMoney() / 2);
      result.gold(this.getPrice().getGold() / 3);

      return result.build();
   }

   public int getSelectedSlot() {
      return this.selectedSlot;
   }

   public int getStars() {
      return this.stars;
   }

   public int getBaseId() {
      return this.carId;
   }

   /**
    * A copy of the car's price, for sums that add to it.
    */
   public Money getBasePrice() {
      // Callers can add to this copy without changing the car's own price.
      return this.price.copy();
   }

   /**
    * The car's base id, the key the shop orders equal cars by.
    */
   public int getId() {
      return getBaseId();
   }

   /**
    * The shop level the car is sold at (its shop category); getCarsByLevel matches on it.
    */
   public int getLevel() {
      return this.shopCategory;
   }

   /**
    * Cars are ordered by level first, then by price (the order the flat twin's shop uses).
    */
   public int getSortOrder() {
      return getLevel();
   }

   /**
    * The price as the shop's four-part key: gold, top points, tournament points, money.
    */
   public OrderKey getOrderKey() {
      return new OrderKey(price.getGold(), price.getTopPoints(), price.getTournamentPoints(), price.getMoney());
   }

   /**
    * A car goes into the shop's list of cars for sale when it can be bought.
    */
   public boolean isSellable() {
      return isCanBuy();
   }


   public float getSpeedBonus() {
      return this.speedBonus;
   }

   public float getNitroPressure() {
      return this.nitroPressure;
   }

   public int getTireId() {
      return this.tireId;
   }

   public CarVisual getVisual() {
      // Uses the same lazy build as getConfig, and either getter rebuilds both objects.
      if (this.visual == null) {
         this.rebuildConfig();
      }
      return this.visual;
   }

   public boolean isVisualLoaded() {
      return this.visualLoaded;
   }

   public boolean isCanTune() {
      return this.canTune;
   }

   public boolean isCanRace() {
      return this.canRace;
   }

   /**
    * The proto's isFrontEngine flag (kept in canRace). Only a front-engine car takes a charger
    * (WG_CHARGER) intake: its blower shows through the hood.
    */
   public boolean isFrontEngine() {
      return this.canRace;
   }

   public boolean isLocked() {
      return this.locked;
   }

   public int getMaxDiskSize() {
      return this.maxDiskSize;
   }

   public boolean hasStars() {
      return this.stars > 0;
   }

   @Override
   public BaseCarContainer$BaseCarProto parse(byte[] data) throws InvalidProtocolBufferException {
      return BaseCarContainer$BaseCarProto.parseFrom(data);
   }

   /**
    * Writes the fields back under the message's names, the inverse of applyProto. paint must
    * exist, so reset or applyProto has to have run, and only paint's main color id is written as
    * the base color.
    */
   public BaseCarContainer$BaseCarProto toProto() {
      BaseCarContainer$BaseCarProto.Builder result = BaseCarContainer$BaseCarProto.newBuilder();

      result.setBaseId(this.carId);
      // canBuy goes to isForbiddenToSwap; locked is not written, so on reload it comes from this
      // same flag.
      result.setIsForbiddenToSwap(this.isCanBuy());
      result.setIsFrontEngine(this.isCanRace());
      result.setIsRoll(this.isCanTune());
      result.setIsCantInstallSpoiler(this.isVisualLoaded());
      result.setChassisWidth(this.grip);
      result.setArcRadius(this.drag);
      result.setCarMass(this.mass);
      result.setCarMassDelta(this.weight);
      result.setMassClirence(this.gearRatio);
      result.setMassBalance(this.wheelBase);
      result.setClirence(this.downforce);
      result.setBrakeTraction(this.nitroPressure);
      result.setGripBonus(this.rollRate);
      result.setEngineBaseId(this.engineId);
      result.setDriveTraction(this.boostPressure);
      result.setTransmissionBaseId(this.transmissionId);
      result.setBaseHp(this.horsepower);
      result.setDiskBaseId(this.diskId);
      result.setTiresBaseId(this.tireId);
      result.setFrontSuspensionBaseId(this.suspensionId);
      result.setFrontSpringBaseId(this.springId);
      result.setFrontBrakeBaseId(this.brakeId);
      // Each Side name must exist in SupportAlign for valueOf; applyProto converts back the same
      // way.
      result.setFrontSupportAlign(SupportAlign.valueOf(this.steering.toString()));
      result.setRearSuspensionBaseId(this.frontSpringId);
      result.setRearSpringBaseId(this.rearSpringId);
      result.setRearBrakeBaseId(this.rearBrakeId);
      result.setRearSupportAlign(SupportAlign.valueOf(this.steeringSide.toString()));
      result.setImage(this.carName);
      result.setRearBumperBaseId(this.tuningId);
      // gearCount holds the center bumper id and is written back to that field.
      result.setCenterBumperBaseId(this.gearCount);
      result.setFrontBumperBaseId(this.rimId);
      result.setPrice(this.price.toProto());
      result.setLevel(this.shopCategory);
      result.setCarClass(this.title);
      result.setShopIndex(this.stars);
      result.setBaseColor(this.paint.getColorId());
      result.setCx(this.sellPrice);
      result.setSquare(this.speedBonus);
      result.setMaxDiskSize(this.maxDiskSize);

      return result.build();
   }
}
