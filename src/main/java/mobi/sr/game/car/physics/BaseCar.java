/*
 * Models one car as a set of Box2D parts (chassis, two wheels, two brakes, two suspensions,
 * engine, camera and a part called villyBar) that share one World and an optional event bus. build
 * creates the parts once, and each updateConfig call tears down their fixtures, rebuilds them from
 * a CarConfig and either keeps or moves the car's position. Per-frame work is split between update
 * (effects, odometer, burnOut, speed) and updatePhysicsParts (part stepping, acceleration
 * sampling, behavior recording and replay). A recorded Behavior is replayed or a new one recorded
 * between startBehaviorUpdate and stopBehaviorUpdate. The fill*Data methods copy static part sizes
 * and per-frame state into a WorldCarData snapshot.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

import java.util.List;

import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.car.effects.CarEffects;
import mobi.sr.game.car.effects.WorldCarEffectData;
import mobi.sr.game.car.physics.data.WorldCarData;
import mobi.sr.game.car.physics.part.Brake;
import mobi.sr.game.car.physics.part.Camera;
import mobi.sr.game.car.physics.part.Chassis;
import mobi.sr.game.car.physics.part.FrontBrake;
import mobi.sr.game.car.physics.part.FrontSuspension;
import mobi.sr.game.car.physics.part.FrontWheel;
import mobi.sr.game.car.physics.part.IBrake;
import mobi.sr.game.car.physics.part.ICamera;
import mobi.sr.game.car.physics.part.IChassis;
import mobi.sr.game.car.physics.part.IEngine;
import mobi.sr.game.car.physics.part.ISuspension;
import mobi.sr.game.car.physics.part.IWheel;
import mobi.sr.game.car.physics.part.RearBrake;
import mobi.sr.game.car.physics.part.RearSuspension;
import mobi.sr.game.car.physics.part.RearWheel;
import mobi.sr.game.car.physics.part.SimpleEngine;
import mobi.sr.game.car.physics.part.Suspension;
import mobi.sr.game.car.physics.part.VillyBar;
import mobi.sr.game.car.physics.part.Wheel;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.race.behavior.Behavior;
import mobi.sr.logic.race.behavior.RaceEvent;
import mobi.sr.logic.race.behavior.RaceEventItem;

import net.engio.mbassy.bus.MBassador;

/**
 * Owns every physical part of the car, and subclasses supply getCarId and the ICar members not
 * implemented here. build must run before any other method that touches a part, because every part
 * field stays null until then.
 */
public abstract class BaseCar extends Observable implements ICar {

    /** Время для вычисления ускорения */
    private static final float ACCELERATION_UPDATE_DELAY = 0.1f;

    /** Мир Box2D */
    private World world = null;
    /** Шасси */
    private Chassis chassis = null;
    /** Переднее колесо */
    private Wheel frontWheel = null;
    /** Заднее колесо */
    private Wheel rearWheel = null;
    /** Передний тормоз */
    private Brake frontBrake = null;
    /** Задний тормоз */
    private Brake rearBrake = null;
    /** Передний подвес */
    private Suspension frontSuspension = null;
    /** Задний подвес */
    private Suspension rearSuspension = null;
    /** Двигатель */
    private SimpleEngine engine = null;
    /** Камера */
    private Camera camera = null;
    /** Вилобар */
    private VillyBar villyBar = null;

    /** Флаг границ Roo, передаётся шасси при построении */
    private boolean useRooBorders;

    /** Одометр */
    private int odometer = 0;
    /**
     * Chassis x coordinate at the last odometer tick, so that updateOdometer can measure travel
     * since then; both updateConfig methods reset it to the current x.
     */
    private float odometerPosition = 0.0f;

    /** Эффекты */
    private CarEffects effects = null;

    /** Предыдущая скорость */
    private double lastSpeed = 0.0d;
    /** Ускорение */
    private double lastA = 0.0d;
    /** Таймер ускорения */
    private double accelerationTimer = 0.0d;
    /** Режим burnOut */
    private boolean burnOut = false;

    /**
     * Absolute chassis x velocity times 3.6, cached by update and zeroed by translate; getSpeed
     * returns it and updateBurnOutMode compares it against 10.
     */
    private double _speed = 0.0d;

    /** Макс момент двигателя */
    private float maxTorque;
    /** поведение */
    private boolean updateBehavior = false;
    /**
     * When true, updatePhysicsParts adds SYNC events to the recorder about every 0.1 s during the
     * first 15 s of behavior time.
     */
    private boolean syncBehavior = false;
    /**
     * Seconds since startBehaviorUpdate, advanced only while updateBehavior is true, and used both
     * as the poll time for replay and as the timestamp of recorded events.
     */
    private double behaviorTime = 0d;
    /**
     * behaviorTime at the end of the last checkBehavior pass that found events, used to get the
     * time span _dt for SYNC position correction.
     */
    private double deltaBehaviorTime = 0.0d;
    /**
     * Counts physics steps since startBehaviorUpdate or setBehavior; it is only incremented and
     * reset here.
     */
    private long behaviorStep = 0l;
    /**
     * Copy of the Behavior being replayed; null means the car is driven live and a recorder is
     * created instead.
     */
    private Behavior behavior = null;
    /**
     * Behavior being recorded, non-null only after startBehaviorUpdate runs with no replay
     * behavior set.
     */
    private Behavior recorder = null;

    /** Если авто уничтожен - true */
    private boolean destroyed = false;
    /**
     * False means carStaticData has not yet been handed to a WorldCarData since the last refill,
     * so the next fillStaticData(WorldCarData) call attaches it.
     */
    private boolean staticFilled = false;
    /**
     * Holds part dimensions and engine limits, refreshed by fillStaticData() after every
     * reconfiguration.
     */
    private CarStaticData carStaticData = new CarStaticData();
    /**
     * Vibration flag stored through setVibrates and read back by isVibrates; nothing else here
     * reads it.
     */
    private boolean isVibrate = false;

    /** Шина */
    private MBassador<WorldEvent> bus;

    /**
     * Fixed at construction; it is returned by isFlipped and copied into every dynamic snapshot.
     */
    private final boolean flipped;

    /**
     * Конструктор авто
     *
     * @param world мир Box2D
     */
    protected BaseCar(World world, MBassador<WorldEvent> bus, boolean flipped) {
        // Only stores references, so no part exists yet and build must be called before the car is
        // usable.
        this.world = world;
        this.bus = bus;
        this.flipped = flipped;
    }

