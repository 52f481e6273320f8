/*
 * Renders the game world inside a scene2d container and owns the physics world for its lifetime.
 * Render items are grouped by RenderLayer. Each layer's array is kept sorted by descending
 * getOrder. draw ends the parent batch, draws every visible item layer by layer on its own polygon
 * batch under the camera matrix, then hands the parent batch back. Entities arrive through bus
 * events or requestEntities and go through addEntity. Cars are linked there to the UserCar or
 * BaseCar objects that createCar recorded. act updates entities, non-entity items and the camera,
 * and fires onGroundAdded once the ground exists; dispose tears everything down and destroys the
 * world.
 */
package mobi.sr.game.ui.viewer.base;

import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.world.WorldObjectType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.PolygonBatch;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import mobi.briderix.common.util.Callbacks;
import mobi.briderix.graphics.GLUtils;
import mobi.briderix.racing.android.NeuralNetwork;
import mobi.sr.game.SRGame;
import mobi.sr.game.car.physics.CarParams;
import mobi.sr.game.car.physics.event.WheelJointEvent;
import mobi.sr.game.car.render.DecalBatch;
import mobi.sr.game.car.render.effects.EffectPool;
import mobi.sr.game.car.render.effects.EffectRenderBase;
import mobi.sr.game.car.render.effects.EffectRenderList;
import mobi.sr.game.car.render.effects.TraceTreadEffect;
import mobi.sr.game.event.WorldCarEvent;
import mobi.sr.game.objects.GroundObjectRendererBase;
import mobi.sr.game.objects.GroundObjectsList;
import mobi.sr.game.objects.IObject;
import mobi.sr.game.objects.ground.physics.GroundParams;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.statistics.Statistics;
import mobi.sr.game.ui.ITimesOfDay;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.entity.BaseEntity;
import mobi.sr.game.ui.entity.BrickEntity;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.game.ui.entity.CreateEntityEvent;
import mobi.sr.game.ui.entity.DestroyEntityEvent;
import mobi.sr.game.ui.entity.GroundEntity;
import mobi.sr.game.ui.entity.RopeEntity;
import mobi.sr.game.ui.entity.TrailerEntity;
import mobi.sr.game.world.WorldManager;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.world.TimesOfDay;

import net.engio.mbassy.listener.Handler;
import net.engio.mbassy.listener.Listener;

@Listener
public class WorldViewer extends Container implements Disposable, ITimesOfDay, IBatchProvider {

    /**
     * Log tag used when onDisposed cannot find the car it was given.
     */
    public static final String TAG = WorldViewer.class.getSimpleName();

    /** Car list */
    private final Array<UserCar> userCars = new Array<UserCar>();
    /**
     * Filled by createCar(BaseCar, ...) before the world object is requested, so addCarEntity can
     * later find the BaseCar by base id and attach it to the arriving entity; userCars plays the
     * same role for user cars.
     */
    private final Array<BaseCar> baseCars = new Array<BaseCar>();

    /**
     * Request ids are pre-incremented, so the first one handed out is 1. A request id of 0 in
     * CarParams means none has been assigned yet.
     */
    protected int requestCarId = 0;

    private boolean isEnable = true;

    /**
     * Seconds left before another vibration may start. act lowers it by delta and clamps it at 0.
     * The vibration handlers set it from the first delay in milliseconds times 0.001.
     */
    private float vibrationCooldown = 0;

    private WorldViewerConfig config;

    private Vector2 mousePosition;
    private Vector2 worldMousePosition;
    private Vector2 actorMousePosition;

    private AdaptiveLabel labelState;

    /**
     * Объекты сцены
     */
    protected List<BrickEntity> brickEntities;

    /**
     * Items per layer; an item listed under several layers appears in each of those arrays.
     * addLayeredItem re-sorts an array after every insertion, so draw can iterate it directly.
     */
    protected Map<RenderLayer, Array<ILayeredRenderItems>> layeredItems;

    /**
     * Параметры отрисовки земли
     */
    protected GroundEntity ground;
    /**
     * Latches after the first call to onGroundAdded so that act fires it only once.
     */
    private boolean groundCreated;
    protected GroundParams initialGroundParams;
    /**
     * Taken from the config and run through Callbacks.onComplete when the ground is first seen as
     * created.
     */
    private Callbacks.SimpleCallback onGroundAdded;

    protected TrailerEntity trailerEntity;
    protected RopeEntity ropeEntity;

    /**
     * Ordered by ascending getLayer. Two layers with the same number compare equal, so the set
     * keeps only the first one added.
     */
    protected SortedSet<RenderLayer> registeredLayers;
    /**
     * One comparator per layer, created lazily by addLayeredItem.
     */
    protected Map<RenderLayer, Comparator<ILayeredRenderItems>> comparatorMap;
    /**
     * Items that are not BaseEntity instances. act updates them itself, because entities are
     * updated through the entity factory instead.
     */
    protected Set<ILayeredRenderItems> nonEntitiesSet;

    /**
     * Параметры отладки
     */
    protected Box2DDebugRenderer renderer;
    /**
     * Holds the renderer passed to drawDebug only while that call runs, and is null otherwise.
     * getShapeRenderer exposes it to items drawing debug shapes.
     */
    protected ShapeRenderer shapeRenderer;

