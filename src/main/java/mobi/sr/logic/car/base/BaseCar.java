package mobi.sr.logic.car.base;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import shared.game.model.net.proto.Protos.CarMsg;
import shared.game.model.net.proto.Protos.SteeringSideMsg;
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

   private float weight = 0.0f;

   private float gearRatio = 0.0f;

   private float wheelBase = 0.0f;

   /** Прижимная сила */
   private float downforce = 0.0f;

   private float nitroPressure = 0.0f;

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

   private int frontSpringId = 0;

   private int rearSpringId = 0;

   private int rearBrakeId = 0;

   private Side steeringSide = Side.LEFT;



   private int tuningId = 0;

   private int gearCount = 0;

   private int rimId = 0;

   private String carName = null;

   /** Цена машины */
   private Money price = null;

   private int shopCategory = 0;

   private String title = null;

   private int stars = 0;

   private float sellPrice = 0;

   private float speedBonus = 0.0f;

   private int selectedSlot = -1;

   private boolean canRace = true;

   private boolean canBuy = true;

   /** Можно ли тюнинговать */
   private boolean canTune = true;

   private boolean visualLoaded = false;

   /**
    * Конструктор
    */
   public BaseCar(int id) {
      // Price starts as an empty Money so that applyProto can fill it in place.
      super();
      this.carId = id;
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
      this.paint = new Paint();
   }

   /**
    * Пересоздать класс конфигурации и визуальной части
    */
   public void rebuildConfig() {
      // Keeps the version of the previous config across rebuilds. The first build starts at 1.
      short version = 1;
      if (this.config != null) {
         version = this.config.version;
      }
      this.config = new CarConfig();
      this.config.version = version;

      // Every value below comes from this car's fields or from part lookups by id. Nothing is
      // cached, so rebuild after changing ids.
      this.config.dynoEnabled = this.isCanRace();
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

      this.config.finalDrive.set(SpringDatabase.get(getSpringId()).getStiffness());
      this.config.clutchDamping.set(SuspensionDatabase.get(getSuspensionId())
            .getDamping());
      this.config.tractionLimit.set(SpringDatabase.get(getRearSpringId()).getStiffness());
      this.config.brakeForce.set(SuspensionDatabase.get(getFrontSpringId())
            .getDamping());
      this.config.fuelCapacity.set(getBoostPressure());

      this.config.gearboxLoss.set(TransmissionDatabase.getTransmission(
            getTransmissionId()).getGearboxLoss());
      this.config.gearCount = TransmissionDatabase.getTransmission(
            getTransmissionId()).getGearCount();
      // The gear points are copied into new GearPoint objects, so editing the config does not
      // change the transmission's own points.
      this.config.gearPoints.clear();
      for (BaseTransmission.GearPoint point : TransmissionDatabase
            .getTransmission(getTransmissionId()).getGearPoints()) {
         this.config.gearPoints.add(new BaseTransmission.GearPoint(point.gearIndex, point.ratio));
      }
      this.config.engineFriction.set(TransmissionDatabase.getTransmission(
            getTransmissionId()).getEngineFriction());
      this.config.dynoPoints = EngineDatabase.findEngine(getEngineId()).getDyno()
            .getDynoPoints();
      this.config.maxRpm.set(EngineDatabase.findEngine(getEngineId()).getDyno().getMaxRpm());
      this.config.throttleScale.set(EngineDatabase.findEngine(getEngineId())
            .getDyno().getThrottleScale());
      this.config.engineLayout = this.config.peakPower();
      // Must be set before exhaustLoss and hillTorque, which add config.rollRate.get(). For
      // example, tire radius 0.3 plus roll rate 0.02 gives 0.32. If this line were moved below
      // them, they would add the old value.
      this.config.rollRate.set(this.getRollRate());

      this.config.camDuration.set(DiskDatabase.findDisk(getDiskId()).getRadius());
      this.config.exhaustLoss.set(TiresDatabase.get(getTireId()).getRadius()
            + this.config.rollRate.get());
      this.config.coolingLoss.set(TiresDatabase.get(getTireId()).getGrip());
      this.config.frictionLoss.set(TiresDatabase.get(getTireId()).getFriction());
      this.config.tireSection.set(TiresDatabase.get(getTireId()).getWidth());
      this.config.wheelDiameter.set(TiresDatabase.get(getTireId()).getProfile());
      this.config.shiftTime.set(2.0f);

      this.config.lowGearRatio.set(DiskDatabase.findDisk(getDiskId()).getRadius());
      this.config.hillTorque.set(TiresDatabase.get(getTireId()).getRadius()
            + this.config.rollRate.get());
      this.config.brakeWear.set(TiresDatabase.get(getTireId()).getGrip());
      this.config.ambientTemp.set(TiresDatabase.get(getTireId()).getFriction());
      this.config.rearTireSection
            .set(TiresDatabase.get(getTireId()).getWidth());
      this.config.rearWheelDiameter.set(TiresDatabase.get(getTireId())
            .getProfile());
      this.config.rearGrip.set(2.0f);
      this.config.reverseGearIndex = TiresDatabase.get(getTireId()).getTireType();

      this.config.reverseGearIndex = TiresDatabase.get(getTireId()).getTireType();
      this.config.frontBrakeSize.set(BrakeDatabase.findBrake(getBrakeId())
            .getFriction());
      this.config.handbrakeForce.set(BrakeDatabase.findBrake(getBrakeId())
            .getHeatTolerance());
      this.config.steeringSide = getSteering();
      this.config.brakeType = BrakeDatabase.findBrake(getBrakeId()).getBrakeType();
      this.config.FRONT_RIM_SIZE.set(BrakeDatabase.findBrake(getRearBrakeId())
            .getFriction());
      this.config.suspensionDamping.set(BrakeDatabase
            .findBrake(getRearBrakeId()).getHeatTolerance());
      this.config.driveSide = getSteeringSide();
      this.config.REAR_BRAKE_TYPE = BrakeDatabase
            .findBrake(getRearBrakeId()).getBrakeType();

      this.config.antiLockLoss.set(getSellPrice());
      this.config.stabilityLoss.set(getSpeedBonus());
      this.config.tuningTags = EngineDatabase.findEngine(getEngineId())
            .getTuningTags();

      // Visual is rebuilt together with config. That is why getConfig and getVisual both rebuild
      // lazily through this one method.
      this.visual = new CarVisual();

      this.visual.buyable = this.isCanBuy();
      this.visual.carName = this.getName();

      this.visual.tuningModel = TuningDatabase.getTuning(getTuningId()).getModelName();
      this.visual.tuningTexture = TuningDatabase.getTuning(getTuningId()).getTextureName();

      this.visual.gearModel = TuningDatabase.getTuning(getGearCount()).getModelName();
      this.visual.gearTexture = TuningDatabase.getTuning(getGearCount()).getTextureName();

      this.visual.rimModel = TuningDatabase.getTuning(getRimId()).getModelName();
      this.visual.rimTexture = TuningDatabase.getTuning(getRimId()).getTextureName();

      // These names are fixed and do not depend on the car's parts.
      this.visual.SPOILER_NAME = "spoiler";
      this.visual.spoilerVisible = true;

      this.visual.hubName = "hub";
      this.visual.frontSuspensionModel = SuspensionDatabase.get(getSuspensionId()).getModelName();
      this.visual.frontSuspensionTexture = SuspensionDatabase.get(getSuspensionId()).getTextureName();
      this.visual.frontSpringModel = SpringDatabase.get(getSpringId()).getModelName();
      this.visual.rearSuspensionModel = SuspensionDatabase.get(getFrontSpringId()).getModelName();
      this.visual.rearSuspensionTexture = SuspensionDatabase.get(getFrontSpringId()).getTextureName();
      this.visual.rearSpringModel = SpringDatabase.get(getSpringId()).getModelName();

      this.visual.frontDiskModel = DiskDatabase.findDisk(getDiskId()).getModelName();
      this.visual.frontTireModel = TiresDatabase.get(getTireId()).getModelName();

      this.visual.rearDiskModel = DiskDatabase.findDisk(getDiskId()).getModelName();
      this.visual.rearTireModel = TiresDatabase.get(getTireId()).getModelName();

      this.visual.frontBrakeModel = BrakeDatabase.findBrake(getBrakeId()).getModelName();
      this.visual.frontBrakeIcon = BrakeDatabase.findBrake(getBrakeId()).getIconName();

      this.visual.rearBrakeModel = BrakeDatabase.findBrake(getRearBrakeId()).getModelName();
      this.visual.rearBrakeIcon = BrakeDatabase.findBrake(getRearBrakeId()).getIconName();

      this.visual.HOOD_NAME = "hood_id1";
   }

   public String getTitle() {
      return this.title;
   }


   /**
    * @return сила сцепления покрышек с асфальтом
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
      // Builds on first access. applyProto always rebuilds, so after a load this is already set.
      if (this.config == null) {
         this.rebuildConfig();
      }
      return this.config;
   }


   public BaseCar copy() {
      // Round-trips through CarMsg, which also rebuilds config and visual. Paint passes through
      // one paint id, so the copy's body, rim, caliper and disk color ids all become the value
      // returned by paint.getPaintId().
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

   public void applyProto(CarMsg proto) {
      // Makes a fresh Paint on every load before the color ids are set below.
      this.reset();
      this.carId = proto.getCarId();
      this.mass = proto.getMass();
      this.drag = proto.getDrag();
      this.grip = proto.getGrip();
      this.weight = proto.getWeight();
      this.gearRatio = proto.getGearRatio();
      this.wheelBase = proto.getWheelBase();
      this.downforce = proto.getDownforce();
      this.nitroPressure = proto.getNitroPressure();
      this.rollRate = proto.getRollRate();
      this.engineId = proto.getEngineId();
      this.boostPressure = proto.getBoostPressure();
      this.transmissionId = proto.getTransmissionId();
      this.horsepower = proto.getHorsepower();
      this.diskId = proto.getDiskId();
      this.tireId = proto.getTireId();
      this.suspensionId = proto.getSuspensionId();
      this.springId = proto.getSpringId();
      this.brakeId = proto.getBrakeId();
      // Maps the proto enum to SteeringSide by constant name. valueOf throws
      // IllegalArgumentException if the names differ.
      this.steering = Side.valueOf(proto.getSteering().toString());
      this.frontSpringId = proto.getFrontSpringId();
      this.rearSpringId = proto.getRearSpringId();
      this.rearBrakeId = proto.getRearBrakeId();
      this.steeringSide = Side.valueOf(proto.getSteeringSide().toString());
      // Proto string getters return an empty string rather than null. Interning lets equal car
      // names share one instance.
      this.carName = proto.getCarName().intern();
      this.tuningId = proto.getTuningId();
      this.gearCount = proto.getGearCount();
      this.rimId = proto.getRimId();
      this.price.applyProto(proto.getPrice());
      this.shopCategory = proto.getShopCategory();
      this.title = proto.getTitle().intern();
      this.stars = proto.getStars();
      // The selected slot takes the paint id, and so do all four paint color ids below.
      this.selectedSlot = proto.getPaintId();
      this.paint.setBodyColorId(proto.getPaintId());
      this.paint.setRimColorId(proto.getPaintId());
      this.paint.setCaliperColorId(proto.getPaintId());
      this.paint.setDiskColorId(proto.getPaintId());
      this.sellPrice = proto.getSellPrice();
      this.speedBonus = proto.getSpeedBonus();
      this.setCanRace(proto.getCanRace());
      this.setCanBuy(proto.getCanBuy());
      this.setCanTune(proto.getCanTune());
      this.setVisualLoaded(proto.getVisualLoaded());
      // Runs last so that the lookups use the ids just loaded. If it ran earlier, config and
      // visual would reflect the previous ids.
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
      this.applyProto((CarMsg) proto);
   }

   /**
    * @return максимальная мощность
    */
   public float getConfigMass() {
      // Reads config without building it. getConfig or applyProto must have run first, or this
      // throws NullPointerException.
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
      // Reads config without building it. getConfig or applyProto must have run first.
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
    * Money is halved but gold is divided by three. For example, a price of 1000 money and 30 gold
    * gives 500 and 10.
    */
   public Money getHalfValue() {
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

   public boolean hasStars() {
      return this.stars > 0;
   }

   @Override
   public CarMsg parse(byte[] data) throws InvalidProtocolBufferException {
      return CarMsg.parseFrom(data);
   }

   public CarMsg toProto() {
      CarMsg.Builder result = CarMsg.newBuilder();

      result.setCarId(this.carId);
      result.setCanBuy(this.isCanBuy());
      result.setCanRace(this.isCanRace());
      result.setCanTune(this.isCanTune());
      result.setVisualLoaded(this.isVisualLoaded());
      result.setMass(this.mass);
      result.setDrag(this.drag);
      result.setGrip(this.grip);
      result.setWeight(this.weight);
      result.setGearRatio(this.gearRatio);
      result.setWheelBase(this.wheelBase);
      result.setDownforce(this.downforce);
      result.setNitroPressure(this.nitroPressure);
      result.setRollRate(this.rollRate);
      result.setEngineId(this.engineId);
      result.setBoostPressure(this.boostPressure);
      result.setTransmissionId(this.transmissionId);
      result.setHorsepower(this.horsepower);
      result.setDiskId(this.diskId);
      result.setTireId(this.tireId);
      result.setSuspensionId(this.suspensionId);
      result.setSpringId(this.springId);
      result.setBrakeId(this.brakeId);
      result.setSteering(SteeringSideMsg.valueOf(this.steering.toString()));
      result.setFrontSpringId(this.frontSpringId);
      result.setRearSpringId(this.rearSpringId);
      result.setRearBrakeId(this.rearBrakeId);
      result.setSteeringSide(SteeringSideMsg.valueOf(this.steeringSide.toString()));
      // Protobuf setters reject null. carName and title start as null and are only set by
      // applyProto.
      result.setCarName(this.carName);
      result.setTuningId(this.tuningId);
      result.setGearCount(this.gearCount);
      result.setRimId(this.rimId);
      result.setPrice(this.price.toProto());
      result.setShopCategory(this.shopCategory);
      result.setTitle(this.title);
      result.setStars(this.stars);
      // paint is null until createPaint or applyProto has run.
      result.setPaintId(this.paint.getPaintId());
      result.setSellPrice(this.sellPrice);
      result.setSpeedBonus(this.speedBonus);

      return result.build();
   }
}
