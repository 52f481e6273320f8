/*
 * Holds one car's simulated state as plain public fields and moves it between three forms: the
 * live fields read through the CarData getters, another WorldCarData through copy, and a
 * WorldDataContainer$CarDataProto message through fromProto and toProto. The state covers body
 * positions and rotations, velocities, temperatures, pedal and damage flags, engine readings,
 * effects and events. Each Vector2 field is allocated once per instance and afterwards updated in
 * place with set, so a vector obtained from a getter keeps showing later values. toProto writes
 * only non-zero numbers and true flags, and fromProto reads every scalar back, so an omitted field
 * returns as the message's default. Bytes become a message through parse or parseProto, and that
 * message changes this object only once it is passed to fromProto.
 */
package mobi.sr.game.car.physics.data;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$CarEffectDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.car.effects.CarEffectData;
import mobi.sr.game.car.effects.WorldCarEffectData;
import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.physics.CarStaticData;
import mobi.sr.game.world.WorldEvent;

/**
 * Most CarData getters return a field as it stands, so the Vector2 getters hand out the live
 * instance: a caller that changes the returned vector changes this object, and a later copy or
 * fromProto changes what the caller holds. getEffects is the only getter that builds a new
 * collection, while getEvents returns the live list. The fields are public, so other code can also
 * write them directly without going through any method here.
 */
public class WorldCarData implements CarData {
	/**
	 * This is a copy of Vector2.Zero, so writing into it leaves the shared libGDX constant
	 * unchanged. Every vector field below takes its own cpy() of it, which gives each one a
	 * separate (0, 0) instance that copy and fromProto later overwrite with set rather than
	 * replace.
	 */
	public static final Vector2 EMPTY_VECTOR = Vector2.Zero.cpy();

	/**
	 * id is the value getId reports. Only newInstance and parseProto assign it. fromProto and copy
	 * leave it as it is, and toProto does not write it, so it never travels inside a message.
	 */
	public long id;
	/**
	 * carId is taken from the message in fromProto and copied by copy. toProto always writes it,
	 * even when it is zero, unlike most other numeric fields, which are skipped at zero.
	 */
	public long carId;

	/** Позиция кузова переднего тормоза */
	public Vector2 frontBrakeBodyPosition = EMPTY_VECTOR.cpy();

	/** Угол поворота кузова переднего тормоза */
	public float frontBrakeBodyRotation;

	/** Позиция кузова опоры переднего тормоза */
	public Vector2 frontBrakeSupportBodyPosition = EMPTY_VECTOR.cpy();

	/** Угол поворота кузова опоры переднего тормоза */
	public float frontBrakeSupportBodyRotation;

	/** Позиция кузова заднего тормоза */
	public Vector2 rearBrakeBodyPosition = EMPTY_VECTOR.cpy();

	/** Угол поворота кузова заднего тормоза */
	public float rearBrakeBodyRotation;

	/** Позиция кузова опоры заднего тормоза */
	public Vector2 rearBrakeSupportBodyPosition = EMPTY_VECTOR.cpy();

	/** Угол поворота кузова опоры заднего тормоза */
	public float rearBrakeSupportBodyRotation;

	/** Позиция кузова шасси */
	public Vector2 chassisBodyPosition = EMPTY_VECTOR.cpy();

	/** Ориентация кузова шасси */
	public Vector2 chassisBodyOrientation = EMPTY_VECTOR.cpy();

	/** Линейная скорость кузова шасси */
	public Vector2 chassisLinearVelocity = EMPTY_VECTOR.cpy();

	/** Угловая скорость кузова шасси */
	public float chassisAngularVelocity;

	/** Поворот кузова шасси */
	public float chassisBodyRotation;

	/** Скорость шасси */
	public float chassisSpeed;

	/** Позиция цилиндра передней подвески */
	public Vector2 frontSuspensionCylinderPosition = EMPTY_VECTOR.cpy();

	/** Позиция поршня передней подвески */
	public Vector2 frontSuspensionPistonPosition = EMPTY_VECTOR.cpy();

	/** Позиция оси передней подвески */
	public Vector2 frontSuspensionHubPosition = EMPTY_VECTOR.cpy();

	/** Угол поворота цилиндра передней подвески */
	public float frontSuspensionCylinderRotation;

	/** Угол поворота поршня передней подвески */
	public float frontSuspensionPistonRotation;

	/** Угол поворота оси передней подвески */
	public float frontSuspensionHubRotation;

	/** Позиция цилиндра задней подвески */
	public Vector2 rearSuspensionCylinderPosition = EMPTY_VECTOR.cpy();

	/** Позиция поршня задней подвески */
	public Vector2 rearSuspensionPistonPosition = EMPTY_VECTOR.cpy();

	/** Позиция оси задней подвески */
	public Vector2 rearSuspensionHubPosition = EMPTY_VECTOR.cpy();

	/** Угол поворота цилиндра задней подвески */
	public float rearSuspensionCylinderRotation;

	/** Угол поворота поршня задней подвески */
	public float rearSuspensionPistonRotation;

	/** Угол поворота оси задней подвески */
	public float rearSuspensionHubRotation;

	/** Позиция кузова переднего колеса */
	public Vector2 frontWheelBodyPosition = EMPTY_VECTOR.cpy();

	/** Линейная скорость кузова переднего колеса */
	public Vector2 frontWheelLinearVelocity = EMPTY_VECTOR.cpy();

	/** Угловая скорость переднего колеса */
	public float frontWheelAngularVelocity;

	/** Поворот кузова переднего колеса */
	public float frontWheelBodyRotation;

	/** Альфа диска переднего колеса */
	public float frontWheelDiskAlpha;

	/** Альфа размытия переднего колеса */
	public float frontWheelBlurAlpha;

	/** Альфа дыма переднего колеса */
	public float frontWheelSmokeAlpha;

	/** Координата X переднего колеса */
	public float frontWheelRealX;

	/** Позиция кузова заднего колеса */
	public Vector2 rearWheelBodyPosition = EMPTY_VECTOR.cpy();

	/** Линейная скорость кузова заднего колеса */
	public Vector2 rearWheelLinearVelocity = EMPTY_VECTOR.cpy();

	/** Угловая скорость заднего колеса */
	public float rearWheelAngularVelocity;

	/** Поворот кузова заднего колеса */
	public float rearWheelBodyRotation;

	/** Альфа диска заднего колеса */
	public float rearWheelDiskAlpha;

	/** Альфа размытия заднего колеса */
	public float rearWheelBlurAlpha;

	/** Альфа дыма заднего колеса */
	public float rearWheelSmokeAlpha;

	/** Позиция камеры */
	public Vector2 cameraPosition = EMPTY_VECTOR.cpy();

	/** Температура покрышек переднего колеса */
	public float frontWheelTemperature;

	/** Температура покрышек заднего колеса */
	public float rearWheelTemperature;

	/** Температура двигателя */
	public double engineTemperature;

	/** Температура переднего тормоза */
	public float frontBrakeTemperature;

	/** Температура заднего тормоза */
	public float rearBrakeTemperature;

	/** Ускорение */
	public double acceleration;

	/** Педаль сцепления нажата */
	public boolean clutch;

	/** Положение передачи N */
	public boolean neutral;

	/** Нажат газ */
	public boolean accelerate;

	/** Нажат ручной передний тормоз */
	public boolean frontHandBraking;

	/** Нажат передний тормоз */
	public boolean frontBraking;

	/** Нажат ручной задний тормоз */
	public boolean rearHandBraking;

	/** Нажат задний тормоз */
	public boolean rearBraking;

	/** Тачка сломана */
	public boolean broken;

	/** Переднее колесо сломано */
	public boolean frontWheelBroken;

	/** Переднее колесо снято */
	public boolean frontWheelRemoved;

	/** Заднее колесо сломано */
	public boolean rearWheelBroken;

	/** Заднее колесо снято */
	public boolean rearWheelRemoved;

	/** Покрышки переднего колеса уничтожены */
	public boolean frontWheelTiresDestroyed;

	/** Покрышки заднего колеса уничтожены */
	public boolean rearWheelTiresDestroyed;

	/** Тачка перевернулась */
	public boolean turnedOver;

	/** Тачка уничтожена */
	public boolean destroyed;

	/** Машина в режиме burnout */
	public boolean burnOut;

	/** Переднее колесо в режиме burnout */
	public boolean frontWheelBurnOut;