    private DecalBatch decalBatch;
    protected PolygonBatch batch;
    /**
     * Scratch matrix for drawDebug. It first holds projection times view for the Box2D renderer,
     * then the shape renderer's original transform.
     */
    private final Matrix4 mat4tmp;
    /**
     * Base transform saved by setupBatch and transformMatrix, and put back by restoreMatrix.
     */
    private final Matrix4 batchPrevMatrix;

    private WorldCamera worldCamera;

    /**
     * Параметры игры
     */
    private final Array<CarEntity> cars;
    /**
     * Pool behind obtain and free for reusable effect instances.
     */
    private EffectPool effectPool;
    private EffectRenderList effectListBottom;
    private EffectRenderList effectListTop;

    /**
     * Список объектов на земле
     */
    private GroundObjectsList objectsList;

    /**
     * Both flags come from the config. enableHeadlight is copied into every CarParams built here,
     * and enableEffects gates handleCarEvent.
     */
    private boolean enableHeadlight;
    private boolean enableEffects;
    private TimesOfDay timesOfDay;

    /**
     * Builds a viewer with no ground; setGround can be called later.
     */
    public WorldViewer(WorldViewerConfig viewerConfig) {
        this(null, viewerConfig);
    }

    public WorldViewer(GroundParams groundParams, WorldViewerConfig viewerConfig) {
        super();

        // A null config fails here with NullPointerException, before any bus subscription or batch
        // allocation.
        Preconditions.checkNotNull(viewerConfig);

        this.config = viewerConfig;

        this.brickEntities = new ArrayList<BrickEntity>();
        this.layeredItems = new HashMap<RenderLayer, Array<ILayeredRenderItems>>();
        this.onGroundAdded = viewerConfig.onGroundAdded;

        registeredLayers = new TreeSet<RenderLayer>(new Comparator<RenderLayer>() {
            @Override
            public int compare(RenderLayer l1, RenderLayer l2) {
                if (l1.getLayer() == l2.getLayer()) {
                    return 0;
                }
                return l1.getLayer() > l2.getLayer() ? 1 : -1;
            }
        });
        this.comparatorMap = new HashMap<RenderLayer, Comparator<ILayeredRenderItems>>();
        this.nonEntitiesSet = new HashSet<ILayeredRenderItems>();

        // From this point bus events can reach the handlers below.
        SRGame.getInstance().getGlobalBus().subscribe(this);

        this.decalBatch = new DecalBatch(128);

        batch = new SRPolygonSpriteBatch(4000);
        // The polygon batch uses the game's default shader; getPolygonBatch hands this batch to
        // every render item.
        batch.setShader(SRGame.getInstance().getShaderDefault());
        this.mat4tmp = new Matrix4();
        this.batchPrevMatrix = new Matrix4();

        // Creates the physics world first, so that setGround below adds its world object to a
        // world that exists.
        initWorld();

        worldCamera = new WorldCamera();

        // Only the ground world object is requested here. The GroundEntity field is set later,
        // when addEntity receives an entity of type GROUND.
        if (groundParams != null) {
            setGround(groundParams);
        }

        cars = new Array<CarEntity>();
        effectPool = new EffectPool();

        // Draws its main effects on BOTTOM_EFFECTS and its front part on EFFECTS_ON_FRONT_GROUND.
        // On the front layer its order is -1 against the top list's 0. The descending comparator
        // therefore draws this list after the top list there.
        effectListBottom = new EffectRenderList() {
            @Override
            public RenderLayer[] getLayers() {
                return new RenderLayer[]{RenderLayer.BOTTOM_EFFECTS, RenderLayer.EFFECTS_ON_FRONT_GROUND};
            }

            @Override
            public void draw(IBatchProvider batchProvider, RenderLayer layer) {
                switch (layer) {
                    case BOTTOM_EFFECTS:
                        draw(batchProvider.getPolygonBatch());
                        break;
                    case EFFECTS_ON_FRONT_GROUND:
                        drawFront(batchProvider.getPolygonBatch());
                        break;
                }
            }

            // Always visible, and visibility changes are ignored, so draw never skips it.
            @Override
            public void drawDebug(IBatchProvider batchProvider, RenderLayer layer) {

            }

            @Override
            public boolean isVisible() {
                return true;
            }

            @Override
            public void setVisible(boolean visible) {

            }

            @Override
            public float getOrder(RenderLayer layer) {
                switch (layer) {
                    case TOP_EFFECTS:
                        return 0f;
                    case EFFECTS_ON_FRONT_GROUND:
                        return -1f;
                }

                return 0f;
            }
        };
        registerLayeredItem(effectListBottom);

        // Mirror of the bottom list, with main effects on TOP_EFFECTS. It returns order 0 on every
        // layer.
        effectListTop = new EffectRenderList() {
            @Override
            public RenderLayer[] getLayers() {
                return new RenderLayer[]{RenderLayer.TOP_EFFECTS, RenderLayer.EFFECTS_ON_FRONT_GROUND};
            }

            @Override
            public void draw(IBatchProvider batchProvider, RenderLayer layer) {
                switch (layer) {
                    case TOP_EFFECTS:
                        draw(batchProvider.getPolygonBatch());
                        break;
                    case EFFECTS_ON_FRONT_GROUND:
                        drawFront(batchProvider.getPolygonBatch());
                        break;
                }
            }

            @Override
            public void drawDebug(IBatchProvider batchProvider, RenderLayer layer) {

            }

            @Override
            public boolean isVisible() {
                return true;
            }

            @Override
            public void setVisible(boolean visible) {

            }

            @Override
            public float getOrder(RenderLayer layer) {
                return 0f;
            }
        };
        registerLayeredItem(effectListTop);

        // Ground objects added through createGroundObject or addGroundObjectEntity go into this
        // list. Registering the list once makes all of them drawn and updated as a single item.
        objectsList = new GroundObjectsList();
        registerLayeredItem(objectsList);

        // timesOfDay is still null here, so the change check passes and DAY is stored; the car
        // list is still empty, so no car is touched.
        setTimesOfDay(TimesOfDay.DAY);

        this.enableHeadlight = viewerConfig.enableHeadlight;
        this.enableEffects = viewerConfig.enableEffects;

    }

