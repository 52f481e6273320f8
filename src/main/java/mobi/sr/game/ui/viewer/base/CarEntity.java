/*
 * Wraps one car in the world. It owns the physics object created through WorldManager, an OBD2
 * reader over that object's data, the renderer and the sound, and it forwards control, position
 * and data queries to them. Each constructor sets at most one of userCar and baseCar, then builds
 * the physics object and renderer, which read visual and paint from whichever car is set. Entities
 * start hidden, and update reveals them after a few frames once the physics car reports it is
 * created. Observers hear paint, physics and removal events, and dispose tears everything down
 * once and tells the parent viewer.
 */
package mobi.sr.game.ui.viewer.base;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.c.a.b.d;
import mobi.sr.c.a.c_2;
import mobi.sr.c.a.f;
import mobi.sr.c.a.h;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
import mobi.sr.game.car.effects.EffectLifecycleListener;
import mobi.sr.game.car.effects.IEffect;
import mobi.sr.game.car.physics.CarControl;
import mobi.sr.game.car.physics.CarData;
import mobi.sr.game.car.physics.CarObject;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.car.physics.ClientCarObject;
import mobi.sr.game.car.physics.part.engine.OBD2;
import mobi.sr.game.car.render.CarRender;
import mobi.sr.game.car.sounds.CarSoundFactory;
import mobi.sr.game.car.sounds.ICarSound;
import mobi.sr.game.ui.ITimesOfDay;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldObjectType;

public class CarEntity implements Disposable, IObservable, EffectLifecycleListener, ITimesOfDay {

    /**
     * Event codes passed to observers through notifyEvent: updatePaint(paint) sends
     * EVENT_UPDATE_PAINT, updateConfig sends EVENT_UPDATE_PHYSICS, and dispose sends
     * EVENT_REMOVED.
     */
    public static final int EVENT_UPDATE_PAINT = 10;
    public static final int EVENT_UPDATE_GRAPHICS = 11;
    public static final int EVENT_UPDATE_PHYSICS = 12;
    public static final int EVENT_REMOVED = 13;

    // Update counter. We hide entities before they have actually appeared.

    private int updateCounter;

    /**
     * Времена суток
     */
    private mobi.sr.logic.world.TimesOfDay timesOfDay;

    /**
     * Признак, что машина вибрирует
     */
    private boolean vibrates = false;

    /**
     * Родительский вьювер
     */
    protected WorldViewer parent;

    /**
     * Машина юзера (может быть null если используется базовая машина)
     */
    protected h userCar;

    /**
     * Базовая машина (может быть null если используется машина юзера)
     */
    protected d baseCar;

    /**
     * Машина
     */
    private CarObject carObject;

    /**
     * Created alongside the physics car from its pid and data.
     */
    private OBD2 obd2;

    /**
     * Апи для отрисовки машины
     */
    private CarRender carRender;

    /**
     * Апи для звука машины
     */
    private ICarSound carSound;

    /**
     * Z-индекс
     */
    private float z;

    /**
     * Признак видимости
     */
    private boolean visible;

    /**
     * Признак что машина удалена
     */
    private boolean disposed;

    /**
     * Делегат для работы с обсервером
     */
    private Observable observable;

    /**
     * Mirror flag copied from the params after setup; the constructor that takes a WorldObjectType
     * leaves it false.
     */
    private boolean flip;
    /**
     * Scratch vector reused by getScaleOrigin so that call allocates nothing.
     */
    private Vector2 scaleOrigin;