	/** Заднее колесо в режиме burnout */
	public boolean rearWheelBurnOut;

	/** Позиция кузова антивилли */
	public Vector2 villyBarBodyPosition = EMPTY_VECTOR.cpy();

	/** Угол поворота кузова антивилли */
	public float villyBarBodyRotation;

	/** Позиция колеса антивилли */
	public Vector2 villyBarWheelPosition = EMPTY_VECTOR.cpy();

	/** Угол поворота колеса антивилли */
	public float villyBarWheelRotation;

	/** Угол поворота передней опоры шасси */
	public float chassisFrontSupportBodyRotation;

	/** Угол поворота задней опоры шасси */
	public float chassisRearSupportBodyRotation;

	/** Позиция передней опоры шасси */
	public Vector2 chassisFrontSupportBodyPosition = EMPTY_VECTOR.cpy();

	/** Позиция задней опоры шасси */
	public Vector2 chassisRearSupportBodyPosition = EMPTY_VECTOR.cpy();

	/** Статические данные автомобиля */
	public CarStaticData carStaticData = new CarStaticData();

	/** Текущая передача */
	public int currentGear;

	/** Сработала отсечка */
	public boolean cutOff;

	/** Двигатель поврежден */
	public boolean damaged;

	/** Двигатель перегрелся */
	public boolean overheated;

	/** Выполняется переключение передач */
	public boolean shifting;

	/** Обороты */
	public int rpm;

	/** Обороты двигателя */
	public int engineRpm;

	/** Скорость */
	public int speed;

	/** Давление турбины 1 */
	public float turboPsi1;

	/** Давление турбины 2 */
	public float turboPsi2;

	/** Давление нагнетателя */
	public float chargerPsi;

	/** Активные эффекты */
	public Map<Integer, WorldCarEffectData> effects;

	/** События машины */
	public List<WorldEvent> events;

	/** Скорость с переднего колеса */
	public float speedFromFrontWheel;

	/** Скорость с заднего колеса */
	public float speedFromRearWheel;

	/** Переднее колесо пробуксовывает */
	public boolean frontWheelSliping;

	/** Заднее колесо пробуксовывает */
	public boolean rearWheelSliping;

	/** Флаг активности ESP */
	public boolean esp;

	/** Двигатель запущен */
	public boolean engineStarted;

	/** Последний крутящий момент двигателя */
	public double lastTorque;

	/** Машина на роликах */
	public boolean onRollers;

	/** Длина текущей передачи */
	public float currentGearLength;

	/** Машина на земле */
	public boolean onGround;

	/** Максимальная температура покрышек */
	public float maxTiresTemperature;

	/** Ботом ли управляется машина. */
	public boolean hasBrain;

	/** Время сцепления в режиме 'полусцеп'. */
	public double halfClutchTimer;

	/** Количество аэродинамических контактов. */
	public int aeroContacts;

	/** Машина перевернута */
	public boolean flipped;

	/** Позиция переднего колеса по X */
	public float realFrontWheelPositionX;

	/** Позиция заднего колеса по X */
	public float realRearWheelPositionX;

	/**
	 * The argument named carId is stored in id, while the carId field is filled from protoData by
	 * fromProto, so the two can differ. Field initialisers and the instance block run before the
	 * constructor returns, so the vectors, the effects map and the events list already exist when
	 * fromProto fills them. For example, a message with two effects of distinct ids and one event
	 * yields a map with two entries and a one-element events list.
	 */
	public static WorldCarData newInstance(final long carId, final WorldDataContainer$CarDataProto protoData) {
		final WorldCarData result = new WorldCarData();
		result.id = carId;
		result.fromProto(protoData);
		return result;
	}

	{
		// Java runs an instance block as part of every constructor, before the constructor body.
		// copy, fromProto and toProto use these collections without null checks, so they rely on
		// this block. effects is keyed by each effect's getId, so two effects that share an id
		// occupy a single entry, and the one put last wins.
		effects = new HashMap<Integer, WorldCarEffectData>();
		events = new ArrayList<WorldEvent>();
	}

	@Override
	public CarStaticData getStaticData() {
		// Returns the object held at the moment of the call. fromProto may replace it with a new
		// CarStaticData, so a reference kept by a caller can go stale, unlike the vector fields,
		// which are updated in place.
		return carStaticData;
	}

	@Override
	public long getCarId() {
		// This is the carId field carried in the message; it is not the id reported by getId,
		// which newInstance and parseProto set.
		return carId;
	}

	@Override
	public Vector2 getFrontBrakeBodyPosition() {
		// The live field is returned and not a copy, so changing the result moves this object's
		// stored front brake position as well.
		return frontBrakeBodyPosition;
	}

	@Override
	public float getFrontBrakeBodyRotation() {
		return frontBrakeBodyRotation;
	}

	@Override
	public Vector2 getFrontBrakeSupportBodyPosition() {
		return frontBrakeSupportBodyPosition;
	}

	@Override
	public float getFrontBrakeSupportBodyRotation() {
		return frontBrakeSupportBodyRotation;
	}

	@Override
	public Vector2 getRearBrakeBodyPosition() {
		return rearBrakeBodyPosition;
	}

	@Override
	public float getRearBrakeBodyRotation() {
		return rearBrakeBodyRotation;
	}

	@Override
	public Vector2 getRearBrakeSupportBodyPosition() {
		return rearBrakeSupportBodyPosition;
	}

	@Override
	public float getRearBrakeSupportBodyRotation() {
		return rearBrakeSupportBodyRotation;
	}

	@Override
	public Vector2 getChassisBodyPosition() {
		// Returned by reference. copy and fromProto overwrite this same instance with set, so a
		// caller holding it sees the new position after either call.
		return chassisBodyPosition;
	}

	@Override
	public Vector2 getChassisBodyOrientation() {
		// Orientation is kept as its own vector and is filled independently of
		// chassisBodyRotation; no method here derives one from the other.
		return chassisBodyOrientation;
	}

	@Override
	public Vector2 getChassisLinearVelocity() {
		return chassisLinearVelocity;
	}

	@Override
	public float getChassisAngularVelocity() {
		return chassisAngularVelocity;
	}

	@Override
	public float getChassisBodyRotation() {
		return chassisBodyRotation;
	}

	@Override
	public float getChassisSpeed() {
		// chassisSpeed is a float and is separate from the int speed field; each is read, copied
		// and serialised on its own.
		return chassisSpeed;
	}

	@Override
	public Vector2 getFrontSuspensionCylinderPosition() {
		return frontSuspensionCylinderPosition;
	}

	@Override
	public Vector2 getFrontSuspensionPistonPosition() {
		return frontSuspensionPistonPosition;
	}

	@Override
	public Vector2 getFrontSuspensionHubPosition() {
		return frontSuspensionHubPosition;
	}

	@Override
	public float getFrontSuspensionCylinderRotation() {
		return frontSuspensionCylinderRotation;
	}

	@Override
	public float getFrontSuspensionPistonRotation() {
		return frontSuspensionPistonRotation;
	}

	@Override
	public float getFrontSuspensionHubRotation() {
		return frontSuspensionHubRotation;
	}

	@Override
	public Vector2 getRearSuspensionCylinderPosition() {
		return rearSuspensionCylinderPosition;
	}

	@Override
	public Vector2 getRearSuspensionPistonPosition() {
		return rearSuspensionPistonPosition;
	}

	@Override
	public Vector2 getRearSuspensionHubPosition() {
		return rearSuspensionHubPosition;
	}

	@Override
	public float getRearSuspensionCylinderRotation() {
		return rearSuspensionCylinderRotation;
	}

	@Override
	public float getRearSuspensionPistonRotation() {
		return rearSuspensionPistonRotation;
	}

	@Override
	public float getRearSuspensionHubRotation() {
		return rearSuspensionHubRotation;
	}

	@Override
	public Vector2 getFrontWheelBodyPosition() {
		return frontWheelBodyPosition;
	}

	@Override
	public Vector2 getFrontWheelLinearVelocity() {
		return frontWheelLinearVelocity;
	}

	@Override
	public float getFrontWheelAngularVelocity() {
		return frontWheelAngularVelocity;
	}

	@Override
	public float getFrontWheelBodyRotation() {
		return frontWheelBodyRotation;
	}

	@Override
	public float getFrontWheelDiskAlpha() {
		return frontWheelDiskAlpha;
	}