    /**
     * Hook that creates the world; subclasses may override it, and the constructor calls it before
     * creating the ground.
     */
    protected void initWorld() {
        WorldManager.getInstance().createWorld();
    }

    @Override
    protected void onSubscribeReady() {
        this.subscribe(this);
    }

    /**
     * Runs directly on the bus, not posted to the render thread. It forgets the ground if its id
     * matches, unregisters every layered entity with that id, and drops cars with that id from the
     * cars array.
     */
    @Handler
    public void handleDestroyEntityEvent(final DestroyEntityEvent e) {
        if (ground != null && e.getId() == ground.getId()) {
            ground = null;
        }

        // A set, so an entity registered under several layers is unregistered once. Removal waits
        // until the loop over layeredItems is finished, so no array is changed while it is being
        // iterated.
        Set<BaseEntity> rem = new HashSet<BaseEntity>();

        for (Map.Entry<RenderLayer, Array<ILayeredRenderItems>> me : layeredItems.entrySet()) {
            for (ILayeredRenderItems ri : me.getValue()) {
                if (ri instanceof BaseEntity) {
                    BaseEntity be = (BaseEntity) ri;
                    if (be.getId() == e.getId()) {
                        rem.add(be);
                    }
                }
            }
        }

        for (BaseEntity be : rem) {
            unregisterLayeredItem(be);
        }

        long id = e.getId();

        // Removes through the iterator, so several cars sharing the id are all removed in one
        // pass.
        Iterator<CarEntity> iterator = cars.iterator();
        while (iterator.hasNext()) {
            CarEntity carEntity = iterator.next();
            if (carEntity.getId() == id) {
                iterator.remove();
            }
        }
    }

    @Handler
    public void handleCreateEntityEvent(final CreateEntityEvent e) {
        // Defers addEntity to the application thread via postRunnable, so render state is changed
        // between frames rather than from the bus thread.
        Gdx.app.postRunnable(new Runnable() {

            @Override
            public void run() {
                addEntity(e.getEntity());
            }
        });
    }

    /**
     * Pulls entities the factory already holds, skipping those not yet created. addEntity ignores
     * initialized entities, so calling this again does not add them twice.
     */
    public void requestEntities() {
        for (BaseEntity e : SRGame.getInstance().getEntityFactory().getEntities()) {
            if (!e.isCreated()) {
                continue;
            }
            addEntity(e);
        }

    }

    /**
     * Sorts higher getOrder first. Orders 2, 0 and -1 are drawn in that sequence within a layer;
     * equal orders compare as 0.
     */
    private Comparator<ILayeredRenderItems> createDefaultComparator(final RenderLayer layer) {
        return new Comparator<ILayeredRenderItems>() {
            @Override
            public int compare(ILayeredRenderItems li1, ILayeredRenderItems li2) {
                if (li1.getOrder(layer) > li2.getOrder(layer)) {
                    return -1;
                }
                if (li1.getOrder(layer) < li2.getOrder(layer)) {
                    return 1;
                }
                return 0;
            }
        };
    }

    /**
     * Lazily creates the layer's array and comparator. The sort after each add keeps the array in
     * draw order.
     */
    private void addLayeredItem(RenderLayer layer, ILayeredRenderItems item) {
        Array<ILayeredRenderItems> layeredItemSet = layeredItems.get(layer);
        Comparator<ILayeredRenderItems> comparator = comparatorMap.get(layer);

        if (layeredItemSet == null) {
            layeredItemSet = new Array<ILayeredRenderItems>();
            layeredItems.put(layer, layeredItemSet);
        }

        if (comparator == null) {
            comparator = createDefaultComparator(layer);
            comparatorMap.put(layer, comparator);
        }

        layeredItemSet.add(item);
        layeredItemSet.sort(comparator);
    }