    /**
     * Same as the full constructor with flipped set to false.
     */
    protected BaseCar(World world, MBassador<WorldEvent> bus) {
        this(world, bus, false);
    }

    /**
     * No bus is supplied, so every part built later gets a null bus.
     */
    protected BaseCar(World world) {
        this(world, null, false);
    }

    /**
     * No bus is supplied, but the flipped flag is kept.
     */
    protected BaseCar(World world, boolean flipped) {
        this(world, null, flipped);
    }

    /**
     * @return шина
     */
    public MBassador<WorldEvent> getBus() {
        return bus;
    }

    /**
     * Creates all parts in the shared world with the given car and this object's bus.
     * setUseRooBorders has to be called before this, because the flag is only passed to the
     * chassis here. engine.init runs last, after every other part has been created.
     */
    @Override
    public void build(ICar car) {
        // Эффекты
        effects = new CarEffects(car);

        // Шасси
        chassis = new Chassis(world, car, bus);
        // The chassis reads the Roo borders flag only once, at construction; changing the flag
        // after build has no effect on this chassis.
        chassis.setUseRooBorders(useRooBorders);

        // Переднее заднее колёса
        frontWheel = new FrontWheel(world, car, bus);
        rearWheel = new RearWheel(world, car, bus);

        // Передний и задний тормоза
        frontBrake = new FrontBrake(world, car, bus);
        rearBrake = new RearBrake(world, car, bus);

        // Передяя и задняя подвеска
        frontSuspension = new FrontSuspension(world, car, bus);
        rearSuspension = new RearSuspension(world, car, bus);

        // Двигатель
        engine = new SimpleEngine(world, car, bus);

        // Камера
        camera = new Camera(world, car, bus);

        // Вилобар
        villyBar = new VillyBar(world, car, bus);

        // Дополнительная инициализация двигателя
        engine.init(car);
    }

    /**
     * Применяет изменение машины такие как замена части, апгрейд или ремонт.
     * Во время замены части машина не сдвигается в отличии от метода построения.
     *
     * @param config изменения
     */
    @Override
    public void updateConfig(CarConfig config) {
        // Сохраняем текущие трансформации
        chassis.savePosition();
        // Every part's transform is saved before destroy removes the fixtures, so that the rebuilt
        // parts can be put back where they were. Only the engine, which is not saved or restored,
        // is left out.
        frontWheel.savePosition();
        rearWheel.savePosition();
        frontBrake.savePosition();
        rearBrake.savePosition();
        frontSuspension.savePosition();
        rearSuspension.savePosition();
        camera.savePosition();
        villyBar.savePosition();
        // Уничтожаем все старые фиксутуры
        this.destroy();
        // Обновления шасси
        chassis.updatePhysics(config);
        // Обновление переднего колеса без трансформаций
        frontWheel.updatePhysics(config);
        // Обновление заднего колеса без трансформаций
        rearWheel.updatePhysics(config);
        // Обновление переднего тормоза без трансформаций
        frontBrake.updatePhysics(config);
        // Обновление заднего тормоза без трансформаций
        rearBrake.updatePhysics(config);
        // Обновление переднего подвеса без трансформаций
        frontSuspension.updatePhysics(config);
        // Обновление заднего подвеса без трансформаций
        rearSuspension.updatePhysics(config);
        // Обновления двигателя
        engine.updatePhysics(config);
        // Обновление камеры
        camera.updatePhysics(config);
        // Вилобар
        villyBar.updatePhysics(config);
        // Машина жива
        destroyed = false;
        // Обновление тормозной силы колёс
        frontWheel.updateBrakeForces();
        // Brake forces are set on the wheels only after both brakes and wheels have been rebuilt
        // from the new config.
        rearWheel.updateBrakeForces();
        // Восстанавливаем те же самые трансформации что были
        chassis.restorePosition();
        // The transforms saved before destroy are put back, so a part swap, upgrade or repair does
        // not move the car, unlike the overload that takes a position.
        frontWheel.restorePosition();
        rearWheel.restorePosition();
        frontBrake.restorePosition();
        rearBrake.restorePosition();
        frontSuspension.restorePosition();
        rearSuspension.restorePosition();
        camera.restorePosition();
        villyBar.restorePosition();
        // Максимальный момент двигателя
        maxTorque = config.peakTorque();
        // Запоминаем конфиг
        this.config = config;
        // The odometer reference is reset to the current x so that the rebuild does not count as
        // distance travelled.
        this.odometerPosition = getChassis().getPosition().x;
        fillStaticData();

        // With the intercooled flag of the config false, both wheels are removed right after the
        // rebuild, and fillStaticData has already captured their data before that.
        if (!config.intercooled) {
            frontWheel.removeWheel();
            rearWheel.removeWheel();
        }
    }

    /**
     * Применяет конфигурацию к автомобилю.
     *
     * @param config конфигурация
     * @param position позиция фурычки
     */
    @Override
    public void updateConfig(CarConfig config, Vector2 position) {
        // Уничтожаем все старые фиксутуры
        this.destroy();
        // Обновления шасси
        chassis.updatePhysics(config);
        // Обновление переднего колеса без трансформаций
        frontWheel.updatePhysics(config);
        // Обновление заднего колеса без трансформаций
        rearWheel.updatePhysics(config);
        // Обновление переднего тормоза без трансформаций
        frontBrake.updatePhysics(config);
        // Обновление заднего тормоза без трансформаций
        rearBrake.updatePhysics(config);
        // Обновление переднего подвеса без трансформаций
        frontSuspension.updatePhysics(config);
        // Обновление заднего подвеса без трансформаций
        rearSuspension.updatePhysics(config);
        // Обновления двигателя
        engine.updatePhysics(config);
        // Обновление камеры
        camera.updatePhysics(config);
        // Вилобар
        villyBar.updatePhysics(config);
        // Машина жива
        destroyed = false;
        // Обновление тормозной силы колёс
        frontWheel.updateBrakeForces();
        // Same rebuild order as the other overload, but without saving and restoring transforms;
        // the car is placed with translate instead.
        rearWheel.updateBrakeForces();
        // Перемещаем машину в новую позицию
        translate(position);
        // Максимальный момент двигателя
        maxTorque = config.peakTorque();
        // Запоминаем конфиг
        this.config = config;
        // Reset after translate, so the move to the new position is not counted by the odometer.
        this.odometerPosition = getChassis().getPosition().x;
        fillStaticData();
        // Both wheels are removed here too when the intercooled flag is false.
        if (!config.intercooled) {
            frontWheel.removeWheel();
            rearWheel.removeWheel();
        }
    }