	@Override
	public float getFrontWheelBlurAlpha() {
		return frontWheelBlurAlpha;
	}

	@Override
	public float getFrontWheelSmokeAlpha() {
		return frontWheelSmokeAlpha;
	}

	@Override
	public float getFrontWheelRealX() {
		// frontWheelRealX is not read from the message, not copied by copy and not written by
		// toProto. It therefore stays 0 unless other code writes the public field directly. It is
		// a separate field from realFrontWheelPositionX.
		return frontWheelRealX;
	}

	@Override
	public Vector2 getRearWheelBodyPosition() {
		return rearWheelBodyPosition;
	}

	@Override
	public Vector2 getRearWheelLinearVelocity() {
		return rearWheelLinearVelocity;
	}

	@Override
	public float getRearWheelAngularVelocity() {
		return rearWheelAngularVelocity;
	}

	@Override
	public float getRearWheelBodyRotation() {
		return rearWheelBodyRotation;
	}

	@Override
	public float getRearWheelDiskAlpha() {
		return rearWheelDiskAlpha;
	}

	@Override
	public float getRearWheelBlurAlpha() {
		return rearWheelBlurAlpha;
	}

	@Override
	public float getRearWheelSmokeAlpha() {
		return rearWheelSmokeAlpha;
	}

	@Override
	public Vector2 getCameraPosition() {
		// fromProto fills this from the message's CameraBodyPosition fields, and toProto writes
		// them back under the same names.
		return cameraPosition;
	}

	@Override
	public float getFrontWheelTemperature() {
		return frontWheelTemperature;
	}

	@Override
	public float getRearWheelTemperature() {
		return rearWheelTemperature;
	}

	@Override
	public double getEngineTemperature() {
		// Engine temperature is a double, while tyre and brake temperatures are floats. toProto
		// compares each against zero before writing it, so a value of exactly 0 is not sent.
		return engineTemperature;
	}

	@Override
	public float getFrontBrakeTemperature() {
		return frontBrakeTemperature;
	}

	@Override
	public float getRearBrakeTemperature() {
		return rearBrakeTemperature;
	}

	@Override
	public double getAcceleration() {
		// acceleration is a double and is written by toProto only when it differs from zero.
		return acceleration;
	}

	@Override
	public boolean isClutch() {
		// Like every flag here except flipped, clutch is sent only when true, and a receiver reads
		// a missing value as the message default.
		return clutch;
	}

	@Override
	public boolean isNeutral() {
		return neutral;
	}

	@Override
	public boolean isAccelerate() {
		return accelerate;
	}

	@Override
	public boolean isFrontHandBraking() {
		return frontHandBraking;
	}

	@Override
	public boolean isFrontBraking() {
		return frontBraking;
	}

	@Override
	public boolean isRearHandBraking() {
		return rearHandBraking;
	}

	@Override
	public boolean isRearBraking() {
		return rearBraking;
	}

	@Override
	public boolean isBroken() {
		// broken, destroyed, turnedOver and flipped are four separate flags. Each is copied and
		// serialised on its own, and none is derived from another in this class.
		return broken;
	}

	@Override
	public boolean isFrontWheelBroken() {
		return frontWheelBroken;
	}

	@Override
	public boolean isFrontWheelRemoved() {
		return frontWheelRemoved;
	}

	@Override
	public boolean isRearWheelBroken() {
		return rearWheelBroken;
	}

	@Override
	public boolean isRearWheelRemoved() {
		return rearWheelRemoved;
	}

	@Override
	public boolean isFrontWheelTiresDestroyed() {
		return frontWheelTiresDestroyed;
	}

	@Override
	public boolean isRearWheelTiresDestroyed() {
		return rearWheelTiresDestroyed;
	}

	@Override
	public boolean isTurnedOver() {
		return turnedOver;
	}

	@Override
	public boolean isDestroyed() {
		return destroyed;
	}

	@Override
	public boolean isBurnOut() {
		return burnOut;
	}

	@Override
	public boolean isFrontWheelBurnOut() {
		return frontWheelBurnOut;
	}

	@Override
	public boolean isRearWheelBurnOut() {
		return rearWheelBurnOut;
	}

	@Override
	public Vector2 getVillyBarBodyPosition() {
		return villyBarBodyPosition;
	}

	@Override
	public float getVillyBarBodyRotation() {
		return villyBarBodyRotation;
	}

	@Override
	public Vector2 getVillyBarWheelPosition() {
		return villyBarWheelPosition;
	}

	@Override
	public float getVillyBarWheelRotation() {
		return villyBarWheelRotation;
	}

	@Override
	public float getChassisFrontSupportBodyRotation() {
		return chassisFrontSupportBodyRotation;
	}

	@Override
	public float getChassisRearSupportBodyRotation() {
		return chassisRearSupportBodyRotation;
	}

	@Override
	public Vector2 getChassisFrontSupportBodyPosition() {
		return chassisFrontSupportBodyPosition;
	}

	@Override
	public Vector2 getChassisRearSupportBodyPosition() {
		return chassisRearSupportBodyPosition;
	}

	@Override
	public int getCurrentGear() {
		// The gear is an int. toProto leaves it out when it is 0, so a receiving fromProto then
		// sets it to the message default.
		return currentGear;
	}

	@Override
	public boolean isCutOff() {
		return cutOff;
	}

	@Override
	public boolean isDamaged() {
		return damaged;
	}

	@Override
	public boolean isOverheated() {
		return overheated;
	}

	@Override
	public boolean isShifting() {
		return shifting;
	}

	@Override
	public int getRpm() {
		// rpm and engineRpm are two independent ints. fromProto, copy and toProto each handle them
		// separately, and neither is computed from the other here.
		return rpm;
	}

	@Override
	public int getEngineRpm() {
		return engineRpm;
	}

	@Override
	public int getSpeed() {
		// speed is an int and is distinct from the float chassisSpeed, speedFromFrontWheel and
		// speedFromRearWheel.
		return speed;
	}

	@Override
	public float getTurboPsi1() {
		// The two turbo pressures and the charger pressure are three separate floats, each sent
		// only when non-zero.
		return turboPsi1;
	}

	@Override
	public float getTurboPsi2() {
		return turboPsi2;
	}

	@Override
	public float getChargerPsi() {
		return chargerPsi;
	}

	@Override
	public List<CarEffectData> getEffects() {
		// A new list is built on every call from the map's values, so adding to or removing from
		// it does not change effects. The elements are the same WorldCarEffectData objects the map
		// holds. Their order follows HashMap iteration, which is not the order in which the
		// effects were added.
		List<CarEffectData> result = new ArrayList<CarEffectData>();
		result.addAll(effects.values());
		return result;
	}

	@Override
	public List<WorldEvent> getEvents() {
		// The live list is returned, so a caller can add or remove events directly. No method of
		// this class removes events, so the list only grows through copy and fromProto unless a
		// caller clears it.
		return events;
	}

	public WorldCarData() {
		// Field initialisers and the instance block run as part of this constructor, so a new
		// object starts with zero vectors, an empty CarStaticData and empty effects and events.
		super();
	}