    /**
     * Adds the item to every layer it reports. A layer once added to registeredLayers always has
     * an array in layeredItems, so draw can call get on it without a null check.
     */
    public void registerLayeredItem(ILayeredRenderItems item) {
        for (RenderLayer layer : item.getLayers()) {
            registeredLayers.add(layer);
            addLayeredItem(layer, item);
        }

        if (!(item instanceof BaseEntity)) {
            nonEntitiesSet.add(item);
        }
    }

    /**
     * Removes the item by identity from each layer it reports. registeredLayers is left unchanged,
     * so emptied layers are still iterated by draw.
     */
    public void unregisterLayeredItem(ILayeredRenderItems item) {

        for (RenderLayer layer : item.getLayers()) {
            Array<ILayeredRenderItems> layeredItemSet = layeredItems.get(layer);
            if (layeredItemSet != null) {
                layeredItemSet.removeValue(item, true);
            }
        }

        nonEntitiesSet.remove(item);
    }

    /**
     * Disposed or already initialized entities are ignored, which makes repeated delivery
     * harmless. Known types are stored in their dedicated fields or lists; other types are only
     * initialized and registered. Then the camera is re-clamped in case the ground just arrived.
     */
    public void addEntity(BaseEntity renderItem) {
        if (renderItem.isDisposed() || renderItem.isInitialized()) {
            return;
        }

        TrackObjectType type = renderItem.getType();

        switch (type) {
            case BRICK:
                brickEntities.add((BrickEntity) renderItem);
                break;
            case CAR:
                addCarEntity((CarEntity) renderItem);
                break;
            case TRAILER:
                trailerEntity = (TrailerEntity) renderItem;
                break;
            case ROPE:
                ropeEntity = (RopeEntity) renderItem;
                break;
            case GROUND:
                ground = (GroundEntity) renderItem;
                break;
        }

        renderItem.initialize(this);

        registerLayeredItem(renderItem);
        updateCamera();
    }

    /**
     * Matches non-base cars by UserCar id and base cars by BaseCar base id, not by entity id.
     * Entities whose car object was never linked are never matched.
     */
    public CarEntity findCarEntity(long carId) {
        for (CarEntity car : this.cars) {

            if (!car.isBase() && car.getUserCar() != null && car.getUserCar().getId() == carId) {
                return car;
            }

            if (car.isBase() && car.getBaseCar() != null && car.getBaseCar().getBaseId() == carId) {
                return car;
            }

        }

        return null;
    }

    @Handler
    public void handleCarEvent(final WorldCarEvent event) {
        // With effects disabled in the config, car events reach neither effect list.
        if (!enableEffects) {
            return;
        }

        Gdx.app.postRunnable(() -> {
            switch (event.getEventType()) {
                case TRACE_TREAD_START:
                    // A TRACE_TREAD_START event starts a tread-trace effect for the car with the
                    // event's entity id. A positive event value selects the left side. The track
                    // is null when there is no ground.
                    CarEntity car = findEntityById(event.getId());

                    // This return leaves the runnable, so the forwarding to both effect lists
                    // below is skipped as well.
                    if (car == null || !SRGame.getInstance().isEffects()) {
                        return;
                    }

                    boolean left = event.getValue() > 0.0f;
                    Track track = ground != null ? ground.getParams().getTrack() : null;
                    TraceTreadEffect effect = new TraceTreadEffect(car, left, track);
                    effect.setViewer(WorldViewer.this);
                    effectListBottom.switchTo(effect);
                    break;
                default:
                    break;
            }
            // Уведомляем списки с эффектами
            effectListBottom.handleCarEvent(event);
            effectListTop.handleCarEvent(event);
        });
    }

    public WorldCamera getWorldCamera() {
        return worldCamera;
    }

    /**
     * Clamps the camera to the ground's camera bounds. It does nothing until a ground entity is
     * present.
     */
    private void updateCamera() {
        if (ground == null) {
            return;
        }

        float minCameraX = getMinCameraX();
        float maxCameraX = getMaxCameraX();
        float minCameraY = getMinCameraY();
        float maxCameraY = getMaxCameraY();
        worldCamera.validatePosition(minCameraX, maxCameraX, minCameraY, maxCameraY);
    }

    /**
     * These getters read the ground's world data and require ground to be non-null; updateCamera
     * checks that before calling them.
     */
    public float getMaxCameraX() {
        return ground.getWorldObject().getData().getMaxCameraX();
    }

    public float getMinCameraX() {
        return ground.getWorldObject().getData().getMinCameraX();
    }

    public float getMinCameraY() {
        return ground.getWorldObject().getData().getMinCameraY();
    }

    public float getMaxCameraY() {
        return ground.getWorldObject().getData().getMaxCameraY();
    }

    public float getPrefferedCameraHeight() {
        return ground.getWorldObject().getData().getPrefCameraHeight();
    }

    /**
     * When disabled or not ready to draw, neither the world nor the child actors are drawn.
     * Otherwise the screen is cleared, the world is drawn on the own batch, and super.draw then
     * draws the children over it on the parent batch.
     */
    @Override
    public void draw(Batch batch, float parentAlpha) {

        if (!isEnable) {
            return;
        }

        if (!isReadyDraw()) {
            return;
        }

        GLUtils.glClear();

        // Отрисовка основных элементов
        setupBatch(batch);

        // Layers are drawn in ascending layer number; within a layer, items run from highest to
        // lowest order.
        for (RenderLayer layer : registeredLayers) {
            for (ILayeredRenderItems item : layeredItems.get(layer)) {
                if (item.isVisible()) {
                    item.draw(this, layer);
                }
            }
        }

        restoreBatch(batch);

        super.draw(batch, parentAlpha);
    }