    /**
     * @return максимальный момент [Нм]
     */
    public float getMaxTorque() {
        return maxTorque;
    }

    /** Конфигурация, с помощью которой был построен или обновлён автомобиль */
    private CarConfig config;

    /**
     * Возвращает конфигурацию, с помощью которой был построен или обновлён
     * автомобиль.
     *
     * @return конфиг авто
     */
    public CarConfig getConfig() {
        // Null until the first updateConfig call, which stores the config last applied by either
        // overload.
        return config;
    }

    /**
     * Clears only the sent flag, so the next fillStaticData(WorldCarData) attaches carStaticData
     * again; the data itself is not recomputed here.
     */
    @Override
    public void refillStaticData() {
        staticFilled = false;
    }

    /**
     * Copies sizes and limits from the rebuilt parts into carStaticData. It must run after the
     * parts' updatePhysics, since it reads their new values.
     */
    private void fillStaticData() {
        carStaticData.getChassis().chassisWidth = chassis.getChassisWidth();

        carStaticData.getFrontWheel().diskSize = frontWheel.getDiskSize();
        carStaticData.getFrontWheel().diskRadius = frontWheel.getDiskRadius();
        carStaticData.getFrontWheel().tiresHeight = frontWheel.getTiresHeight();
        carStaticData.getFrontWheel().rimSize = frontWheel.getRimSize();
        carStaticData.getFrontWheel().razval = frontWheel.getRazval();
        carStaticData.getFrontWheel().totalWheelRadius = frontWheel.getTotalWheelRadius();
        carStaticData.getFrontWheel().isTires = frontWheel.isTires();

        carStaticData.getRearWheel().diskSize = rearWheel.getDiskSize();
        carStaticData.getRearWheel().diskRadius = rearWheel.getDiskRadius();
        carStaticData.getRearWheel().tiresHeight = rearWheel.getTiresHeight();
        carStaticData.getRearWheel().rimSize = rearWheel.getRimSize();
        carStaticData.getRearWheel().razval = rearWheel.getRazval();
        carStaticData.getRearWheel().totalWheelRadius = rearWheel.getTotalWheelRadius();
        carStaticData.getRearWheel().isTires = rearWheel.isTires();

        carStaticData.getFrontSuspension().cylinderWidth = frontSuspension.getCylinderWidth();
        carStaticData.getFrontSuspension().cylinderHeight = frontSuspension.getCylinderHeight();
        carStaticData.getFrontSuspension().pistonWidth = frontSuspension.getPistonWidth();
        carStaticData.getFrontSuspension().pistonHeight = frontSuspension.getPistonHeight();
        carStaticData.getFrontSuspension().hubRadius = frontSuspension.getHubRadius();

        carStaticData.getRearSuspension().cylinderWidth = rearSuspension.getCylinderWidth();
        carStaticData.getRearSuspension().cylinderHeight = rearSuspension.getCylinderHeight();
        carStaticData.getRearSuspension().pistonWidth = rearSuspension.getPistonWidth();
        carStaticData.getRearSuspension().pistonHeight = rearSuspension.getPistonHeight();
        carStaticData.getRearSuspension().hubRadius = rearSuspension.getHubRadius();

        carStaticData.getFrontBrake().brakeRadius = frontBrake.getBrakeRadius();
        carStaticData.getFrontBrake().supportWidth = frontBrake.getSupportWidth();
        carStaticData.getFrontBrake().brakeType = frontBrake.getBrakeType();
        carStaticData.getFrontBrake().supportAlign = frontBrake.getSupportAlign();

        carStaticData.getRearBrake().brakeRadius = rearBrake.getBrakeRadius();
        carStaticData.getRearBrake().supportWidth = rearBrake.getSupportWidth();
        carStaticData.getRearBrake().brakeType = rearBrake.getBrakeType();
        carStaticData.getRearBrake().supportAlign = rearBrake.getSupportAlign();

        carStaticData.getEngine().turboActive_1 = engine.getTurboBlock1().isActive();
        carStaticData.getEngine().turboActive_2 = engine.getTurboBlock2().isActive();
        carStaticData.getEngine().chargerActive = engine.getChargerBlock().isActive();

        carStaticData.getEngine().cutOffDownRpm = engine.getCutOffDownRpm();
        carStaticData.getEngine().cutOffRpm = engine.getCutOffRpm();
        carStaticData.getEngine().maxPsi_1 = engine.getTurboBlock1().getMaxPsi();
        carStaticData.getEngine().maxPsi_2 = engine.getTurboBlock2().getMaxPsi();
        carStaticData.getEngine().chargerPsi = engine.getChargerBlock().getMaxPsi();
        carStaticData.getEngine().idleRpm = engine.getIdlingRpm();
        carStaticData.getEngine().maxHp = engine.getMaxHp();
        carStaticData.getEngine().maxTemperature = engine.getTermostat().getMaxTemperature();

        carStaticData.getEngine().gearsCount = engine.getTransmissionBlock().getGearsCount();
        carStaticData.getEngine().yellowZone = engine.getYellowZone();
        carStaticData.getEngine().greenZone = engine.getGreenZone();
        carStaticData.getEngine().redZone = engine.getRedZone();
        carStaticData.getEngine().frontTraction = engine.getFrontTraction();
        carStaticData.getEngine().rearTraction = engine.getRearTraction();

        carStaticData.getVillyBar().wheelSize = villyBar.getWheelRadius();
        carStaticData.getVillyBar().villyBarWidth = villyBar.getWidth();
        carStaticData.getVillyBar().isVillyBar = villyBar.isVillyBar();

        // Marks the refreshed data as not yet sent, so it reaches the next WorldCarData passed to
        // fillStaticData.
        refillStaticData();
    }

    /**
     * Освобождить память от удаленного автомобиля
     */
    public void destroy() {
        // Машина как бы уничтожена
        destroyed = true;

        // Уничтожаем эффекты
        effects.destroy(getWorld());

        // Передняя подвеска
        frontSuspension.destroy(getWorld());
        // Передний тормоз
        frontBrake.destroy(getWorld());
        // Переднее колесо
        frontWheel.destroy(getWorld());

        // Задняя подвеска
        rearSuspension.destroy(getWorld());
        // Задний тормоз
        rearBrake.destroy(getWorld());
        // Заднее колесо
        rearWheel.destroy(getWorld());

        // Камера
        camera.destroy(getWorld());
        // Вилобар
        villyBar.destroy(getWorld());
        // Шасси
        chassis.destroy(getWorld());
        // Двигатель
        engine.destroy(getWorld());
    }