	/**
	 * Overwrites this object's state with copyFrom's and returns this so calls can be chained. A
	 * null argument fails with NullPointerException at the first field read. The fields it leaves
	 * untouched are id, carStaticData, frontWheelRealX, realFrontWheelPositionX and
	 * realRearWheelPositionX. Unlike fromProto, it copies hasBrain.
	 */
	public WorldCarData copy(final WorldCarData copyFrom) {
		this.carId = copyFrom.carId;

		// Vectors are copied with set into this object's own instances instead of taking
		// copyFrom's references. The two objects therefore never share a Vector2, and references
		// handed out earlier by this object's getters stay valid.
		this.frontBrakeBodyPosition.set(copyFrom.frontBrakeBodyPosition);
		this.frontBrakeBodyRotation = copyFrom.frontBrakeBodyRotation;

		this.frontBrakeSupportBodyPosition.set(copyFrom.frontBrakeSupportBodyPosition);
		this.frontBrakeSupportBodyRotation = copyFrom.frontBrakeSupportBodyRotation;

		this.rearBrakeBodyPosition.set(copyFrom.rearBrakeBodyPosition);
		this.rearBrakeBodyRotation = copyFrom.rearBrakeBodyRotation;

		this.rearBrakeSupportBodyPosition.set(copyFrom.rearBrakeSupportBodyPosition);
		this.rearBrakeSupportBodyRotation = copyFrom.rearBrakeSupportBodyRotation;

		this.chassisBodyPosition.set(copyFrom.chassisBodyPosition);
		this.chassisBodyOrientation.set(copyFrom.chassisBodyOrientation);
		this.chassisLinearVelocity.set(copyFrom.chassisLinearVelocity);
		this.chassisAngularVelocity = copyFrom.chassisAngularVelocity;
		this.chassisBodyRotation = copyFrom.chassisBodyRotation;
		this.chassisSpeed = copyFrom.chassisSpeed;

		this.frontSuspensionCylinderPosition.set(copyFrom.frontSuspensionCylinderPosition);
		this.frontSuspensionPistonPosition.set(copyFrom.frontSuspensionPistonPosition);
		this.frontSuspensionHubPosition.set(copyFrom.frontSuspensionHubPosition);
		this.frontSuspensionCylinderRotation = copyFrom.frontSuspensionCylinderRotation;
		this.frontSuspensionPistonRotation = copyFrom.frontSuspensionPistonRotation;
		this.frontSuspensionHubRotation = copyFrom.frontSuspensionHubRotation;

		this.rearSuspensionCylinderPosition.set(copyFrom.rearSuspensionCylinderPosition);
		this.rearSuspensionPistonPosition.set(copyFrom.rearSuspensionPistonPosition);
		this.rearSuspensionHubPosition.set(copyFrom.rearSuspensionHubPosition);
		this.rearSuspensionCylinderRotation = copyFrom.rearSuspensionCylinderRotation;
		this.rearSuspensionPistonRotation = copyFrom.rearSuspensionPistonRotation;
		this.rearSuspensionHubRotation = copyFrom.rearSuspensionHubRotation;

		this.frontWheelBodyPosition.set(copyFrom.frontWheelBodyPosition);
		this.frontWheelLinearVelocity.set(copyFrom.frontWheelLinearVelocity);
		this.frontWheelAngularVelocity = copyFrom.frontWheelAngularVelocity;
		this.frontWheelBodyRotation = copyFrom.frontWheelBodyRotation;
		this.frontWheelDiskAlpha = copyFrom.frontWheelDiskAlpha;
		this.frontWheelBlurAlpha = copyFrom.frontWheelBlurAlpha;
		this.frontWheelSmokeAlpha = copyFrom.frontWheelSmokeAlpha;

		this.rearWheelBodyPosition.set(copyFrom.rearWheelBodyPosition);
		this.rearWheelLinearVelocity.set(copyFrom.rearWheelLinearVelocity);
		this.rearWheelAngularVelocity = copyFrom.rearWheelAngularVelocity;
		this.rearWheelBodyRotation = copyFrom.rearWheelBodyRotation;
		this.rearWheelDiskAlpha = copyFrom.rearWheelDiskAlpha;
		this.rearWheelBlurAlpha = copyFrom.rearWheelBlurAlpha;
		this.rearWheelSmokeAlpha = copyFrom.rearWheelSmokeAlpha;

		this.villyBarBodyPosition.set(copyFrom.villyBarBodyPosition);
		this.villyBarBodyRotation = copyFrom.villyBarBodyRotation;
		this.villyBarWheelPosition.set(copyFrom.villyBarWheelPosition);
		this.villyBarWheelRotation = copyFrom.villyBarWheelRotation;

		this.chassisFrontSupportBodyPosition.set(copyFrom.chassisFrontSupportBodyPosition);
		this.chassisRearSupportBodyPosition.set(copyFrom.chassisRearSupportBodyPosition);
		this.chassisFrontSupportBodyRotation = copyFrom.chassisFrontSupportBodyRotation;
		this.chassisRearSupportBodyRotation = copyFrom.chassisRearSupportBodyRotation;

		this.cameraPosition.set(copyFrom.cameraPosition);

		this.frontWheelTemperature = copyFrom.frontWheelTemperature;
		this.rearWheelTemperature = copyFrom.rearWheelTemperature;

		this.engineTemperature = copyFrom.engineTemperature;

		this.frontBrakeTemperature = copyFrom.frontBrakeTemperature;
		this.rearBrakeTemperature = copyFrom.rearBrakeTemperature;

		this.acceleration = copyFrom.acceleration;
		this.clutch = copyFrom.clutch;
		this.neutral = copyFrom.neutral;
		this.accelerate = copyFrom.accelerate;

		this.frontHandBraking = copyFrom.frontHandBraking;
		this.frontBraking = copyFrom.frontBraking;
		this.rearHandBraking = copyFrom.rearHandBraking;
		this.rearBraking = copyFrom.rearBraking;

		this.broken = copyFrom.broken;
		this.frontWheelBroken = copyFrom.frontWheelBroken;
		this.frontWheelRemoved = copyFrom.frontWheelRemoved;
		this.rearWheelBroken = copyFrom.rearWheelBroken;
		this.rearWheelRemoved = copyFrom.rearWheelRemoved;
		this.frontWheelTiresDestroyed = copyFrom.frontWheelTiresDestroyed;
		this.rearWheelTiresDestroyed = copyFrom.rearWheelTiresDestroyed;
		this.turnedOver = copyFrom.turnedOver;
		this.destroyed = copyFrom.destroyed;
		this.burnOut = copyFrom.burnOut;
		this.frontWheelBurnOut = copyFrom.frontWheelBurnOut;
		this.rearWheelBurnOut = copyFrom.rearWheelBurnOut;
		this.currentGear = copyFrom.currentGear;

		this.cutOff = copyFrom.cutOff;
		this.damaged = copyFrom.damaged;
		this.overheated = copyFrom.overheated;
		this.shifting = copyFrom.shifting;
		this.rpm = copyFrom.rpm;
		this.engineRpm = copyFrom.engineRpm;
		this.speed = copyFrom.speed;

		this.turboPsi1 = copyFrom.turboPsi1;
		this.turboPsi2 = copyFrom.turboPsi2;

		this.chargerPsi = copyFrom.chargerPsi;

		this.speedFromFrontWheel = copyFrom.speedFromFrontWheel;
		this.speedFromRearWheel = copyFrom.speedFromRearWheel;

		this.frontWheelSliping = copyFrom.frontWheelSliping;
		this.rearWheelSliping = copyFrom.rearWheelSliping;
		this.esp = copyFrom.esp;
		this.engineStarted = copyFrom.engineStarted;

		this.lastTorque = copyFrom.lastTorque;
		this.onRollers = copyFrom.onRollers;
		this.currentGearLength = copyFrom.currentGearLength;

		this.onGround = copyFrom.onGround;
		this.maxTiresTemperature = copyFrom.maxTiresTemperature;
		this.hasBrain = copyFrom.hasBrain;
		this.halfClutchTimer = copyFrom.halfClutchTimer;
		this.aeroContacts = copyFrom.aeroContacts;
		this.flipped = copyFrom.flipped;

		// The map is cleared and then refilled with copyFrom's effect objects themselves, not
		// copies, so both instances then share each WorldCarEffectData. An effect whose state
		// changes through one map changes in the other as well.
		this.effects.clear();
		for (WorldCarEffectData eda : copyFrom.effects.values()) {
			this.effects.put(eda.getId(), eda);
		}

		// Events are not cleared first. Each event of copyFrom is appended only if this list does
		// not already contain it by WorldEvent's equals. For example, copying [a, b] into a list
		// holding [a] leaves [a, b]. contains scans the whole list, so the work grows with both
		// list sizes.
		for (WorldEvent event : copyFrom.events) {
			if (!this.events.contains(event)) {
				this.events.add(event);
			}
		}

		return this;
	}

	@Override
	public void copy(WorldDataObject<? extends MessageLite> copyFrom) {
		// Casts the generic world object and delegates to the typed copy. An argument of any other
		// WorldDataObject type throws ClassCastException before any field changes.
		copy((WorldCarData) copyFrom);
	}