    /**
     * Re-clamps the camera first, so the base matrix uses a valid position. The parent batch is
     * ended before this batch begins. The world batches take the parent's projection and the
     * camera's base transform, and that transform is saved for restoreMatrix.
     */
    private void setupBatch(Batch batch) {
        updateCamera();

        batch.end();

        decalBatch.setProjectionMatrix(batch.getProjectionMatrix());
        this.batch.setProjectionMatrix(batch.getProjectionMatrix());

        Matrix4 matrix4 = worldCamera.computeBaseMatrix(this);
        this.batch.setTransformMatrix(matrix4);
        batchPrevMatrix.set(this.batch.getTransformMatrix());

        this.batch.setColor(Color.WHITE);
        this.batch.begin();
    }

    /**
     * Must follow setupBatch: ends the world batch and resumes the parent, which Stage drawing
     * expects to be drawing again.
     */
    private void restoreBatch(Batch parent) {
        batch.end();
        parent.begin();
    }

    @Override
    public void act(float delta) {
        // super.act runs even when disabled, so actions on this actor keep going while world
        // updates stop.
        super.act(delta);

        if (!isEnable) {
            return;
        }

        this.vibrationCooldown -= delta;
        if (this.vibrationCooldown < 0.0f) {
            this.vibrationCooldown = 0.0f;
        }

        // The ground-added step waits until the ground entity reports it is created and the actor
        // is at least as wide as it is tall.
        if (!groundCreated && ground != null && ground.isCreated() && this.getWidth() >= this.getHeight()) {
            this.groundCreated = true;
            onGroundAdded(ground);
        }

        SRGame.getInstance().getEntityFactory().updateAll(delta);

        // Entities are updated by the factory above; only non-entity items such as the effect
        // lists and ground objects are updated here.
        for (ILayeredRenderItems item : nonEntitiesSet) {
            item.update(delta);
        }

        if (worldCamera != null) {
            worldCamera.act(delta);
        }
    }

    @Override
    public void layout() {
        super.layout();

        // Both layout and sizeChanged push the new actor size to the camera and re-clamp it.
        updateWorldSize();
        updateCamera();
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();

        updateWorldSize();
        updateCamera();
    }

    private void updateWorldSize() {
        final float width = getWidth();
        final float height = getHeight();
        worldCamera.updateWorldSize(width, height);
    }

    @Override
    public Matrix4 computeTransform() {
        return super.computeTransform();
    }

    /**
     * Links an unlinked entity to its car object by its params. A positive car id searches
     * userCars; otherwise the base id searches baseCars. For example, car id 0 and base id 7
     * attaches the BaseCar whose base id is 7. With no match the entity stays unlinked but is
     * still tracked.
     */
    protected void addCarEntity(CarEntity carEntity) {
        if (carEntity.getUserCar() == null && carEntity.getBaseCar() == null) {
            long carId = carEntity.getParams().getCarId();
            long baseCarId = carEntity.getParams().getBaseId();
            if (carId > 0) {
                for (UserCar car : userCars) {
                    if (car.getId() == carId) {
                        carEntity.setUserCar(car);
                        break;
                    }
                }
            } else {
                for (BaseCar baseCar : baseCars) {
                    if (baseCar.getBaseId() == baseCarId) {
                        carEntity.setBaseCar(baseCar);
                        break;
                    }
                }
            }
        }

        cars.add(carEntity);
    }

    protected Array<CarEntity> getCars() {
        return cars;
    }

    /**
     * Validates its arguments and folds them into CarParams. endpointEnabled becomes the
     * use-camera flag and needCameraPos becomes the need-to-write flag.
     */
    public void createCar(UserCar car, Vector2 position, float zIndex, boolean endpointEnabled, NeuralNetwork brain,
                          boolean flipX, boolean needCameraPos, boolean vibrate) {

        if (car == null) {
            throw new IllegalArgumentException("userCar cannot be null");
        }

        if (position == null) {
            throw new IllegalArgumentException("position cannot be null");
        }

        CarParams carParams = CarParams.newInstance(car)
                .setPosition(position)
                .setZIndex(zIndex)
                .setUseCamera(endpointEnabled)
                .setBrain(brain)
                .setFlipped(flipX)
                .setNeedToWrite(needCameraPos)
                .setVibrates(vibrate);

        createCar(car, carParams);
    }

    public void createCar(BaseCar car, Vector2 position) {
        if (car == null || position == null) {
            throw new IllegalArgumentException(car + " " + position);
        }
        // Recorded before the request so addCarEntity can link the entity when it arrives.
        baseCars.add(car);

        CarParams carParams = CarParams.newInstance(car)
                .setPosition(position)
                .setTimesOfDay(timesOfDay)
                .setEnableHeadlight(enableHeadlight);

        // Only fills in a request id when none is set yet.
        if (carParams.getRequestId() == 0) {
            carParams.setRequestId(++requestCarId);
        }

        createCar(carParams);
    }