    /**
     * Функция проверят уничтожен ли автомобиль или нет
     *
     * @return - true если машина уничтожена, иначе false
     */
    @Override
    public boolean isDestroyed() {
        // destroy sets this flag and both updateConfig methods clear it after the rebuild, so it
        // is true only between a destroy and the next reconfiguration.
        return destroyed;
    }

    /**
     * Получить позицию авто
     *
     * @return позиция
     */
    @Override
    public Vector2 getPosition() {
        return chassis.getPosition();
    }

    /**
     * Метод для обновления показания ускорения
     *
     * @param delta - дельта
     */
    private void updateAcceleration(float delta) {
        // Таймер ускорения
        accelerationTimer = accelerationTimer + delta;

        // Если таймер ускорения сработал
        if (accelerationTimer >= ACCELERATION_UPDATE_DELAY) {
            // Получаем текущую линейную скорость
            double newSpeed = chassis.getLinearVelocity().x;

            // Находим разницу между старой и новой скоростью и вычисляем ускорение
            double acceleration = (newSpeed - lastSpeed) / accelerationTimer;

            // Округляем текущую скорость
            lastSpeed = Math.round(newSpeed * 100d) / 100d;
            // Округляем ускорение
            lastA = Math.round(acceleration * 100d) / 100d;

            // Сбрасываем таймер ускорения
            accelerationTimer = 0.0d;
        }
    }

    /**
     * lastA is updated inside updatePhysicsParts once at least 0.1 s has accumulated. It is the
     * change in chassis x velocity divided by the accumulated time, rounded to two decimals: for
     * example, going from 10.0 to 11.0 over a total of 0.1 s gives 10.0. lastSpeed is also stored
     * rounded, so the next difference starts from the rounded value.
     */
    @Override
    public double getAcceleration() {
        return lastA;
    }

    @Override
    public Vector2 getLinearVelocity() {
        return chassis.getLinearVelocity();
    }

    @Override
    public float getAngularVelocity() {
        return chassis.getAngularVelocity();
    }

    @Override
    public float getRotation() {
        return chassis.getRotation();
    }

    /**
     * Returns the value cached by update, not a fresh reading; for example, an x velocity of -10
     * gives 36.
     */
    @Override
    public double getSpeed() {
        return _speed;
    }

    /**
     * Получить эффекты
     *
     * @return эффекты
     */
    @Override
    public CarEffects getEffects() {
        return effects;
    }

    /**
     * Обновление логики авто (повреждения, дым, одометр, etc)
     *
     * @param delta дельта
     */
    @Override
    public void update(float delta) {
        //Частицы
        frontWheel.getEffects().update(delta);
        // Wheel particle effects are advanced before the odometer and burnOut updates, which read
        // wheel state.
        rearWheel.getEffects().update(delta);
        // Одометр
        updateOdometer();
        // Эффекты
        effects.update(delta);
        // Обновляем режим burnOut
        updateBurnOutMode();
        
        // Если авто сломан - гасим скорость
        if (isBroken()) {
            // A broken car has full brake applied on every update call for as long as any wheel or
            // the engine reports broken.
            brake(1.0f);
        }
        // The sign is dropped, so moving left or right gives the same positive speed.
        _speed = (double) Math.abs(chassis.getLinearVelocity().x * 3.6f);
    }

    /**
     * Функция возвращает скорость в физических единицах
     */
    @Override
    public float getPhysicsSpeed() {
        // Reads the chassis' own speed measure, which is separate from the cached value returned
        // by getSpeed.
        return this.chassis.getChassisSpeed();
    }

    /**
     * Обновление физики работы двигателя и сцепления
     *
     * @param delta дельта
     */
    @Override
    public void updatePhysics(float delta) {
        // Движок
        engine.stateUpdate(delta);
    }

    /**
     * Обновление физических частей авто
     *
     * @param delta дельта
     */
    @Override
    public void updatePhysicsParts(float delta) {
        // Движок
        engine.update(delta);
        // Шасси
        chassis.update(delta);
        // Переднее колесо
        frontWheel.update(delta);
        // Заднее колесо
        rearWheel.update(delta);
        // Передняя подвеска
        frontSuspension.update(delta);
        // Задняя подвеска
        rearSuspension.update(delta);
        // Передний тормоз
        frontBrake.update(delta);
        // Задний тормоз
        rearBrake.update(delta);
        // Камера
        camera.update(delta);
        // Вилобар
        villyBar.update(delta);
        // Обновляем показание ускорения
        updateAcceleration(delta);
        // Обновляем поведение
        if (updateBehavior) {
            // Behavior time and step count advance only between startBehaviorUpdate and
            // stopBehaviorUpdate.
            behaviorTime = behaviorTime + delta;
            behaviorStep++;
            if (syncBehavior) {
                _syncCounter += delta;
                // Adds a SYNC event once about 0.1 s has accumulated, but only during the first 15
                // s; after that the counter keeps growing and no more periodic SYNC events are
                // added.
                if (_syncCounter >= 0.1f && behaviorTime < 15d) {
                    addRecorderEvent(RaceEvent.SYNC);
                    _syncCounter = 0.0f;
                }
            }
            // In replay mode, the events due at the new behavior time are applied in the same
            // physics step.
            if (behavior != null) {
                checkBehavior(behaviorTime);
            }
        }
    }

    /**
     * Scratch values kept between checkBehavior calls: _dt is the time since the last applied
     * batch, _ds the position error, and _dv the velocity correction derived from them.
     */
    private float _dt = 0.0f;
    private float _ds = 0.0f;
    private float _dv = 0.0f;
    /**
     * Accumulates delta between periodic SYNC recordings and is reset to zero after each one.
     */
    private float _syncCounter = 0.0f;

    /**
     * Функция по которой можно записать синхронизационные данные
     */
    @Override
    public void syncBehavior() {
        // Lets a caller force one SYNC record outside the periodic 0.1 s schedule, only while
        // recording with sync enabled.
        if (updateBehavior && syncBehavior) {
            addRecorderEvent(RaceEvent.SYNC);
        }
    }