	/**
	 * Overwrites every field the message carries, reading unset scalars as the message default. It
	 * does not touch id, hasBrain, frontWheelRealX or the realFront/RearWheelPositionX fields, and
	 * it replaces carStaticData only under the condition noted below. A null message fails with
	 * NullPointerException at the first read, before any field changes.
	 */
	@Override
	public void fromProto(final WorldDataContainer$CarDataProto protoData) {
		this.carId = protoData.getCarId();

		// carStaticData is replaced only when the message carries static data with a positive
		// chassis width. Otherwise the previous object is kept, which at first is the empty
		// CarStaticData from the field declaration.
		if (protoData.hasCarStaticData() && protoData.getCarStaticData().getChassisWidth() > 0) {
			this.carStaticData = CarStaticData.newInstance(protoData.getCarStaticData());
		}

		// Each position is written into the existing vector with set(x, y), so vectors obtained
		// earlier from the getters follow the new values. If toProto skipped a zero coordinate,
		// this reads the message default in its place.
		this.frontBrakeBodyPosition.set(protoData.getFrontBrakeBodyPositionX(), protoData.getFrontBrakeBodyPositionY());
		this.frontBrakeBodyRotation = protoData.getFrontBrakeBodyRotation();

		this.frontBrakeSupportBodyPosition.set(protoData.getFrontBrakeSupportBodyPositionX(), protoData.getFrontBrakeSupportBodyPositionY());
		this.frontBrakeSupportBodyRotation = protoData.getFrontBrakeSupportBodyRotation();

		this.rearBrakeBodyPosition.set(protoData.getRearBrakeBodyPositionX(), protoData.getRearBrakeBodyPositionY());
		this.rearBrakeBodyRotation = protoData.getRearBrakeBodyRotation();

		this.rearBrakeSupportBodyPosition.set(protoData.getRearBrakeSupportBodyPositionX(), protoData.getRearBrakeSupportBodyPositionY());
		this.rearBrakeSupportBodyRotation = protoData.getRearBrakeSupportBodyRotation();

		this.chassisBodyPosition.set(protoData.getChassisBodyPositionX(), protoData.getChassisBodyPositionY());
		this.chassisBodyOrientation.set(protoData.getChassisBodyOrientationX(), protoData.getChassisBodyOrientationY());
		this.chassisLinearVelocity.set(protoData.getChassisLinearVelocityX(), protoData.getChassisLinearVelocityY());
		this.chassisAngularVelocity = protoData.getChassisAngularVelocity();
		this.chassisBodyRotation = protoData.getChassisBodyRotation();
		this.chassisSpeed = protoData.getChassisSpeed();

		this.frontSuspensionCylinderPosition.set(protoData.getFrontSuspensionCylinderBodyPositionX(), protoData.getFrontSuspensionCylinderBodyPositionY());
		this.frontSuspensionPistonPosition.set(protoData.getFrontSuspensionPistonBodyPositionX(), protoData.getFrontSuspensionPistonBodyPositionY());
		this.frontSuspensionHubPosition.set(protoData.getFrontSuspensionHubBodyPositionX(), protoData.getFrontSuspensionHubBodyPositionY());
		this.frontSuspensionCylinderRotation = protoData.getFrontSuspensionCylinderBodyRotation();
		this.frontSuspensionPistonRotation = protoData.getFrontSuspensionPistonBodyRotation();
		this.frontSuspensionHubRotation = protoData.getFrontSuspensionHubBodyRotation();

		this.rearSuspensionCylinderPosition.set(protoData.getRearSuspensionCylinderBodyPositionX(), protoData.getRearSuspensionCylinderBodyPositionY());
		this.rearSuspensionPistonPosition.set(protoData.getRearSuspensionPistonBodyPositionX(), protoData.getRearSuspensionPistonBodyPositionY());
		this.rearSuspensionHubPosition.set(protoData.getRearSuspensionHubBodyPositionX(), protoData.getRearSuspensionHubBodyPositionY());
		this.rearSuspensionCylinderRotation = protoData.getRearSuspensionCylinderBodyRotation();
		this.rearSuspensionPistonRotation = protoData.getRearSuspensionPistonBodyRotation();
		this.rearSuspensionHubRotation = protoData.getRearSuspensionHubBodyRotation();

		this.frontWheelBodyPosition.set(protoData.getFrontWheelBodyPositionX(), protoData.getFrontWheelBodyPositionY());
		this.frontWheelLinearVelocity.set(protoData.getFrontWheelLinearVelocityX(), protoData.getFrontWheelLinearVelocityY());
		this.frontWheelAngularVelocity = protoData.getFrontWheelAngularVelocity();
		this.frontWheelBodyRotation = protoData.getFrontWheelBodyRotation();
		this.frontWheelDiskAlpha = protoData.getFrontWheelDiskAlpha();
		this.frontWheelBlurAlpha = protoData.getFrontWheelBlurAlpha();
		this.frontWheelSmokeAlpha = protoData.getFrontWheelSmokeAlpha();

		this.rearWheelBodyPosition.set(protoData.getRearWheelBodyPositionX(), protoData.getRearWheelBodyPositionY());
		this.rearWheelLinearVelocity.set(protoData.getRearWheelLinearVelocityX(), protoData.getRearWheelLinearVelocityY());
		this.rearWheelAngularVelocity = protoData.getRearWheelAngularVelocity();
		this.rearWheelBodyRotation = protoData.getRearWheelBodyRotation();
		this.rearWheelDiskAlpha = protoData.getRearWheelDiskAlpha();
		this.rearWheelBlurAlpha = protoData.getRearWheelBlurAlpha();
		this.rearWheelSmokeAlpha = protoData.getRearWheelSmokeAlpha();

		this.cameraPosition.set(protoData.getCameraBodyPositionX(), protoData.getCameraBodyPositionY());

		this.frontWheelTemperature = protoData.getFrontWheelTemperature();
		this.rearWheelTemperature = protoData.getRearWheelTemperature();
		this.engineTemperature = protoData.getEngineTemperature();
		this.frontBrakeTemperature = protoData.getFrontBrakeTemperature();
		this.rearBrakeTemperature = protoData.getRearBrakeTemperature();

		this.acceleration = protoData.getAcceleration();
		this.clutch = protoData.getClutch();
		this.neutral = protoData.getNeutral();
		this.accelerate = protoData.getAccelerate();

		this.frontHandBraking = protoData.getFrontHandBraking();
		this.frontBraking = protoData.getFrontBraking();
		this.rearHandBraking = protoData.getRearHandBraking();
		this.rearBraking = protoData.getRearBraking();

		this.broken = protoData.getBroken();
		this.frontWheelBroken = protoData.getFrontWheelBroken();
		this.frontWheelRemoved = protoData.getFrontWheelRemoved();
		this.rearWheelBroken = protoData.getRearWheelBroken();
		this.rearWheelRemoved = protoData.getRearWheelRemoved();
		this.frontWheelTiresDestroyed = protoData.getFrontWheelTiresDestroyed();
		this.rearWheelTiresDestroyed = protoData.getRearWheelTiresDestroyed();
		this.turnedOver = protoData.getTurnedOver();
		this.destroyed = protoData.getDestroyed();
		this.burnOut = protoData.getBurnOut();
		this.frontWheelBurnOut = protoData.getFrontWheelBurnOut();
		this.rearWheelBurnOut = protoData.getRearWheelBurnOut();

		this.villyBarBodyPosition.set(protoData.getVillyBarBodyPositionX(), protoData.getVillyBarBodyPositionY());
		this.villyBarBodyRotation = protoData.getVillyBarBodyRotation();
		this.villyBarWheelPosition.set(protoData.getVillyBarWheelPositionX(), protoData.getVillyBarWheelPositionY());
		this.villyBarWheelRotation = protoData.getVillyBarWheelRotation();

		this.chassisFrontSupportBodyPosition.set(protoData.getChassisFrontSupportBodyPositionX(), protoData.getChassisFrontSupportBodyPositionY());
		this.chassisFrontSupportBodyRotation = protoData.getChassisFrontSupportBodyRotation();
		this.chassisRearSupportBodyPosition.set(protoData.getChassisRearSupportBodyPositionX(), protoData.getChassisRearSupportBodyPositionY());
		this.chassisRearSupportBodyRotation = protoData.getChassisRearSupportBodyRotation();

		this.currentGear = protoData.getCurrentGear();

		this.cutOff = protoData.getCutOff();
		this.damaged = protoData.getDamaged();
		this.overheated = protoData.getOverheated();
		this.shifting = protoData.getShifting();
		this.rpm = protoData.getRpm();
		this.engineRpm = protoData.getEngineRpm();
		this.speed = protoData.getSpeed();

		this.turboPsi1 = protoData.getTurboPsi1();
		this.turboPsi2 = protoData.getTurboPsi2();

		this.chargerPsi = protoData.getChargerPsi();

		this.speedFromFrontWheel = protoData.getSpeedFromFrontWheel();
		this.speedFromRearWheel = protoData.getSpeedFromRearWheel();

		this.frontWheelSliping = protoData.getFrontWheelSliping();
		this.rearWheelSliping = protoData.getRearWheelSliping();
		this.esp = protoData.getEsp();
		this.engineStarted = protoData.getEngineStarted();

		this.lastTorque = protoData.getLastTorque();
		this.onRollers = protoData.getOnRollers();
		this.currentGearLength = protoData.getCurrentGearLength();

		this.onGround = protoData.getOnGround();
		this.maxTiresTemperature = protoData.getMaxTiresTemperature();
		// hasBrain is absent from this sequence because the message is not read for it, so it
		// keeps whatever value it had before the call.
		this.halfClutchTimer = protoData.getHalfClutchTimer();
		this.aeroContacts = protoData.getAeroContacts();
		this.flipped = protoData.getFlipped();

		// Effects are rebuilt from scratch. The map is cleared, and each message entry becomes a
		// new WorldCarEffectData stored under its getId, so any effect missing from the message
		// disappears. If two entries share an id, the later one in the list replaces the earlier.
		this.effects.clear();
		for (WorldDataContainer$CarEffectDataProto eda : protoData.getEffectsList()) {
			WorldCarEffectData edata = WorldCarEffectData.newInstance(eda);
			this.effects.put(edata.getId(), edata);
		}

		// Events are merged rather than replaced. Each message event becomes a new WorldEvent and
		// is appended only if the list holds no equal event. Whether a repeated event counts as
		// equal therefore depends on WorldEvent's equals.
		for (WorldDataContainer$WorldEventProto event : protoData.getEventsList()) {
			WorldEvent weda = WorldEvent.newInstance(event);

			if (!this.events.contains(weda)) {
				this.events.add(weda);
			}
		}
	}