    public void createCar(UserCar car, CarParams carParams) {
        userCars.add(car);

        carParams.setTimesOfDay(timesOfDay)
                .setEnableHeadlight(enableHeadlight);
        if (carParams.getRequestId() == 0) {
            carParams.setRequestId(++requestCarId);
        }
        // Scales the z-index into the car config as a short. 0.5 gives round(51) = 51, and 0 gives
        // 1.
        car.getConfig().zIndex = (short) Math.round(carParams.getZIndex() * 100 + 1);
        createCar(carParams);
    }

    /**
     * Cars are created only when the current world context is LOCAL. A camera-using request
     * without an endpoint gets the controller's local endpoint. In any other context the car is
     * not created and an error goes to Statistics.
     */
    private void createCar(CarParams carCreateParams) {

        if (isLocal()) {

            if (carCreateParams.getEndpoint() == null && carCreateParams.isUseCamera()) {
                carCreateParams.setEndpoint(SRGame.getInstance().getController().getLocalEndpoint());
            }

            WorldManager.getInstance().createWorldObject(carCreateParams);
        } else {
            try {
                // Thrown and caught at once only to hand an exception to Statistics.onError;
                // nothing propagates to the caller.
                throw new IllegalStateException("called createCar from non local context");
            } catch (Exception ex) {
                Statistics.onError(ex);
            }
        }
    }

    public boolean isLocal() {
        return WorldObjectType.LOCAL.equals(WorldManager.getInstance().getCurrentContext().getType());
    }

    /**
     * Wraps the object and renderer in an entity and adds it to objectsList, where it is drawn and
     * updated through that registered list.
     */
    public GroundObjectEntity createGroundObject(IObject iObject, GroundObjectRendererBase groundObjectRendererBase) {
        GroundObjectEntity groundObjectEntity = new GroundObjectEntity(iObject, groundObjectRendererBase);
        addGroundObjectEntity(groundObjectEntity);
        return groundObjectEntity;
    }

    public void addGroundObjectEntity(GroundObjectEntity groundObjectEntity) {
        objectsList.add(groundObjectEntity);
    }

    /**
     * Matches the entity id, unlike findCarEntity, which matches car ids.
     */
    private CarEntity findEntityById(long id) {
        for (CarEntity car : this.cars) {
            if (car.getId() == id) {
                return car;
            }
        }
        return null;
    }

    /**
     * Logs an error if the car was not tracked, but unregisters it from the layers either way.
     */
    public void onDisposed(CarEntity carEntity) {
        if (!cars.removeValue(carEntity, true)) {
            Gdx.app.error(TAG, "onDisposed car not found");
        }

        unregisterLayeredItem(carEntity);
    }

    /**
     * Accepts only a live entity that is tracked in cars. Anything else throws
     * IllegalArgumentException before the entity is unregistered and disposed.
     */
    public void destroyCar(CarEntity entity) {
        if (entity == null) {
            throw new IllegalArgumentException("entity cannot be null");
        }
        if (entity.isDisposed()) {
            throw new IllegalArgumentException("entity was disposed");
        }
        if (!cars.contains(entity, true)) {
            throw new IllegalArgumentException("entity not found");
        }

        unregisterLayeredItem(entity);
        entity.dispose();
    }

    public GroundEntity getGround() {
        return ground;
    }

    /**
     * Disposes and unregisters any previous ground before requesting the new one. The new
     * GroundEntity arrives later through addEntity.
     */
    public void setGround(GroundParams params) {
        if (ground != null) {
            ground.dispose();
            unregisterLayeredItem(ground);
            ground = null;
        }

        this.initialGroundParams = params;

        WorldManager.getInstance().createWorldObject(params);
    }

    protected void onGroundAdded(GroundEntity e) {
        // The camera's world height becomes the ground's preferred camera height.
        this.worldCamera.setWorldHeight(e.getWorldObject().getData().getPrefCameraHeight());
        // the world camera height has changed, so the world size is updated manually
        updateWorldSize();
        invalidate();
        // The config callback runs after the camera and layout are updated; holiday props are set
        // up only when the stage is a GameStage.
        Callbacks.onComplete(onGroundAdded);

        Stage stage = getStage();
        if (stage instanceof GameStage) {
            ((GameStage) stage).initHolidayProps();
        }
    }

    /**
     * Returns a pooled effect already bound to this viewer. The unchecked cast relies on the pool
     * returning an instance of the requested type.
     */
    @SuppressWarnings("unchecked")
    public <T extends EffectRenderBase> T obtain(Class<T> type) {
        EffectRenderBase result = effectPool.obtain(type);
        result.setViewer(this);
        return (T) result;
    }

    /**
     * Hands an effect back to the same pool that obtain draws from.
     */
    public void free(EffectRenderBase effect) {
        effectPool.free(effect);
    }