    /**
     * Конструктор
     *
     * @param parent - родительский юзер инфо вью
     * @param car - машина для создания
     * @param position - позиция машины
     * @param times - объект с текущим временем для вью
     * @param z - z индекс машины
     * @param useCamera - признак, использовать машину как камеру
     */
    protected CarEntity(WorldViewer parent, h car, Vector2 position,
                        mobi.sr.logic.world.TimesOfDay times, float z, boolean enableHeadlight,
                        boolean useCamera, mobi.sr.a.a.c brain, boolean flip,
                        boolean needToWrite, boolean vibrates) {
        // Only this constructor rejects a null car and position. The position is copied with cpy,
        // so later changes to the caller's vector do not move the car.
        super();

        if (parent == null || car == null || position == null) {
            throw new IllegalArgumentException(parent + " " + car + " " + position);
        }

        this.parent = parent;
        this.userCar = car;
        // Derived from z before the params are built: z 0 gives round(1 + 0) = 1, and z 0.5 gives
        // round(1 + 50) = 51.
        this.userCar.h().a_4 = (short) Math.round(1.f + z * 100);
        this.baseCar = null;

        CarParams params = CarParams.newInstance(userCar);
        params.setUseCamera(useCamera);
        params.setPosition(position.cpy());
        params.setZIndex(z);
        params.setBrain(brain);
        params.setFlipped(flip);
        params.setNeedToWrite(needToWrite);
        params.setVibrates(vibrates);
        // Kept here as well as in the params because isVibrates reads this field.
        this.vibrates = vibrates;
        // userCar must be assigned before initialize, since the renderer built there reads visual
        // and paint from it.
        initialize(params, times, enableHeadlight);
        setFlip(params.isFlipped());
    }

    /**
     * Конструктор
     *
     * @param parent - родительский юзер инфо вью
     * @param car - машина для создания
     * @param position - позиция машины
     * @param times - объект с текущим временем для вью
     */
    protected CarEntity(WorldViewer parent, d car, Vector2 position,
                        mobi.sr.logic.world.TimesOfDay times, boolean enableHeadlight, boolean flip) {
        super();

        if (parent == null) {
            throw new IllegalArgumentException("patent cannot be null");
        }

        this.parent = parent;
        this.userCar = null;
        this.baseCar = car;

        CarParams params = CarParams.newInstance(baseCar);
        // The position vector is handed over as is, not copied.
        params.setPosition(position);
        params.setFlipped(flip);
        initialize(params, times, enableHeadlight);
        setFlip(params.isFlipped());
    }

    protected CarEntity(WorldViewer parent, h car, CarParams params) {
        super();

        if (parent == null) {
            throw new IllegalArgumentException("patent cannot be null");
        }

        this.parent = parent;
        this.userCar = car;
        this.userCar.h().a_4 = (short) Math.round(1.f + params.getZIndex() * 100);
        this.baseCar = null;
        // Times of day, headlight and every other setting come from the supplied params, which
        // initialize may still change by filling in the local endpoint.
        initialize(params, params.getTimesOfDay(), params.isEnableHeadlight());
        setFlip(params.isFlipped());
    }

    /**
     * Конструктор
     *
     * @param parent - родительский юзер инфо вью
     * @param carObjectType - тип машины
     * @param carParams - параметры машины
     * @param times - объект с текущим врменем для вью
     * @param z - z индекс машины
     */
    protected CarEntity(WorldViewer parent, h car,
                        WorldObjectType carObjectType, CarParams carParams, float z,
                        boolean enableHeadlight, mobi.sr.logic.world.TimesOfDay times) {
        super();

        if (parent == null) {
            throw new IllegalArgumentException("patent cannot be null");
        }

        this.parent = parent;
        this.userCar = car;
        this.userCar.h().a_4 = (short) Math.round(1.f + z * 100);
        this.baseCar = null;

        // Builds the car directly with the given world type instead of going through initialize.
        // The endpoint step there is skipped, and the z argument, not the params z index, becomes
        // this.z.
        carObject = WorldManager.getInstance().createCar(carObjectType, carParams);
        // The gear count in the engine's static data is overwritten from the car before OBD2 wraps
        // that data.
        carObject.getData().getStaticData().getEngine().gearsCount = car.h().t;
        obd2 = new OBD2(carObject.getPid(), carObject.getData(), carObject);

        carRender = new CarRender(this, getCarVisual(), getPaint(), enableHeadlight,
                                  parent.getConfig().enableBackWheel, parent.getConfig().enableDriver);
        carSound = CarSoundFactory.createDymmy();

        this.z = z;
        this.visible = false;
        this.disposed = false;
        observable = new Observable();
        scaleOrigin = new Vector2();
        // carRender must exist before this call, since setTimesOfDay forwards a changed value to
        // it.
        setTimesOfDay(times);
    }