	/**
	 * Builds a new message each call and leaves this object unchanged. Numbers are set only when
	 * they differ from zero and flags only when true, which keeps the message small. For example,
	 * a chassis position of (3.5, 0) sets ChassisBodyPositionX to 3.5 and leaves Y unset. Because
	 * the checks use !=, a negative zero is skipped and NaN is written. id, hasBrain,
	 * frontWheelRealX and the realFront/RearWheelPositionX fields are never written.
	 */
	@Override
	public WorldDataContainer$CarDataProto toProto() {
		final WorldDataContainer$CarDataProto.Builder protoBuilder = WorldDataContainer$CarDataProto.newBuilder();

		// carId is set unconditionally, so it is present even when it is 0.
		protoBuilder.setCarId(carId);

		// The x and y of each vector are tested separately, so a position lying on an axis sends
		// only one coordinate. The receiving fromProto then reads the other coordinate as the
		// message default.
		if (this.frontBrakeBodyPosition.x != 0) {
			protoBuilder.setFrontBrakeBodyPositionX(this.frontBrakeBodyPosition.x);
		}

		if (this.frontBrakeBodyPosition.y != 0) {
			protoBuilder.setFrontBrakeBodyPositionY(this.frontBrakeBodyPosition.y);
		}

		if (this.frontBrakeSupportBodyPosition.x != 0) {
			protoBuilder.setFrontBrakeSupportBodyPositionX(this.frontBrakeSupportBodyPosition.x);
		}

		if (this.frontBrakeSupportBodyPosition.y != 0) {
			protoBuilder.setFrontBrakeSupportBodyPositionY(this.frontBrakeSupportBodyPosition.y);
		}

		if (this.rearBrakeBodyPosition.x != 0) {
			protoBuilder.setRearBrakeBodyPositionX(this.rearBrakeBodyPosition.x);
		}

		if (this.rearBrakeBodyPosition.y != 0) {
			protoBuilder.setRearBrakeBodyPositionY(this.rearBrakeBodyPosition.y);
		}

		if (this.rearBrakeSupportBodyPosition.x != 0) {
			protoBuilder.setRearBrakeSupportBodyPositionX(this.rearBrakeSupportBodyPosition.x);
		}

		if (this.rearBrakeSupportBodyPosition.y != 0) {
			protoBuilder.setRearBrakeSupportBodyPositionY(this.rearBrakeSupportBodyPosition.y);
		}

		if (this.chassisBodyPosition.x != 0) {
			protoBuilder.setChassisBodyPositionX(this.chassisBodyPosition.x);
		}

		if (this.chassisBodyPosition.y != 0) {
			protoBuilder.setChassisBodyPositionY(this.chassisBodyPosition.y);
		}

		if (this.chassisBodyOrientation.x != 0) {
			protoBuilder.setChassisBodyOrientationX(this.chassisBodyOrientation.x);
		}

		if (this.chassisBodyOrientation.y != 0) {
			protoBuilder.setChassisBodyOrientationY(this.chassisBodyOrientation.y);
		}

		if (this.chassisLinearVelocity.x != 0) {
			protoBuilder.setChassisLinearVelocityX(this.chassisLinearVelocity.x);
		}

		if (this.chassisLinearVelocity.y != 0) {
			protoBuilder.setChassisLinearVelocityY(this.chassisLinearVelocity.y);
		}

		if (this.frontSuspensionCylinderPosition.x != 0) {
			protoBuilder.setFrontSuspensionCylinderBodyPositionX(this.frontSuspensionCylinderPosition.x);
		}

		if (this.frontSuspensionCylinderPosition.y != 0) {
			protoBuilder.setFrontSuspensionCylinderBodyPositionY(this.frontSuspensionCylinderPosition.y);
		}

		if (this.frontSuspensionPistonPosition.x != 0) {
			protoBuilder.setFrontSuspensionPistonBodyPositionX(this.frontSuspensionPistonPosition.x);
		}

		if (this.frontSuspensionPistonPosition.y != 0) {
			protoBuilder.setFrontSuspensionPistonBodyPositionY(this.frontSuspensionPistonPosition.y);
		}

		if (this.frontSuspensionHubPosition.x != 0) {
			protoBuilder.setFrontSuspensionHubBodyPositionX(this.frontSuspensionHubPosition.x);
		}

		if (this.frontSuspensionHubPosition.y != 0) {
			protoBuilder.setFrontSuspensionHubBodyPositionY(this.frontSuspensionHubPosition.y);
		}

		if (this.rearSuspensionCylinderPosition.x != 0) {
			protoBuilder.setRearSuspensionCylinderBodyPositionX(this.rearSuspensionCylinderPosition.x);
		}

		if (this.rearSuspensionCylinderPosition.y != 0) {
			protoBuilder.setRearSuspensionCylinderBodyPositionY(this.rearSuspensionCylinderPosition.y);
		}

		if (this.rearSuspensionPistonPosition.x != 0) {
			protoBuilder.setRearSuspensionPistonBodyPositionX(this.rearSuspensionPistonPosition.x);
		}

		if (this.rearSuspensionPistonPosition.y != 0) {
			protoBuilder.setRearSuspensionPistonBodyPositionY(this.rearSuspensionPistonPosition.y);
		}

		if (this.rearSuspensionHubPosition.x != 0) {
			protoBuilder.setRearSuspensionHubBodyPositionX(this.rearSuspensionHubPosition.x);
		}

		if (this.rearSuspensionHubPosition.y != 0) {
			protoBuilder.setRearSuspensionHubBodyPositionY(this.rearSuspensionHubPosition.y);
		}

		if (this.frontWheelBodyPosition.x != 0) {
			protoBuilder.setFrontWheelBodyPositionX(this.frontWheelBodyPosition.x);
		}

		if (this.frontWheelBodyPosition.y != 0) {
			protoBuilder.setFrontWheelBodyPositionY(this.frontWheelBodyPosition.y);
		}

		if (this.frontWheelLinearVelocity.x != 0) {
			protoBuilder.setFrontWheelLinearVelocityX(this.frontWheelLinearVelocity.x);
		}

		if (this.frontWheelLinearVelocity.y != 0) {
			protoBuilder.setFrontWheelLinearVelocityY(this.frontWheelLinearVelocity.y);
		}

		if (this.rearWheelBodyPosition.x != 0) {
			protoBuilder.setRearWheelBodyPositionX(this.rearWheelBodyPosition.x);
		}

		if (this.rearWheelBodyPosition.y != 0) {
			protoBuilder.setRearWheelBodyPositionY(this.rearWheelBodyPosition.y);
		}

		if (this.rearWheelLinearVelocity.x != 0) {
			protoBuilder.setRearWheelLinearVelocityX(this.rearWheelLinearVelocity.x);
		}

		if (this.rearWheelLinearVelocity.y != 0) {
			protoBuilder.setRearWheelLinearVelocityY(this.rearWheelLinearVelocity.y);
		}

		if (this.cameraPosition.x != 0) {
			protoBuilder.setCameraBodyPositionX(this.cameraPosition.x);
		}

		if (this.cameraPosition.y != 0) {
			protoBuilder.setCameraBodyPositionY(this.cameraPosition.y);
		}

		// Gear 0 is omitted like any other zero value, so the receiver relies on the default to
		// reproduce it.
		if (this.currentGear != 0) {
			protoBuilder.setCurrentGear(this.currentGear);
		}

		if (this.turboPsi1 != 0) {
			protoBuilder.setTurboPsi1(this.turboPsi1);
		}

		if (this.turboPsi2 != 0) {
			protoBuilder.setTurboPsi2(this.turboPsi2);
		}

		if (this.chargerPsi != 0) {
			protoBuilder.setChargerPsi(this.chargerPsi);
		}

		if (this.frontWheelAngularVelocity != 0) {
			protoBuilder.setFrontWheelAngularVelocity(this.frontWheelAngularVelocity);
		}

		if (this.rearWheelAngularVelocity != 0) {
			protoBuilder.setRearWheelAngularVelocity(this.rearWheelAngularVelocity);
		}

		if (this.rpm != 0) {
			protoBuilder.setRpm(this.rpm);
		}

		if (this.engineRpm != 0) {
			protoBuilder.setEngineRpm(this.engineRpm);
		}

		// acceleration, engineTemperature, lastTorque and halfClutchTimer are doubles. The
		// comparison with the int literal 0 widens it to 0.0, so the same rule applies to them.
		if (this.acceleration != 0) {
			protoBuilder.setAcceleration(this.acceleration);
		}

		if (this.frontBrakeTemperature != 0) {
			protoBuilder.setFrontBrakeTemperature(this.frontBrakeTemperature);
		}

		if (this.rearBrakeTemperature != 0) {
			protoBuilder.setRearBrakeTemperature(this.rearBrakeTemperature);
		}

		if (this.engineTemperature != 0) {
			protoBuilder.setEngineTemperature(this.engineTemperature);
		}

		if (this.frontWheelTemperature != 0) {
			protoBuilder.setFrontWheelTemperature(this.frontWheelTemperature);
		}

		if (this.rearWheelTemperature != 0) {
			protoBuilder.setRearWheelTemperature(this.rearWheelTemperature);
		}

		if (this.frontWheelDiskAlpha != 0) {
			protoBuilder.setFrontWheelDiskAlpha(this.frontWheelDiskAlpha);
		}

		if (this.rearWheelDiskAlpha != 0) {
			protoBuilder.setRearWheelDiskAlpha(this.rearWheelDiskAlpha);
		}

		if (this.frontWheelBlurAlpha != 0) {
			protoBuilder.setFrontWheelBlurAlpha(this.frontWheelBlurAlpha);
		}

		if (this.rearWheelBlurAlpha != 0) {
			protoBuilder.setRearWheelBlurAlpha(this.rearWheelBlurAlpha);
		}

		if (this.frontWheelSmokeAlpha != 0) {
			protoBuilder.setFrontWheelSmokeAlpha(this.frontWheelSmokeAlpha);
		}

		if (this.rearWheelSmokeAlpha != 0) {
			protoBuilder.setRearWheelSmokeAlpha(this.rearWheelSmokeAlpha);
		}

		if (this.rearWheelBodyRotation != 0) {
			protoBuilder.setRearWheelBodyRotation(this.rearWheelBodyRotation);
		}

		if (this.frontWheelBodyRotation != 0) {
			protoBuilder.setFrontWheelBodyRotation(this.frontWheelBodyRotation);
		}

		if (this.frontSuspensionPistonRotation != 0) {
			protoBuilder.setFrontSuspensionPistonBodyRotation(this.frontSuspensionPistonRotation);
		}

		if (this.rearSuspensionPistonRotation != 0) {
			protoBuilder.setRearSuspensionPistonBodyRotation(this.rearSuspensionPistonRotation);
		}

		if (this.frontSuspensionHubRotation != 0) {
			protoBuilder.setFrontSuspensionHubBodyRotation(this.frontSuspensionHubRotation);
		}

		if (this.rearSuspensionHubRotation != 0) {
			protoBuilder.setRearSuspensionHubBodyRotation(this.rearSuspensionHubRotation);
		}

		if (this.frontSuspensionCylinderRotation != 0) {
			protoBuilder.setFrontSuspensionCylinderBodyRotation(this.frontSuspensionCylinderRotation);
		}

		if (this.rearSuspensionCylinderRotation != 0) {
			protoBuilder.setRearSuspensionCylinderBodyRotation(this.rearSuspensionCylinderRotation);
		}

		if (this.frontBrakeSupportBodyRotation != 0) {
			protoBuilder.setFrontBrakeSupportBodyRotation(this.frontBrakeSupportBodyRotation);
		}

		if (this.rearBrakeSupportBodyRotation != 0) {
			protoBuilder.setRearBrakeSupportBodyRotation(this.rearBrakeSupportBodyRotation);
		}

		if (this.frontBrakeBodyRotation != 0) {
			protoBuilder.setFrontBrakeBodyRotation(this.frontBrakeBodyRotation);
		}

		if (this.rearBrakeBodyRotation != 0) {
			protoBuilder.setRearBrakeBodyRotation(this.rearBrakeBodyRotation);
		}

		if (this.chassisBodyRotation != 0) {
			protoBuilder.setChassisBodyRotation(this.chassisBodyRotation);
		}

		if (this.chassisAngularVelocity != 0) {
			protoBuilder.setChassisAngularVelocity(this.chassisAngularVelocity);
		}

		if (this.chassisSpeed != 0) {
			protoBuilder.setChassisSpeed(this.chassisSpeed);
		}

		if (this.speed != 0) {
			protoBuilder.setSpeed(this.speed);
		}

		if (this.lastTorque != 0) {
			protoBuilder.setLastTorque(this.lastTorque);
		}

		// Writing a flag only when true makes a false value and an absent one look alike to the
		// receiver, which reads both as the message default.
		if (this.clutch) {
			protoBuilder.setClutch(this.clutch);
		}

		if (this.neutral) {
			protoBuilder.setNeutral(this.neutral);
		}

		if (this.accelerate) {
			protoBuilder.setAccelerate(this.accelerate);
		}

		if (this.frontBraking) {
			protoBuilder.setFrontBraking(this.frontBraking);
		}

		if (this.frontHandBraking) {
			protoBuilder.setFrontHandBraking(this.frontHandBraking);
		}

		if (this.rearHandBraking) {
			protoBuilder.setRearHandBraking(this.rearHandBraking);
		}

		if (this.rearBraking) {
			protoBuilder.setRearBraking(this.rearBraking);
		}

		if (this.broken) {
			protoBuilder.setBroken(this.broken);
		}

		if (this.frontWheelBroken) {
			protoBuilder.setFrontWheelBroken(this.frontWheelBroken);
		}

		if (this.frontWheelRemoved) {
			protoBuilder.setFrontWheelRemoved(this.frontWheelRemoved);
		}

		if (this.rearWheelBroken) {
			protoBuilder.setRearWheelBroken(this.rearWheelBroken);
		}

		if (this.rearWheelRemoved) {
			protoBuilder.setRearWheelRemoved(this.rearWheelRemoved);
		}

		if (this.frontWheelTiresDestroyed) {
			protoBuilder.setFrontWheelTiresDestroyed(this.frontWheelTiresDestroyed);
		}

		if (this.rearWheelTiresDestroyed) {
			protoBuilder.setRearWheelTiresDestroyed(this.rearWheelTiresDestroyed);
		}

		if (this.turnedOver) {
			protoBuilder.setTurnedOver(this.turnedOver);
		}

		if (this.destroyed) {
			protoBuilder.setDestroyed(this.destroyed);
		}

		if (this.burnOut) {
			protoBuilder.setBurnOut(this.burnOut);
		}

		if (this.frontWheelBurnOut) {
			protoBuilder.setFrontWheelBurnOut(this.frontWheelBurnOut);
		}

		if (this.rearWheelBurnOut) {
			protoBuilder.setRearWheelBurnOut(this.rearWheelBurnOut);
		}

		if (this.cutOff) {
			protoBuilder.setCutOff(this.cutOff);
		}

		if (this.damaged) {
			protoBuilder.setDamaged(this.damaged);
		}

		if (this.overheated) {
			protoBuilder.setOverheated(this.overheated);
		}

		if (this.shifting) {
			protoBuilder.setShifting(this.shifting);
		}

		if (this.frontWheelSliping) {
			protoBuilder.setFrontWheelSliping(this.frontWheelSliping);
		}

		if (this.rearWheelSliping) {
			protoBuilder.setRearWheelSliping(this.rearWheelSliping);
		}

		if (this.esp) {
			protoBuilder.setEsp(this.esp);
		}

		if (this.engineStarted) {
			protoBuilder.setEngineStarted(this.engineStarted);
		}

		if (this.onRollers) {
			protoBuilder.setOnRollers(this.onRollers);
		}

		if (this.onGround) {
			protoBuilder.setOnGround(this.onGround);
		}

		if (this.villyBarBodyPosition.x != 0) {
			protoBuilder.setVillyBarBodyPositionX(this.villyBarBodyPosition.x);
		}

		if (this.villyBarBodyPosition.y != 0) {
			protoBuilder.setVillyBarBodyPositionY(this.villyBarBodyPosition.y);
		}

		if (this.villyBarBodyRotation != 0) {
			protoBuilder.setVillyBarBodyRotation(this.villyBarBodyRotation);
		}

		if (this.villyBarWheelPosition.x != 0) {
			protoBuilder.setVillyBarWheelPositionX(this.villyBarWheelPosition.x);
		}

		if (this.villyBarWheelPosition.y != 0) {
			protoBuilder.setVillyBarWheelPositionY(this.villyBarWheelPosition.y);
		}

		if (this.villyBarWheelRotation != 0) {
			protoBuilder.setVillyBarWheelRotation(this.villyBarWheelRotation);
		}

		if (this.chassisFrontSupportBodyPosition.x != 0) {
			protoBuilder.setChassisFrontSupportBodyPositionX(this.chassisFrontSupportBodyPosition.x);
		}

		if (this.chassisFrontSupportBodyPosition.y != 0) {
			protoBuilder.setChassisFrontSupportBodyPositionY(this.chassisFrontSupportBodyPosition.y);
		}

		if (this.chassisFrontSupportBodyRotation != 0) {
			protoBuilder.setChassisFrontSupportBodyRotation(this.chassisFrontSupportBodyRotation);
		}

		if (this.chassisRearSupportBodyPosition.x != 0) {
			protoBuilder.setChassisRearSupportBodyPositionX(this.chassisRearSupportBodyPosition.x);
		}

		if (this.chassisRearSupportBodyPosition.y != 0) {
			protoBuilder.setChassisRearSupportBodyPositionY(this.chassisRearSupportBodyPosition.y);
		}

		if (this.chassisRearSupportBodyRotation != 0) {
			protoBuilder.setChassisRearSupportBodyRotation(this.chassisRearSupportBodyRotation);
		}

		if (this.speedFromFrontWheel != 0) {
			protoBuilder.setSpeedFromFrontWheel(this.speedFromFrontWheel);
		}

		if (this.speedFromRearWheel != 0) {
			protoBuilder.setSpeedFromRearWheel(this.speedFromRearWheel);
		}

		if (this.currentGearLength != 0) {
			protoBuilder.setCurrentGearLength(this.currentGearLength);
		}

		if (this.maxTiresTemperature != 0) {
			protoBuilder.setMaxTiresTemperature(this.maxTiresTemperature);
		}

		if (this.halfClutchTimer != 0) {
			protoBuilder.setHalfClutchTimer(this.halfClutchTimer);
		}

		if (this.aeroContacts != 0) {
			protoBuilder.setAeroContacts(this.aeroContacts);
		}

		// flipped is the only flag written unconditionally, so it is set explicitly even when
		// false.
		protoBuilder.setFlipped(this.flipped);

		// Every current effect is appended in HashMap iteration order. The receiving fromProto
		// keys them by id again, so the order does not affect the rebuilt map.
		for (WorldCarEffectData effect : this.effects.values()) {
			protoBuilder.addEffects(effect.toProto());
		}

		// Every event in the list is sent on every call, not only those added since the last
		// message. Because nothing here removes events, each message carries all events gathered
		// so far.
		for (WorldEvent event : this.events) {
			protoBuilder.addEvents(event.toProto());
		}

		// fromProto never stores null here, but the field is public, so the check keeps a null
		// value from reaching carStaticData.toProto(). When it is present, the static data is
		// attached to every message.
		if (this.carStaticData != null) {
			protoBuilder.setCarStaticData(carStaticData.toProto());
		}

		return protoBuilder.build();
	}