    /**
     * Новая позиция авто
     *
     * @param vector позиция
     */
    @Override
    public void translate(Vector2 vector) {
        // The car is lifted by the larger of the two total wheel radii plus 0.05, so its wheels
        // start above the given point: for example, radii 0.3 and 0.32 give an offset of 0.37.
        float radius = Math.max(frontWheel.getTotalWheelRadius(), rearWheel.getTotalWheelRadius());
        float y = radius + 0.05f;

        // Copies the vector, so the caller's vector is not changed by the offset.
        Vector2 v = vector.cpy().add(0.0f, y);

        // Every part gets the same lifted point.
        chassis.translate(v);

        frontWheel.translate(v);
        rearWheel.translate(v);

        frontSuspension.translate(v);
        rearSuspension.translate(v);

        frontBrake.translate(v);
        rearBrake.translate(v);

        camera.translate(v);
        
        villyBar.translate(v);
        
        // Clears acceleration and speed state so that the jump in position and velocity caused by
        // the move does not show up as a spike in the next acceleration sample.
        lastA = 0.0d;
        lastSpeed = 0.0d;

        accelerationTimer = 0d;
        _speed = 0.0d;
    }

    /**
     * Обновление показания одометра
     */
    @Override
    public void updateOdometer() {
        // Distance counts only while at least one wheel is rotating, so sliding or being pushed
        // with both wheels stopped adds nothing.
        if (frontWheel.isRotating() || rearWheel.isRotating()) {
            // Adds at most one unit per call once the chassis is more than 1 unit from the last
            // mark in either direction, and then moves the mark to the current x. For example,
            // moving from 0 to 1.2 adds 1 and sets the mark to 1.2.
            if (Math.abs(chassis.getPosition().x - odometerPosition) > 1f) {
                odometer++;
                odometerPosition = chassis.getPosition().x;
            }
        }
    }

    /**
     * Works as a latch: burnOut is switched on by brake plus gas in first gear at a speed of 10 or
     * less, and switched off by releasing the brake, or by holding the brake without gas in first
     * gear at a speed of 10 or less with engine rpm under 2000. In any other state it keeps its
     * previous value.
     */
    @Override
    public void updateBurnOutMode() {
        //Принудительно включаем режим burnOut
        if (isBraking() && isAccelerate() && getCurrentGear() == 1 && getSpeed() <= 10d) {
            burnOut = true;
        } else 
        //Если режим должен выключиться
        if (isBraking() && !isAccelerate() && getCurrentGear() == 1 && getSpeed() <= 10d && getEngine().getRpm() < 2000) {
            burnOut = false;
        }
        
        // Releasing the brake always ends burnOut, whichever branch ran above.
        if (!isBraking()) {
            burnOut = false;
        }
        
        //Режим burnOut
        if (burnOut) {
            // The axle with the larger traction value spins and the other wheel gets its torque
            // lock; when the two are equal, the rear axle is chosen.
            if (getEngine().getRearTraction() >= getEngine().getFrontTraction()) {
                getRearWheel().burnOutMode(true);
                getFrontWheel().setBurnOutTorqueLock(true);

                // setMass is called with -0.3 for the rear-driven case and 0.3 for the
                // front-driven case, only while gas is pressed, nothing is broken and both wheels
                // touch the ground.
                if (isAccelerate() && !isBroken() && getRearWheel().isOnGround() && getFrontWheel().isOnGround()) {
                    //Двигаем фурычку
                    getChassis().setMass(-0.3F);
                }
            } else {
                getFrontWheel().burnOutMode(true);
                getRearWheel().setBurnOutTorqueLock(true);

                if (isAccelerate() && !isBroken() && getRearWheel().isOnGround() && getFrontWheel().isOnGround()) {
                    //Двигаем фурычку
                    getChassis().setMass(0.3F);
                }
            }
            // Chassis speed is damped on every call while burnOut is on.
            getChassis().dampSpeed();
        } else {
            // Clears burnOut mode and torque lock on both wheels whenever burnOut is off, so the
            // flags do not stay set from the previous axle choice.
            getFrontWheel().burnOutMode(false);
            getRearWheel().burnOutMode(false);
            getFrontWheel().setBurnOutTorqueLock(false);
            getRearWheel().setBurnOutTorqueLock(false);
        }
    }

    /**
     * Replays the recorded events due at the given time. A SYNC event can set engine rpm from its
     * index, and chassis x velocity from its value plus a correction that moves the chassis toward
     * its recorded x position (amount) over the time since the last batch.
     */
    @Override
    public void checkBehavior(double time) {
        if (behavior != null && updateBehavior) {
            List<RaceEventItem> list = behavior.pollEvents(time);
            // An empty poll returns before deltaBehaviorTime is updated, so the next _dt spans all
            // the steps since the last non-empty batch.
            if (list == null || list.isEmpty()) {
                return;
            }

            for (RaceEventItem item : list) {
                // The correction is reset for each item, so only a SYNC item with a non-zero
                // amount and a non-zero time span gets one.
                _dv = 0.0f;
                _dt = (float) (time - deltaBehaviorTime);
                if (item.getEvent() == RaceEvent.SYNC) {
                    if (item.getAmount() != 0.0f) {
                        if (_dt != 0.0f) {
                            // For example, a recorded x of 50 with the chassis at 49.5 and 0.1 s
                            // since the last batch gives _ds = 0.5 and _dv = 5, so a recorded
                            // velocity of 20 is applied as 25.
                            _ds = item.getAmount() - chassis.getPosition().x;
                            _dv = (_ds / _dt);
                        }
                    }
                }

                // Any event with a non-zero index sets engine rpm, not only SYNC events.
                if (item.getIndex() != 0) {
                    getEngine().setRpm(item.getIndex());
                }

                // A zero value leaves velocity untouched, and in that case the computed correction
                // is not used.
                if (item.getEvent() == RaceEvent.SYNC) {
                    if (item.getValue() != 0.0f) {
                        chassis.setLinearVelocity(item.getValue() + _dv);
                    }
                }

                // Input events are applied after the rpm and velocity corrections for the same
                // item.
                applyEvent(item.getEvent());
            }

            // Takes the field behaviorTime rather than the time argument; when called from
            // updatePhysicsParts the two are the same value.
            deltaBehaviorTime = behaviorTime;
        }
    }