    /**
     * Runs only in debug mode. Box2D debug drawing uses projection times camera view. Items then
     * draw debug shapes under the view transform, after which the original transform is put back
     * and the shapes flushed.
     */
    @Override
    public void drawDebug(ShapeRenderer shapes) {
        if (!getDebug()) {
            return;
        }

        this.shapeRenderer = shapes;

        // Отрисовка отладочной информации
        if (renderer == null) {
            // The libGDX flags turn on bodies, joints, inactive bodies, velocities and contacts,
            // and leave AABBs off.
            renderer = new Box2DDebugRenderer(true, true, false, true, true, true);
        }

        // The renderer is ended so its matrices can be replaced, and begun again after the
        // transform is set.
        shapeRenderer.end();
        mat4tmp.set(shapeRenderer.getProjectionMatrix());
        worldCamera.setOrigin(mat4tmp);
        Matrix4 viewMatrix = worldCamera.computeMatrix(this, shapeRenderer.getTransformMatrix(), false);
        mat4tmp.mul(viewMatrix);
        renderer.render(WorldManager.getInstance().getWorld(), mat4tmp);
        mat4tmp.set(shapeRenderer.getTransformMatrix());
        shapeRenderer.setTransformMatrix(viewMatrix);
        shapeRenderer.begin();

        for (RenderLayer layer : registeredLayers) {
            for (ILayeredRenderItems item : layeredItems.get(layer)) {
                item.drawDebug(this, layer);
            }
        }

        shapeRenderer.setTransformMatrix(mat4tmp);
        shapeRenderer.flush();

        this.shapeRenderer = null;
    }

    /**
     * Clears all render bookkeeping and disposes the ground and both batches. It then destroys
     * every factory entity and the physics world and leaves the global bus. getPolygonBatch and
     * getDecalBatch return null afterwards.
     */
    @Override
    public void dispose() {
        layeredItems.clear();
        registeredLayers.clear();
        nonEntitiesSet.clear();
        cars.clear();

        if (ground != null) {
            ground.dispose();
            ground = null;
        }

        if (batch != null) {
            batch.dispose();
            batch = null;
        }

        if (decalBatch != null) {
            decalBatch.dispose();
            decalBatch = null;
        }

        baseCars.clear();
        userCars.clear();

        SRGame.getInstance().getEntityFactory().destroyAll();
        WorldManager.getInstance().destroyWorld();
        SRGame.getInstance().getGlobalBus().unsubscribe(this);
    }

    public float getGameTime() {
        return WorldManager.getInstance().getWorldTime();
    }

    /**
     * Actor points per world meter. A width of 1280 over a world width of 20 gives 64.
     */
    public float getPointsPerMeterX() {
        return this.getWidth() / worldCamera.getWorldWidth();
    }

    public float getPointsPerMeterY() {
        return this.getHeight() / worldCamera.getWorldHeight();
    }

    public CarEntity getCarEntity(long userCarId) {
        for (CarEntity car : this.cars) {
            if (car.getUserCar() != null && car.getUserCar().getId() == userCarId) {
                return car;
            }
        }

        return null;
    }

    /**
     * Converts in place, relative to the camera origin. World x 15 with camera x 10 at 64 points
     * per meter gives 320.
     */
    public void transformVectorFromWorldToScreen(Vector2 worldVec) {
        worldVec.x -= worldCamera.getWorldX();
        worldVec.y -= worldCamera.getWorldY();

        worldVec.x *= this.getPointsPerMeterX();
        worldVec.y *= this.getPointsPerMeterY();
    }

    @Override
    public TimesOfDay getTimesOfDay() {
        return timesOfDay;
    }

    /**
     * Pushes the value to existing cars only when it changes. Cars created later get it through
     * their CarParams.
     */
    @Override
    public void setTimesOfDay(TimesOfDay times) {
        if (this.timesOfDay != times) {
            this.timesOfDay = times;
            for (CarEntity c : cars) {
                c.setTimesOfDay(times);
            }
        }
    }

    public void setVisibleCars(boolean visible) {
        for (CarEntity car : cars) {
            car.setVisible(visible);
        }
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        this.isEnable = enable;
    }

    public void worldToActorCoordinates(Vector2 actorVec, Vector2 worldVec) {
        worldToActorCoordinates(actorVec, worldVec.x, worldVec.y);
    }

    /**
     * Writes into actorVec, keeping worldVec untouched; this is the same math as
     * transformVectorFromWorldToScreen.
     */
    public void worldToActorCoordinates(Vector2 actorVec, float worldX, float worldY) {
        float x = worldX - worldCamera.getWorldX();
        float y = worldY - worldCamera.getWorldY();

        actorVec.x = getWidth() * (x / worldCamera.getWorldWidth());
        actorVec.y = getHeight() * (y / worldCamera.getWorldHeight());
    }

    /**
     * pivotY is added to the height offset before scaling, shifting the result vertically by
     * pivotY world units.
     */
    public void worldToActorCoordinates(Vector2 actorVec, float worldX, float worldY, float pivotY, boolean keepScreenY) {
        float x = worldX - worldCamera.getWorldX();
        float y = worldY - worldCamera.getWorldY() + pivotY;

        actorVec.x = getWidth() * (x / worldCamera.getWorldWidth());
        actorVec.y = getHeight() * (y / worldCamera.getWorldHeight());
    }