    /**
     * Обновить окраску машины
     *
     * @param carVisual - визуал машины
     * @param paint - карска машины
     */
    public void updatePaint(f carVisual, mobi.sr.c.a.c.d paint) {
        carRender.updatePaint(carVisual, paint);
    }

    /**
     * Обновить окраску машины
     *
     * @param paint - карска машины
     */
    public void updatePaint(mobi.sr.c.a.c.d paint) {
        // Only this overload notifies observers; the one taking a visual updates the renderer
        // without an event.
        carRender.updatePaint(paint);
        notifyEvent(this, EVENT_UPDATE_PAINT);
    }

    /**
     * Обновить конфигурацию машины
     */
    public void updateConfig(c_2 config) {
        carObject.getControl().updateConfig(config, null);
        // The hand brake is engaged after every config change, and only then do observers get
        // EVENT_UPDATE_PHYSICS.
        carObject.getControl().setHandBraking(true);
        notifyEvent(this, EVENT_UPDATE_PHYSICS);
    }

    /**
     * Обновить конфигурацию машины
     */
    public void updateConfig(c_2 config, Vector2 position) {
        // Same as the overload above, except the position goes to the control instead of null.
        carObject.getControl().updateConfig(config, position);
        carObject.getControl().setHandBraking(true);
        notifyEvent(this, EVENT_UPDATE_PHYSICS);
    }

    /**
     * Обновить глушитель машины
     *
     * @param muffler - глушитель
     */
    public void updateMuffler(f muffler) {
        carRender.updateMuffler(muffler);
    }

    public long getStartTime() {
        // Only a ClientCarObject as the last object has a start time; anything else gives 0.
        if (carObject.getLast() instanceof ClientCarObject) {
            return ((ClientCarObject) carObject.getLast()).getStartTime();
        }

        return 0L;
    }

    /**
     * Обновить
     *
     * @param delta - сколько времени прошло с последнего рендера
     */
    public void update(float delta) {
        carObject.update(delta);
        carRender.update(delta);
        carSound.update(delta);

        // Reveal delay: a hidden entity counts updates and is shown once its count has reached 2,
        // which is the third update. Because isVisible also needs isCreated, a car not yet created
        // keeps counting and retries every second update after that.
        if (!isVisible() && updateCounter >= 2) {
            setVisible(true);
            updateCounter = 0;
        }

        if (!isVisible()) {
            updateCounter++;
        }
    }

    public WorldViewer getViewer() {
        return parent;
    }

    /**
     * @return визуал машины
     */
    public f getCarVisual() {
        // Reads from baseCar when it is set, otherwise from userCar, so one of them must be
        // non-null.
        return isBase() ? baseCar.K() : userCar.i();
    }

    /**
     * @return окраска машины
     */
    public mobi.sr.c.a.c.d getPaint() {
        return isBase() ? baseCar.L() : userCar.k();
    }

    /**
     * @return признак, что это базовая машина
     */
    public boolean isBase() {
        return baseCar != null ? true : false;
    }

    /**
     * @return машина пользователя или null если это базовая машина
     */
    public h getUserCar() {
        return userCar;
    }

    /**
     * @return базовая машина или null если это машина пользователя
     */
    public d getBaseCar() {
        return baseCar;
    }

    public Vector2 getPosition() {
        return carObject.getData().getChassisBodyPosition();
    }

    public float getRotation() {
        return carObject.getData().getChassisBodyRotation();
    }

    public CarData getCarData() {
        return carObject.getData();
    }

    public CarControl getCarControl() {
        return carObject.getControl();
    }

    public boolean isCreated() {
        // False after dispose, because carObject is cleared there.
        return carObject != null && carObject.isCreated();
    }

    public OBD2 getObd2() {
        return obd2;
    }

    /**
     * @return апи для отрисовки машины
     */
    public CarRender getCarRender() {
        return carRender;
    }

    /**
     * @return апи для звуков машины
     */
    public ICarSound getCarSound() {
        return carSound;
    }