	/**
	 * Leaves every field, the effects map and the events list as they are, so calling it has no
	 * effect on this object's state.
	 */
	@Override
	public void reset() {
		// nothing
	}

	/**
	 * Only decodes the bytes into a new message and leaves this object untouched. Malformed input
	 * throws InvalidProtocolBufferException, and the result must be passed to fromProto to change
	 * any field.
	 */
	@Override
	public WorldDataContainer$CarDataProto parse(byte[] protoData) throws InvalidProtocolBufferException {
		return WorldDataContainer$CarDataProto.parseFrom(protoData);
	}

	/**
	 * id is set through newInstance or parseProto and differs from getCarId, which reports the
	 * carId read from the message.
	 */
	@Override
	public long getId() {
		return id;
	}

	/**
	 * Sets id before decoding, so if the bytes are malformed the exception is thrown after id has
	 * already changed. Like parse, it returns the message without applying it, so fromProto must
	 * follow for the fields to change.
	 */
	@Override
	public WorldDataContainer$CarDataProto parseProto(long id, byte[] protoData) throws InvalidProtocolBufferException {
		this.id = id;
		return WorldDataContainer$CarDataProto.parseFrom(protoData);
	}

	/**
	 * Always reports CAR, whatever the data holds.
	 */
	@Override
	public TrackObjectType getType() {
		return TrackObjectType.CAR;
	}