    public void actorToWorldCoordinates(Vector2 worldPos, Vector2 actorVec) {
        actorToWorldCoordinates(worldPos, actorVec.x, actorVec.y);
    }

    /**
     * Inverse of worldToActorCoordinates. x 320 on a width of 1280 with world width 20 and camera
     * x 10 gives 10 + 20 * 0.25 = 15.
     */
    public void actorToWorldCoordinates(Vector2 worldPos, float x, float y) {
        worldPos.x = worldCamera.getWorldX() + worldCamera.getWorldWidth() * (x / getWidth());
        worldPos.y = worldCamera.getWorldY() + worldCamera.getWorldHeight() * (y / getHeight());
    }

    public WorldViewerConfig getConfig() {
        return config;
    }

    /**
     * Hook returning true; subclasses can return false to skip whole frames in draw.
     */
    protected boolean isReadyDraw() {
        return true;
    }

    /**
     * Builds a debug text with the car count, the mouse position round-tripped actor to world to
     * actor, and the total number of effects from both lists and every car render. It ends with
     * the asset cache and the subclass hook.
     */
    private CharSequence getStringState() {
        StringBuilder sb = new StringBuilder();
        sb.append("cars: ");
        sb.append(cars.size);
        sb.append("\n");

        actorToWorldCoordinates(worldMousePosition, mousePosition);
        worldToActorCoordinates(actorMousePosition, worldMousePosition);

        sb.append("mousePosition: ");
        sb.append(mousePosition);
        sb.append("\n");

        sb.append("worldMousePosition: ");
        sb.append(worldMousePosition);
        sb.append("\n");

        sb.append("actorMousePosition: ");
        sb.append(actorMousePosition);
        sb.append("\n");

        sb.append("custom (");
        sb.append(getClass().getSimpleName());
        sb.append("):\n");

        int effectsCount = 0;
        effectsCount += effectListBottom.getSize();
        effectsCount += effectListTop.getSize();
        for (CarEntity car : cars) {
            effectsCount += car.getCarRender().getEffectsCount();
        }

        sb.append("effectsCount: ");
        sb.append(effectsCount);
        sb.append("\n");

        sb.append("AssetCache: \n");
        sb.append(SRGame.getInstance().getAssetCache());
        sb.append("\n");
        toStringState(sb);

        return sb;
    }

    /**
     * Forwards overAllEffects to both lists, top list first.
     */
    protected void overAllEffects() {
        effectListTop.overAllEffects();
        effectListBottom.overAllEffects();
    }

    /**
     * Hook letting subclasses append their own lines to the state text.
     */
    protected void toStringState(StringBuilder sb) {

    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Vibrates with the rest pattern when a tracked car with the event's id bumps a wheel, the
     * vibration setting is on and the cooldown has expired. The cooldown becomes the pattern's
     * first delay in seconds, so a first delay of 50 ms blocks further vibration for 0.05 s.
     */
    @Handler
    public void onWheelBump(WheelJointEvent wheelJointEvent) {
        if (!SRGame.getInstance().isVibration()) {
            return;
        }

        long carId = wheelJointEvent.getId();

        // Воспроизведение вибрации
        for (int i = 0; i < cars.size; i++) {
            if (carId == cars.get(i).getId() && vibrationCooldown <= 0.0f) {
                SRGame.getInstance().getPlatformApi().vibrate(Config.restDelays);
                vibrationCooldown = Config.restDelays[0] * 0.001f;
            }
        }
    }

    @Handler
    public void onEngineStart(WorldCarEvent worldCarEvent) {
        if (!SRGame.getInstance().isVibration()) {
            return;
        }

        // WorldCarEvent also reaches handleCarEvent; this handler reacts only to
        // START_ENGINE_VIBRATE and uses the start pattern.
        if (worldCarEvent.getEventType() != WorldDataContainer$WorldEventProto.EventType.START_ENGINE_VIBRATE) {
            return;
        }

        long carId = worldCarEvent.getId();

        // Воспроизведение вибрации
        for (int i = 0; i < cars.size; i++) {
            if (carId == cars.get(i).getId() && vibrationCooldown <= 0.0f) {
                SRGame.getInstance().getPlatformApi().vibrate(Config.startDelays);
                vibrationCooldown = Config.startDelays[0] * 0.001f;
            }
        }
    }

    @Override
    public PolygonBatch getPolygonBatch() {
        return batch;
    }

    @Override
    public DecalBatch getDecalBatch() {
        return decalBatch;
    }

    /**
     * Null outside drawDebug, since the field is set only for the duration of that call.
     */
    @Override
    public ShapeRenderer getShapeRenderer() {
        return shapeRenderer;
    }

    /**
     * Saves the current transform and applies the camera matrix for the scaled object.
     * restoreMatrix must follow before another call, because a single saved matrix means such
     * calls cannot nest.
     */
    @Override
    public void transformMatrix(IScaled scaledObject) {
        batchPrevMatrix.set(batch.getTransformMatrix());
        Matrix4 m = worldCamera.computeMatrixForCar(this, scaledObject);
        batch.setTransformMatrix(m);
    }

    @Override
    public void restoreMatrix() {
        batch.setTransformMatrix(batchPrevMatrix);
    }
}