    /**
     * Изменить апи для звуков машины
     */
    public void setCarSound(ICarSound sound) {
        // The previous sound is disposed before the new one takes its place, so this entity owns
        // the sound it is given.
        carSound.dispose();
        carSound = sound;
    }

    public String getPid() {
        return carObject.getPid();
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public boolean isVisible() {
        // Needs both the flag and a created physics car, so setVisible(true) alone does not show a
        // car that is still being built.
        return visible && isCreated();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean isFlip() {
        return flip;
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
    }

    public boolean isVibrates() {
        return vibrates;
    }

    public void setVibrates(boolean vibrates) {
        this.vibrates = vibrates;
    }

    public float getScale() {
        // Scale comes from the viewer camera for this entity's z layer.
        return parent.getWorldCamera().computeScaleFactor(z);
    }

    public Vector2 getScaleOrigin() {
        // The origin is the front wheel's contact point: wheel center y minus the total wheel
        // radius, so center y 0.5 and radius 0.3 give 0.2. The same vector is returned on every
        // call, so a caller that keeps it must copy it.
        scaleOrigin.x = carObject.getData().getFrontWheelBodyPosition().x;
        scaleOrigin.y = carObject.getData().getFrontWheelBodyPosition().y - carObject.getData().getStaticData().getFrontWheel().totalWheelRadius;
        return scaleOrigin;
    }

    @Override
    public void dispose() {
        // A second dispose throws. After the first, the physics, sound and render fields are null,
        // so methods that use them must not run afterwards.
        if (disposed) {
            throw new IllegalStateException("entity was disposed!");
        }

        carObject.dispose();
        carObject = null;

        carSound.dispose();
        carSound = null;

        carRender.dispose();
        carRender = null;

        disposed = true;
        // The parent is told first, then observers receive EVENT_REMOVED, and only after that are
        // they all removed, so they still get that event.
        parent.onDisposed(this);
        notifyEvent(this, EVENT_REMOVED);
        observable.removeAllObservers();
    }

    @Override
    public void addObserver(IObserver observer) {
        observable.addObserver(observer);
    }

    @Override
    public void removeObserver(IObserver observer) {
        observable.removeObserver(observer);
    }

    @Override
    public void notifyEvent(Object source, int event, Object... args) {
        observable.notifyEvent(source, event);
    }

    @Override
    public void onCreate(IEffect effect) {
    }

    @Override
    public void onRemove(IEffect effect) {
    }

    @Override
    public mobi.sr.logic.world.TimesOfDay getTimesOfDay() {
        return timesOfDay;
    }

    @Override
    public void setTimesOfDay(mobi.sr.logic.world.TimesOfDay times) {
        // Compared by reference, so the renderer is updated only on an actual change. Since the
        // field starts null, an initial null is never forwarded.
        if (this.timesOfDay != times) {
            this.timesOfDay = times;
            carRender.setTimesOfDay(times);
        }
    }

    private void initialize(CarParams params, mobi.sr.logic.world.TimesOfDay times, boolean enableHeadlight) {
        // A camera car without an endpoint gets the controller's local endpoint; other cars keep
        // whatever endpoint their params carry.
        if (params.getEndpoint() == null && params.isUseCamera()) {
            params.setEndpoint(SRGame.getInstance().getController().getLocalEndpoint());
        }
        // On this path the car is created as a LOCAL world object, unlike the constructor that
        // takes a world type.
        carObject = WorldManager.getInstance().createCar(WorldObjectType.LOCAL, params);
        obd2 = new OBD2(carObject.getPid(), carObject.getData(), carObject);
        carRender = new CarRender(this, getCarVisual(), getPaint(), enableHeadlight,
                                  parent.getConfig().enableBackWheel, parent.getConfig().enableDriver);
        carSound = CarSoundFactory.createDymmy();

        // Here z is taken from the params rather than from a separate argument.
        this.z = params.getZIndex();
        this.visible = false;
        this.disposed = false;
        observable = new Observable();

        scaleOrigin = new Vector2();
        setTimesOfDay(times);
    }
}
