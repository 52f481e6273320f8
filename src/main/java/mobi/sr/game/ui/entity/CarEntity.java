/*
 * Renders and tracks one car in the world view. The entity is built from CarParams and bound to a
 * world CarObject, whose CarData supplies body and wheel positions. It is then initialized with a
 * WorldViewer, which creates its OBD2, CarRender and sound. After that, update drives the renderer
 * and sound each frame, and draw paints the car, its lights and front-ground effects on separate
 * layers. Paint, config and removal changes go to observers as event ids. Visual, paint and config
 * come from the BaseCar when one is set, otherwise from the UserCar, and dispose releases
 * everything and may run only once.
 */
package mobi.sr.game.ui.entity;

import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObservable;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.observer.Observable;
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
import mobi.sr.game.ui.viewer.base.IBatchProvider;
import mobi.sr.game.ui.viewer.base.IScaled;
import mobi.sr.game.ui.viewer.base.RenderLayer;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.world.CreateWorldObjectEvent;
import mobi.sr.game.world.WorldParams;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.car.CarVisual;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.car.paint.Paint;
import mobi.sr.logic.world.TimesOfDay;

/**
 * Сущность машины.
 * 
 * @see CarObject
 */
public class CarEntity extends BaseEntity<CarObject> implements Disposable, IObservable,
        ITimesOfDay, IScaled {

    @Deprecated
    public static abstract class CarEntityEvent {
    }

    @Deprecated
    public static class CarEntityInitialized extends CarEntityEvent {
    }

    /** Событие обновления палитры */
    public static final int EVENT_UPDATE_PAINT = 10;
    /** Событие обновления графики */
    public static final int EVENT_UPDATE_GRAPHICS = 11;
    /** Событие обновления физики */
    public static final int EVENT_UPDATE_PHYSICS = 12;
    /** Событие удаления объекта */
    public static final int EVENT_REMOVED = 13;

    /** Идентификатор машины */
    private long carId;
    /** Z-индекс */
    private float z;
    /** Флаг отражения */
    private boolean flip;
    /** Флаг удаления сущности */
    private boolean disposed;

    /**
     * Current time of day; it starts null, so setTimesOfDay forwards the first non-null value to
     * the renderer.
     */
    private TimesOfDay timesOfDay;

    /** Данные машины */
    private CarData carData;
    /** Рендерер тачки */
    private CarRender carRender;
    /** Основная машина */
    protected BaseCar baseCar;
    /** Пользовательская машина */
    protected UserCar userCar;

    /**
     * Viewer given in initialize; dispose tells it of the disposal and then clears this field.
     */
    private WorldViewer viewer;

    /** Флаг инициализации */
    private boolean inited;

    /** Вибрация */
    private boolean vibrates;

    /**
     * Holds the observers that receive the EVENT_* ids; it is emptied at the very end of dispose.
     */
    private Observable observable = new Observable();

    /**
     * Engine sound: the createDymmy result from CarSoundFactory until setCarSound replaces it, and
     * null after dispose.
     */
    private ICarSound carEngineSound;

    /**
     * Number of updates spent invisible; update uses it to show the entity again.
     */
    private int updateCounter;

    /**
     * Created in initialize from the bound world object's id, its data and the object itself.
     */
    private OBD2 obd2;

    /** Scale origin */
    private Vector2 scaleOrigin = new Vector2();

    /** Основной слой отрисовки */
    private RenderLayer mainLayer = RenderLayer.CARS;

    /**
     * Конструктор класса {@link CarEntity}.
     * 
     * @param params
     */
    public CarEntity(CarParams params) {
        // A car that uses the camera draws on CARS, otherwise on BACK_CARS; setLayer or
        // setMainLayer can change this later.
        mainLayer = params.isUseCamera() ? RenderLayer.CARS
                : RenderLayer.BACK_CARS;
        // A positive car id wins, otherwise the base id is used; e.g. car id 0 and base id 7 give
        // 7.
        this.carId = params.getCarId() > 0 ? params.getCarId() : params
                .getBaseId();
        this.setVibrates(params.isVibrates());
        // The entity stays subscribed to the global bus from construction until dispose
        // unsubscribes it.
        SRGame.getInstance().getGlobalBus().subscribe(this);
    }

    public void setLayer(RenderLayer layer) {
        mainLayer = layer;
    }

    @Override
    public void bind(long carId, WorldParams world) {
        super.bind(carId, world);
        // CarData is cached here, so position, rotation and scale origin read it directly; those
        // getters need bind to have run first.
        carData = getWorldObject().getData();
    }

    @Override
    public CarParams getParams() {
        return (CarParams) super.getParams();
    }

    @Override
    public void initialize(WorldViewer viewer) {
        // A second initialize throws instead of building a second renderer, OBD2 and sound.
        if (inited) {
            throw new IllegalStateException("Car object is already initialized");
        }
        this.viewer = viewer;
        inited = true;
        obd2 = new OBD2(getWorldObject().getId(), getWorldObject().getData(),
                getWorldObject());
        z = getParams().getZIndex();
        // getCarVisual and getPaint need setBaseCar or setUserCar to have been called before
        // initialize; the renderer also takes the viewer's back-wheel and driver switches.
        carRender = new CarRender(this, getCarVisual(), getPaint(), getParams()
                .isEnableHeadlight(), viewer.getConfig().enableBackWheel,
                viewer.getConfig().enableDriver);
        carEngineSound = CarSoundFactory.createDymmy();
        // Must follow the renderer's creation, because setTimesOfDay passes a changed value on to
        // carRender.
        this.setTimesOfDay(getParams().getTimesOfDay());
        this.setFlip(getParams().isFlipped());
    }

    @Override
    public boolean isInitialized() {
        return inited;
    }

    /**
     * Swaps visual and paint together; unlike updatePaint(Paint), it sends no EVENT_UPDATE_PAINT.
     */
    public void updatePaint(CarVisual newCar, Paint newPaint) {
        carRender.updatePaint(newCar, newPaint);
    }

    public void updatePaint(Paint newPaint) {
        carRender.updatePaint(newPaint);
        notifyEvent(this, EVENT_UPDATE_PAINT);
    }

    /** Обновление характеристик машины */
    public void updateConfig(CarConfig config) {
        // A null warp position is passed, and the hand brake is engaged after the config is
        // applied; observers then get EVENT_UPDATE_PHYSICS.
        getWorldObject().getControl().updateConfig(config, null);
        getWorldObject().getControl().setHandBraking(true);
        notifyEvent(this, EVENT_UPDATE_PHYSICS);
    }

    /**
     * Same steps as updateConfig(config), but warpPos is handed to the control together with the
     * config.
     */
    public void updateConfig(CarConfig config, Vector2 warpPos) {
        getWorldObject().getControl().updateConfig(config, warpPos);
        getWorldObject().getControl().setHandBraking(true);
        notifyEvent(this, EVENT_UPDATE_PHYSICS);
    }

    /** Обновление глушителя */
    public void updateMuffler(CarVisual muffler) {
        carRender.updateMuffler(muffler);
    }

    /** Получить начало заезда */
    public long getStartTime() {
        // Only a ClientCarObject as the last object carries a start time; any other case yields 0.
        if (getWorldObject().getLast() instanceof ClientCarObject) {
            return ((ClientCarObject) getWorldObject().getLast())
                    .getStartTime();
        }
        return 0;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // Before initialize only the base update runs, so the renderer, the sound and the hidden
        // counter stay untouched.
        if (!inited)
            return;
        carRender.update(delta);
        carEngineSound.update(delta);

        // невидимая сущность снова показывается через два обновления
        if (!isVisible() && updateCounter >= 2) {
            setVisible(true);
            updateCounter = 0;
        }

        if (!isVisible()) {
            updateCounter++;
        }
    }

    public WorldViewer getViewer() {
        return this.viewer;
    }

    public CarVisual getCarVisual() {
        // When both cars are set, the BaseCar wins, as it does in getPaint and getConfig.
        return isBase() ? baseCar.getVisual() : userCar.getVisual();
    }

    public Paint getPaint() {
        return isBase() ? baseCar.getPaint() : userCar.getPaint();
    }

    public boolean isBase() {
        return baseCar != null;
    }

    public UserCar getUserCar() {
        return userCar;
    }

    public CarEntity setUserCar(UserCar car) {
        this.userCar = car;
        return this;
    }

    public BaseCar getBaseCar() {
        return baseCar;
    }

    public CarEntity setBaseCar(BaseCar car) {
        this.baseCar = car;
        return this;
    }

    /** Получаем конфиг */
    public CarConfig getConfig() {
        return isBase() ? getBaseCar().getConfig() : getUserCar().getConfig();
    }

    /** Позиция кузова машины */
    public Vector2 getPosition() {
        return carData.getChassisBodyPosition();
    }

    /** Вращение кузова машины */
    public float getRotation() {
        return carData.getChassisBodyRotation();
    }

    /** Данные машины */
    public CarData getCarData() {
        return carData;
    }

    public CarControl getCarControl() {
        // Null until a world object is bound.
        return worldObject != null ? worldObject.getControl() : null;
    }

    public OBD2 getObd2() {
        return obd2;
    }

    /** Рендерер */
    public CarRender getCarRender() {
        return carRender;
    }

    public ICarSound getCarSound() {
        return carEngineSound;
    }

    public void setCarSound(ICarSound sound) {
        // The previous sound is disposed before the new one is stored, and the entity disposes the
        // new one in dispose; a current sound must exist, so this works only between initialize
        // and dispose.
        carEngineSound.dispose();
        carEngineSound = sound;
    }

    @Override
    public long getId() {
        // Returns the world object's id, not the carId field set in the constructor.
        return worldObject.getId();
    }

    /** Получить Z */
    @Override
    public float getZ() {
        return z;
    }

    /** Устанавливаем Z */
    public void setZ(float z) {
        this.z = z;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    public boolean isFlip() {
        return flip;
    }

    public void setFlip(boolean flip) {
        this.flip = flip;
    }

    public boolean isUpsideDown() {
        // Upright only when rotation plus 90 lies strictly between 0 and 180. Rotation 0 gives 90
        // and is upright, while 100 gives 190 and is upside down. The value is not wrapped first,
        // so 360 gives 450 and also counts as upside down.
        float rotation = getRotation() + 90;
        return !(rotation > 0 && rotation < 180);
    }

    public boolean isVibrates() {
        return vibrates;
    }

    public void setVibrates(boolean vibrates) {
        this.vibrates = vibrates;
    }

    public float getScale() {
        // After dispose the scale is 0; before that, the viewer's world camera derives the factor
        // from z.
        if (!disposed) {
            return viewer.getWorldCamera().computeScaleFactor(z);
        }
        return 0;
    }

    @Override
    public Vector2 getScaleOrigin() {
        // The origin is the bottom of the front wheel: its centre x, and its centre y minus the
        // total wheel radius, e.g. centre y 1.2 and radius 0.35 give 0.85. The same Vector2 is
        // reused on every call, so callers must copy it to keep it.
        scaleOrigin.x = carData.getFrontWheelBodyPosition().x;
        scaleOrigin.y = carData.getFrontWheelBodyPosition().y
                - carData.getStaticData().getFrontWheel().totalWheelRadius;
        return scaleOrigin;
    }

    @Override
    public void dispose() {
        // super.dispose runs before the check, so a second call still reaches the base class
        // before throwing IllegalStateException.
        super.dispose();
        if (disposed) {
            throw new IllegalStateException("entity was disposed!");
        }
        disposed = true;

        SRGame.getInstance().getGlobalBus().unsubscribe(this);

        if (carEngineSound != null) {
            carEngineSound.dispose();
        }
        carEngineSound = null;
        if (carRender != null) {
            carRender.dispose();
            carRender = null;
        }
        // The viewer is told while the entity is already marked disposed, and is dropped
        // afterwards.
        if (viewer != null) {
            viewer.onDisposed(this);
        }
        viewer = null;

        // EVENT_REMOVED goes out before the observers are cleared, so the current observers still
        // receive it.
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
    public void notifyEvent(Object caller, int id, Object... objects) {
        // Only the caller and the id are forwarded; the extra objects are not passed on to
        // observers.
        observable.notifyEvent(caller, id);
    }

    @Override
    public TimesOfDay getTimesOfDay() {
        return timesOfDay;
    }

    @Override
    public void setTimesOfDay(TimesOfDay timesOfDay) {
        // Only a changed value reaches the renderer, and the comparison is by reference.
        if (this.timesOfDay != timesOfDay) {
            this.timesOfDay = timesOfDay;
            carRender.setTimesOfDay(timesOfDay);
        }
    }

    @Override
    public RenderLayer[] getLayers() {
        // A fresh array is built on each call: the main layer, then lights, then front-ground
        // effects.
        return new RenderLayer[] {
                getMainLayer(),
                RenderLayer.LIGHTS,
                RenderLayer.EFFECTS_ON_FRONT_GROUND
        };
    }

    public RenderLayer getMainLayer() {
        return mainLayer;
    }

    public void setMainLayer(RenderLayer mainLayer) {
        this.mainLayer = mainLayer;
    }

    @Override
    public void draw(IBatchProvider batchProvider, RenderLayer forLayer) {
        PolygonBatch p = batchProvider.getPolygonBatch();
        switch (forLayer) {
        case BACK_CARS:
        case CARS:
            // The entity's transform goes onto the polygon batch and is copied to the decal batch,
            // so both draw in the same car space. The matrix is restored and the batch flushed
            // before another entity draws.
            batchProvider.transformMatrix(this);
            batchProvider.getDecalBatch().setTransformMatrix(p.getTransformMatrix());

            carRender.draw(batchProvider.getPolygonBatch(), batchProvider.getDecalBatch());

            batchProvider.restoreMatrix();
            p.flush();
            break;
        case LIGHTS:
            batchProvider.transformMatrix(this);
            carRender.drawLight(batchProvider.getPolygonBatch());
            batchProvider.restoreMatrix();
            p.flush();
            break;
        case EFFECTS_ON_FRONT_GROUND:
            // Drawn without the entity transform, in the batch's current coordinates.
            carRender.drawFrontGroundEffects(batchProvider.getPolygonBatch());
            break;
        default:
            break;
        }
    }

    @Override
    public void drawDebug(IBatchProvider batchProvider, RenderLayer forLayer) {
        switch (forLayer) {
        case BACK_CARS:
        case CARS:
            batchProvider.transformMatrix(this);
            carRender.drawRegionPoints(batchProvider.getPolygonBatch());
            batchProvider.restoreMatrix();
            break;
        case LIGHTS:
            ShapeRenderer sr = batchProvider.getShapeRenderer();

            batchProvider.transformMatrix(this);
            // The shape renderer takes the transformed matrix from the polygon batch, so the light
            // debug shapes line up with the lights drawn in draw.
            sr.setTransformMatrix(batchProvider.getPolygonBatch()
                    .getTransformMatrix());
            carRender.drawLightDebug(sr);
            batchProvider.restoreMatrix();
            sr.flush();
            break;
        default:
            break;
        }
    }

    @Override
    public float getOrder(RenderLayer forLayer) {
        // Front-ground effects get order 1; every other layer gets 0.
        switch (forLayer) {
        case EFFECTS_ON_FRONT_GROUND:
            return 1;
        default:
            return 0;
        }
    }

    public boolean isOwnCreateEvent(CreateWorldObjectEvent event) {
        return false;
    }
}