    /**
     * Применение события
     *
     * @param event событие
     */
    private void applyEvent(RaceEvent event) {
        // Maps each recorded input to the matching control call with full or zero pedal; SYNC and
        // any other event fall through to the default case and only affect state through
        // checkBehavior.
        switch (event) {
            case CLUTCH_DOWN:
                setClutch(true);
                break;
            case CLUTCH_UP:
                setClutch(false);
                break;
            case SHIFT_DOWN:
                shiftDown();
                break;
            case SHIFT_UP:
                shiftUp();
                break;
            case GAS_DOWN:
                accelerate(1.0f);
                break;
            case GAS_UP:
                accelerate(0.0f);
                break;
            case BRAKE_DOWN:
                brake(1.0f);
                break;
            case BRAKE_UP:
                brake(0.0f);
                break;
            default:
                break;
        }
    }

    /**
     * Функция возвращает мир Box2D
     *
     * @return - мир box2D
     */
    public World getWorld() {
        return world;
    }

    /**
     * Функция возвращает шасси
     *
     * @return Шасси
     */
    @Override
    public IChassis getChassis() {
        return chassis;
    }

    /**
     * Функция возвращает вилобар
     *
     * @return villybar
     */
    @Override
    public VillyBar getVillyBar() {
        return villyBar;
    }

    /**
     * Функция возвращает переднее колесо
     *
     * @return переднее колесо
     */
    @Override
    public IWheel getFrontWheel() {
        return frontWheel;
    }

    /**
     * Функция возвращает заднее колесо
     *
     * @return заднее колесо
     */
    @Override
    public IWheel getRearWheel() {
        return rearWheel;
    }

    /**
     * Функция возвращает двигатель
     *
     * @return двигатель
     */
    @Override
    public IEngine getEngine() {
        return engine;
    }

    /**
     * Функция возвращает переднюю подвеску
     *
     * @return передняя подвеска
     */
    @Override
    public ISuspension getFrontSuspension() {
        return frontSuspension;
    }

    /**
     * Функция возвращает заднюю подвеску
     *
     * @return задняя подвеска
     */
    @Override
    public ISuspension getRearSuspension() {
        return rearSuspension;
    }

    /**
     * Функция возвращает переднии тормоз
     *
     * @return передний тормоз
     */
    @Override
    public IBrake getFrontBrake() {
        return frontBrake;
    }

    /**
     * Функция возвращает задний тормоз
     *
     * @return задний тормоз
     */
    @Override
    public IBrake getRearBrake() {
        return rearBrake;
    }

    /**
     * Функция возвращает камеру
     *
     * @return камера
     */
    @Override
    public ICamera getCamera() {
        return camera;
    }

    /**
     * Возвращает полную массу авто
     *
     * @return масса в кг
     */
    @Override
    public float getTotalMass() {
        // Counts only the chassis and the two wheels; brakes, suspensions and the other parts are
        // not included in this sum.
        return chassis.getMass() + frontWheel.getMass() + rearWheel.getMass();
    }

    @Override
    public boolean isBroken() {
        // True if either wheel or the engine reports broken, and update then brakes fully on every
        // frame.
        return getFrontWheel().isBroken() || getRearWheel().isBroken() || getEngine().isBroken();
    }

    /**
     * @return одометр
     */
    @Override
    public int getOdometer() {
        return odometer;
    }

    /**
     * Новое значение одометра
     *
     * @param odometer одометр
     */
    @Override
    public void setOdometer(int odometer) {
        this.odometer = odometer;
    }

    /**
     * @return включен ли режим burnOut ?
     */
    @Override
    public boolean isBurnOut() {
        return burnOut;
    }

    public abstract long getCarId();

    /**
     * Stores a copy, so replay does not consume the caller's Behavior. The transmission mode comes
     * from the behavior's driver id, or AUTOMAT when none is given. Playback stays stopped until
     * startBehaviorUpdate is called.
     */
    @Override
    public void setBehavior(Behavior behavior) {
        if (behavior == null) {
            this.behavior = null;
            setTransmissionMode(TransmissionBlock.TransmissionMode.AUTOMAT);
        } else {
            this.behavior = behavior.copy();
            setTransmissionMode(TransmissionBlock.TransmissionMode.getById(this.behavior.getDriverId()));
        }
        updateBehavior = false;
        behaviorTime = 0d;
        behaviorStep = 0l;
    }

    /**
     * Resets behavior timers and part timers so that recording and replay start from the same
     * baseline. In record mode it captures the starting turbo pressures and tire temperatures; in
     * replay mode it restores them along with rpm and tire heat.
     */
    @Override
    public void startBehaviorUpdate(boolean syncBehavior) {
        updateBehavior = true;
        this.syncBehavior = syncBehavior;
        behaviorTime = 0d;
        behaviorStep = 0l;
        deltaBehaviorTime = 0.0d;
        accelerationTimer = 0d;

        getFrontWheel().resetSkipSteps();
        getRearWheel().resetSkipSteps();
        getEngine().getEngineBlock().resetCutOffTimer();
        getEngine().resetTimers();

        if (behavior == null) {
            // The recorder stores starting conditions in its named slots as the code assigns them:
            // engine rpm in gear, turbo 1, turbo 2 and charger pressure in throttle, brake and
            // clutch, the higher tire temperature in shiftTime, and the front and rear tire
            // temperatures in clutchTime and reactionTime.
            recorder = new Behavior(getTransmissionMode().getId());
            recorder.setGear(getEngine().getEngineRpm());
            recorder.setThrottle(getEngine().getTurboBlock1().getPsi());
            recorder.setBrake(getEngine().getTurboBlock2().getPsi());
            recorder.setClutch(getEngine().getChargerBlock().getPsi());
            recorder.setShiftTime(Math.max(getFrontWheel().getTemperature(), getRearWheel().getTemperature()));
            recorder.setClutchTime(getFrontWheel().getTemperature());
            recorder.setReactionTime(getRearWheel().getTemperature());
        } else {
            // Replay and recording exclude each other, so addRecorderEvent does nothing while a
            // behavior is set.
            recorder = null;
        }

        if (behavior != null) {
            // The saved pressures are restored only when the throttle or brake slot is positive;
            // with both at zero, the current pressures are kept.
            if (behavior.getThrottle() > 0.0f || behavior.getBrake() > 0.0f) {
                getEngine().getTurboBlock1().setPsi(behavior.getThrottle());
                getEngine().getTurboBlock2().setPsi(behavior.getBrake());
                getEngine().getChargerBlock().setPsi(behavior.getClutch());
            }
        }

        // Both run after the pressure restore, and both do nothing when no behavior is set.
        updateBehaviorRpm();
        updateBehaviorTiresHeat();
    }