	@Override
	public int getAeroContacts() {
		// aeroContacts is an int taken from the message and is sent by toProto only when non-zero.
		return aeroContacts;
	}

	@Override
	public float getCurrentGearLength() {
		return currentGearLength;
	}

	@Override
	public float getMaxTiresTemperature() {
		return maxTiresTemperature;
	}

	@Override
	public float getRealFrontWheelPositionX() {
		// No method in this class assigns realFrontWheelPositionX. It is not read from the
		// message, copied or serialised, so it stays 0 unless other code writes the public field.
		return realFrontWheelPositionX;
	}

	@Override
	public float getRealRearWheelPositionX() {
		// realRearWheelPositionX is handled like its front counterpart: no method here sets it, so
		// it remains 0 unless written directly.
		return realRearWheelPositionX;
	}

	@Override
	public float getSpeedFromFrontWheel() {
		return speedFromFrontWheel;
	}

	@Override
	public float getSpeedFromRearWheel() {
		return speedFromRearWheel;
	}

	@Override
	public boolean hasBrain() {
		// hasBrain changes only through copy or a direct write to the public field, because
		// fromProto does not read it and toProto does not send it.
		return hasBrain;
	}

	@Override
	public boolean isOnGround() {
		return onGround;
	}

	@Override
	public boolean isStarted() {
		// Reports the engineStarted field, which fromProto, copy and toProto handle like any other
		// flag.
		return engineStarted;
	}

	@Override
	public boolean isEsp() {
		return esp;
	}

	@Override
	public boolean isFrontWheelSliping() {
		return frontWheelSliping;
	}

	@Override
	public boolean isOnRollers() {
		return onRollers;
	}

	@Override
	public boolean isRearWheelSliping() {
		return rearWheelSliping;
	}

	@Override
	public double getHalfClutchTimer() {
		// halfClutchTimer is a double taken from the message and is written by toProto only when
		// non-zero.
		return halfClutchTimer;
	}

	@Override
	public double getLastTorque() {
		return lastTorque;
	}

	@Override
	public boolean isFlipped() {
		// flipped is the value toProto always writes, so a receiver gets an explicit false rather
		// than a missing field.
		return flipped;
	}
}