    @Override
    public void updateBehaviorRpm() {
        if (behavior != null) {
            // A gear slot of zero or less leaves rpm unchanged.
            if (behavior.getGear() > 0) {
                getEngine().setRpm(behavior.getGear());
            }
        }
    }

    @Override
    public void updateBehaviorTiresHeat() {
        if (behavior != null) {
            // Only the driven axle, rear when traction values are equal, gets its recorded
            // temperature (rear from reactionTime, front from clutchTime); the other axle is set
            // to Config.DEFAULT_TIRES_HEAT.
            if (getEngine().getRearTraction() >= getEngine().getFrontTraction()) {
                getRearWheel().setTemperature(behavior.getReactionTime());
                getFrontWheel().setTemperature(Config.DEFAULT_TIRES_HEAT);
            } else {
                getFrontWheel().setTemperature(behavior.getClutchTime());
                getRearWheel().setTemperature(Config.DEFAULT_TIRES_HEAT);
            }
        }
    }

    @Override
    public void stopBehaviorUpdate() {
        // Does not clear behavior or recorder, so getRecorder still returns the finished recording
        // after this call.
        updateBehavior = false;
        syncBehavior = false;
        behaviorTime = 0d;
        behaviorStep = 0l;
    }

    protected void addRecorderEvent(RaceEvent event) {
        // Records only during an active update while recording, that is, when no replay behavior
        // was set at start.
        if (updateBehavior && recorder != null) {
            recorder.addEvent(event, behaviorTime, getEngine().getRpm(),
                    chassis.getLinearVelocity().x, chassis.getPosition().x);
        }
    }

    /**
     * Null in replay mode and before the first startBehaviorUpdate call.
     */
    public Behavior getRecorder() {
        return recorder;
    }

    @Override
    public float getMaxTiresTemperature() {
        // Returns the recorded maximum tire temperature from the replayed behavior's shiftTime
        // slot, or 0.2 when no behavior is set.
        return behavior == null ? 0.2f : behavior.getShiftTime();
    }

    @Override
    public void createRecorder() {
        // DO NOTHING
    }
    
    /**
     * Car id and real wheel x positions are written on every call; carStaticData is attached only
     * once after each refill, and on other calls the data's existing carStaticData field is left
     * as it is.
     */
    public void fillStaticData(WorldCarData data) {
        data.carId = getCarId();
        data.realFrontWheelPositionX = frontWheel.getPosition().x;
        data.realRearWheelPositionX = rearWheel.getPosition().x;
        if (!staticFilled) {
            data.carStaticData = carStaticData;
            staticFilled = true;
        }
    }
    
    public void fillDynamicData(WorldCarData data) {
        // Null part positions are written as zero vectors, so a missing body does not stop the
        // snapshot from being filled.
        data.chassisBodyPosition.set(notNullVector(chassis.getPosition()));
        data.chassisBodyOrientation.set(notNullVector(chassis.getOrientation()));
        data.chassisBodyRotation = chassis.getRotation();
        data.chassisAngularVelocity = chassis.getAngularVelocity();
        data.chassisLinearVelocity = chassis.getLinearVelocity();
        data.chassisSpeed = chassis.getChassisSpeed();
        //Переднее колесо
        data.frontWheelBodyPosition.set(notNullVector(frontWheel.getPosition()));
        data.frontWheelBodyRotation = frontWheel.getRotation();
        data.frontWheelAngularVelocity = frontWheel.getAngularVelocity();
        data.frontWheelLinearVelocity = frontWheel.getLinearVelocity();
        data.frontWheelDiskAlpha = frontWheel.getDiskAlpha();
        data.frontWheelBlurAlpha = frontWheel.getBlurAlpha();
        data.frontWheelSmokeAlpha = frontWheel.getSmokeAlpha();
        //Заднее колесо
        data.rearWheelBodyPosition.set(notNullVector(rearWheel.getPosition()));
        data.rearWheelBodyRotation = rearWheel.getRotation();
        data.rearWheelAngularVelocity = rearWheel.getAngularVelocity();
        data.rearWheelLinearVelocity = rearWheel.getLinearVelocity();
        data.rearWheelDiskAlpha = rearWheel.getDiskAlpha();
        data.rearWheelBlurAlpha = rearWheel.getBlurAlpha();
        data.rearWheelSmokeAlpha = rearWheel.getSmokeAlpha();
        //Передний тормоз
        data.frontBrakeBodyPosition.set(notNullVector(frontBrake.getPosition()));
        data.frontBrakeBodyRotation = frontBrake.getRotation();
        data.frontBrakeSupportBodyPosition.set(notNullVector(frontBrake.getSupportPosition()));
        data.frontBrakeSupportBodyRotation = frontBrake.getSupportRotation();
        //Задний тормоз
        data.rearBrakeBodyPosition.set(notNullVector(rearBrake.getPosition()));
        data.rearBrakeBodyRotation = rearBrake.getRotation();
        data.rearBrakeSupportBodyPosition.set(notNullVector(rearBrake.getSupportPosition()));
        data.rearBrakeSupportBodyRotation = rearBrake.getSupportRotation();
        //Передняя подвеска
        data.frontSuspensionHubPosition.set(notNullVector(frontSuspension.getHubPosition()));
        data.frontSuspensionPistonPosition.set(notNullVector(frontSuspension.getPistonPosition()));
        data.frontSuspensionCylinderPosition.set(notNullVector(frontSuspension.getCylinderPosition()));
        data.frontSuspensionHubRotation = frontSuspension.getHubRotation();
        data.frontSuspensionPistonRotation = frontSuspension.getPistonRotation();
        data.frontSuspensionCylinderRotation = frontSuspension.getCylinderRotation();
        //Задняя подвеска
        data.rearSuspensionHubPosition.set(notNullVector(rearSuspension.getHubPosition()));
        data.rearSuspensionPistonPosition.set(notNullVector(rearSuspension.getPistonPosition()));
        data.rearSuspensionCylinderPosition.set(notNullVector(rearSuspension.getCylinderPosition()));
        data.rearSuspensionHubRotation = rearSuspension.getHubRotation();
        data.rearSuspensionPistonRotation = rearSuspension.getPistonRotation();
        data.rearSuspensionCylinderRotation = rearSuspension.getCylinderRotation();
        //Камера
        data.cameraPosition.set(notNullVector(camera.getPosition()));
        //Вилобар
        data.villyBarBodyPosition.set(notNullVector(villyBar.getBodyPosition()));
        data.villyBarBodyRotation = villyBar.getBodyRotation();
        data.villyBarWheelPosition.set(notNullVector(villyBar.getWheelPosition()));
        data.villyBarWheelRotation = villyBar.getWheelRotation();
        data.chassisFrontSupportBodyPosition.set(notNullVector(chassis.getFrontSupportPosition()));
        data.chassisFrontSupportBodyRotation = chassis.getFrontSupportRotation();
        data.chassisRearSupportBodyPosition.set(notNullVector(chassis.getRearSupportPosition()));
        data.chassisRearSupportBodyRotation = chassis.getRearSupportRotation();

        data.frontWheelTemperature = frontWheel.getTemperature();
        data.rearWheelTemperature = rearWheel.getTemperature();
        data.engineTemperature = engine.getTermostat().getTemperature();
        data.frontBrakeTemperature = frontBrake.getTemperature();
        data.rearBrakeTemperature = rearBrake.getTemperature();

        data.acceleration = getAcceleration();
        data.clutch = isClutch();
        data.neutral = isNeutral();

        data.accelerate = isAccelerate();

        data.frontHandBraking = frontBrake.isHandBrake();
        data.frontBraking = frontBrake.isBraking();
        data.rearHandBraking = rearBrake.isHandBrake();
        data.rearBraking = rearBrake.isBraking();

        data.broken = engine.isBroken();
        data.frontWheelBroken = frontWheel.isBroken();
        data.frontWheelRemoved = frontWheel.isWheelRemoved();
        data.rearWheelBroken = rearWheel.isBroken();
        data.rearWheelRemoved = rearWheel.isWheelRemoved();
        data.frontWheelTiresDestroyed = frontWheel.isTiresDestroyed();
        data.rearWheelTiresDestroyed = rearWheel.isTiresDestroyed();

        data.turnedOver = isTurnedOver();
        data.destroyed = isDestroyed();
        data.burnOut = isBurnOut();
        data.frontWheelBurnOut = frontWheel.isBurnOut();
        data.rearWheelBurnOut = rearWheel.isBurnOut();

        data.currentGear = getCurrentGear();
        data.cutOff = engine.getEngineBlock().isCutOff();
        data.damaged = engine.getEngineBlock().isDamaged();
        data.overheated = engine.getEngineBlock().isOverheated();
        data.shifting = engine.getTransmissionBlock().isShifting();
        data.rpm = engine.getRpm();
        data.engineRpm = engine.getEngineRpm();
        data.speed = engine.getSpeed();
        data.turboPsi1 = engine.getTurboBlock1().getPsi();
        data.turboPsi2 = engine.getTurboBlock2().getPsi();
        data.chargerPsi = engine.getChargerBlock().getPsi();

        data.speedFromFrontWheel = engine.getSpeedFromFrontWheel();
        data.speedFromRearWheel = engine.getSpeedFromRearWheel();

        data.frontWheelSliping = frontWheel.isSliping();
        data.rearWheelSliping = rearWheel.isSliping();
        data.esp = frontWheel.isEsp() || rearWheel.isEsp();
        data.engineStarted = engine.isStarted();
        data.lastTorque = engine.getLastTorque();
        // onRollers and onGround are true only when both wheels report it, while esp is true when
        // either wheel reports it.
        data.onRollers = frontWheel.isOnRollers() && rearWheel.isOnRollers();

        data.currentGearLength = engine.getTransmissionBlock().getGearLength(engine.getCurrentGear());
        data.onGround = frontWheel.isOnGround() && rearWheel.isOnGround();
        data.maxTiresTemperature = getMaxTiresTemperature();
        data.halfClutchTimer = getEngine().getTransmissionBlock().getHalfClutchTimer();
        data.aeroContacts = getChassis().getAeroContacts();
        data.flipped = flipped;

        // Effects are cleared and copied entry by entry, so later changes to the car's own effect
        // data do not affect this snapshot.
        data.effects.clear();
        for (WorldCarEffectData entry : getEffects().getEffectDataMap().values()) {
            data.effects.put(entry.getId(), entry.copy());
        }
        // Реальное положение переднего колеса по X
        data.frontWheelRealX = notNullVector(frontWheel.getPosition()).x;
        // Always false for this class.
        data.hasBrain = false;
    }
    
    /**
     * Если вектор равен null, вернуть нулевой вектор.
     * @param v вектор
     * @return переданный вектор или новый нулевой вектор
     */
    private Vector2 notNullVector(Vector2 v) {
        // Returns a new zero vector for each null, so a caller that changes the result does not
        // alter the shared Vector2.Zero constant.
        return (v == null) ? Vector2.Zero.cpy() : v;
    }

    @Override
    public boolean isFlipped() {
        return flipped;
    }

    @Override
    public boolean isVibrates() {
        return isVibrate;
    }

    @Override
    public void setVibrates(boolean isVibrate) {
        this.isVibrate = isVibrate;
    }
    
    /**
     * Отключить вилобар для авто.
     */
    private boolean disableVillyBar = false;
    
    /**
     * The flag is set only through setDisableVillyBar and nothing in this class reads it besides
     * this getter.
     */
    @Override
    public boolean isVillyBarDisabled() {
        return disableVillyBar;
    }
    
    /**
     * Has to be called before build to have any effect, and returns this so that calls can be
     * chained.
     */
    public BaseCar setUseRooBorders(boolean useRooBorders) {
        this.useRooBorders = useRooBorders;
        return this;
    }
    
    public BaseCar setDisableVillyBar(boolean disableVillyBar) {
        this.disableVillyBar = disableVillyBar;
        return this;
    }
    
    public boolean isUseRooBorders() {
        return useRooBorders;
    }
    
    /**
     * Возвращает два последних символа стандартного представления объекта.
     * @return hash name
     */
    @Override
    public String toString() {
        String res = super.toString();
        // Keeps only the last two characters of the inherited string representation.
        return res.substring(res.length() - 2);
    }

    @Override
    public WorldCarData getCarDataSource() {
        // Always returns null here; this class does not supply a data source.
        return null;
    }

    /**
     * Does nothing here.
     */
    @Override
    public void updateEvents(long currentTime) {
       // DO NOTHING
    }
}
