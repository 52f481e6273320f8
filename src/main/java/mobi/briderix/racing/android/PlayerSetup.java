/*
 * Hosts the racing world as a scene2d group. It asks WorldManager to build the ground and cars,
 * receives the resulting entities through event-bus handlers, and draws them with its own sprite
 * batch under a camera transform. Every drawable, car entity or effect group alike, is registered
 * through addEffect into per-layer lists. draw walks the layers in z order and each layer's list
 * in alpha order. act finishes ground loading once the ground is ready and counts down vibration
 * throttling. cars, userCars and baseCars are kept consistent by the spawn methods, registerCar
 * and removeCar, and dispose releases the batches and leaves the bus.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SRPolygonSpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

import net.engio.mbassy.listener.Handler;
import net.engio.mbassy.listener.Listener;
import mobi.sr.game.SRConfig;

@Listener
public class PlayerSetup extends BaseGroup implements Disposable, RenderContext {

    public ViewOptions settings;

    /**
     * Seconds left before another vibration is allowed. act counts it down to 0, and the vibration
     * handlers only fire at 0 or below.
     */
    public float vibrationTimer = 0.0f;
    public ShapeRenderer debugRenderer;
    /**
     * Cars requested through spawnUserCar. registerCar matches new entities against these by
     * carId.
     */
    public final Array<UserCar> userCars = new Array<UserCar>();
    /**
     * Models requested through spawnBaseCar. registerCar matches new entities against these by
     * base id.
     */
    public final Array<CarModel> baseCars = new Array<CarModel>();
    /**
     * Scratch matrix in drawDebug: it first holds the projection times the camera transform, then
     * the renderer's original transform so that it can be restored.
     */
    public final Matrix4 debugTransform;
    /**
     * Base transform captured in beginSpriteBatch, or the transform active before a focus
     * transform. applyTransform puts it back on the sprite batch.
     */
    public final Matrix4 savedTransform;
    /**
     * Registered car entities. Filled by registerCar and pruned by removeCar or destroy events.
     */
    public final Array<Vehicle> cars;
    public GroundController ground;
    public GroundParams worldData;
    public DayPeriod environment;
    public ComponentEntity trailer;
    public RopeEntity rope;
    /**
     * False until act sees the ground ready in a view at least as wide as tall and calls
     * setGround. setWorldData resets it.
     */
    public boolean groundLoaded;
    public CameraController camera;
    public SRPolygonSpriteBatch spriteBatch;
    public PolygonBatch renderCache;

    public PhysicsDebugDraw debugDrawer;
    /**
     * Orders layers ascending by z order, so lower layers are drawn first.
     */
    public Comparator<RenderLayer> layerComparator = (o1, o2) -> o1.getZOrder() - o2.getZOrder();

    public PoolRegistry auxEffects;
    /**
     * Invoked once per loaded ground, in setGround.
     */
    public Callbacks2.VoidCallback renderConfig;
    public EffectGroup backEffects;
    public EffectGroup frontEffects;
    public RenderLayerGroup skyEffects;
    /**
     * Per-layer draw lists, each sorted by that layer's alpha comparator on every add.
     */
    public ObjectMap<RenderLayer, Array<GearStateView>> layerEffects;
    /**
     * Drawables updated in act; BoundComponent entities are kept out of this list.
     */
    public Array<GearStateView> effects;
    /**
     * Distinct layers in use, kept sorted by layerComparator.
     */
    public Array<RenderLayer> layers;
    public Map<RenderLayer, Comparator<GearStateView>> layerComparators;
    /**
     * Last request id handed out; the first one assigned is 1.
     */
    public int idCounter = 0;

    public List<WorldEntity> bricks;

    /**
     * Passed to new cars as their headlight flag.
     */
    public boolean expanded;
    public boolean updating = true;
    /**
     * When false, handleCarEvent ignores every event.
     */
    public boolean carEventsEnabled;

    public AdaptiveLabel debugLabel;
    /**
     * Allocated only in debug builds; buildDebugText converts between them.
     */
    public Vector2 mousePosition, worldMousePosition, actorMousePosition;

    public PlayerSetup(ViewOptions settings) {
        this(null, settings);
    }

    /**
     * Order matters here: the batches and camera exist before setWorldData and the effect groups,
     * and cars is assigned before setEnvironment, which iterates it.
     */
    public PlayerSetup(GroundParams worldData, ViewOptions settings) {
        Checks.requireObject(settings);

        this.settings = settings;
        this.bricks = new ArrayList<>();
        this.layerEffects = new ObjectMap<>();
        this.renderConfig = settings.callback;
        this.layers = new Array<>();
        this.layerComparators = new HashMap<>();
        this.effects = new Array<>();

        GameApp.getInstance().getEventBus().subscribe(this);

        this.renderCache = new PolygonBatch(128);
        this.spriteBatch = new SRPolygonSpriteBatch(4000);
        this.spriteBatch.setShader(GameApp.getInstance().getDefaultShader());

        this.debugTransform = new Matrix4();
        this.savedTransform = new Matrix4();

        // Allocates the physics world before any ground or car command is sent.
        resetWorldState();

        this.camera = new CameraController();
        if (worldData != null) {
            setWorldData(worldData);
        }
        this.cars = new Array<>();
        this.auxEffects = new PoolRegistry();

        // The back group draws its main content in BOTTOM_EFFECTS and its overlays in
        // EFFECTS_ON_FRONT_GROUND. Its alpha there is -1 against frontEffects' 0, so the
        // descending sort puts frontEffects first and front overlays draw before back overlays in
        // that layer.
        addEffect(backEffects = new EffectGroup() {
            @Override
            public RenderLayer[] getStates() {
                return new RenderLayer[]{
                        RenderLayer.BOTTOM_EFFECTS,
                        RenderLayer.EFFECTS_ON_FRONT_GROUND};
            }

            @Override
            public void onRender(RenderContext ctx, RenderLayer layer) {
                switch (layer) {
                    case BOTTOM_EFFECTS:
                        render(ctx.getSpriteBatch());
                        break;
                    case EFFECTS_ON_FRONT_GROUND:
                        renderOverlays(ctx.getSpriteBatch());
                        break;
                }
            }

            @Override
            public void onHighlight(RenderContext ctx, RenderLayer layer) {}

            @Override
            public boolean isVisible() {
                return true;
            }

            @Override
            public float getAlpha(RenderLayer layer) {
                switch (layer) {
                    case EFFECTS_ON_FRONT_GROUND: return -1f;
                    default: return 0f;
                }
            }
        });

        addEffect(frontEffects = new EffectGroup () {
            @Override
            public RenderLayer[] getStates() {
                return new RenderLayer[]{
                        RenderLayer.TOP_EFFECTS,
                        RenderLayer.EFFECTS_ON_FRONT_GROUND};
            }

            @Override
            public void onRender(RenderContext ctx, RenderLayer layer) {
                switch (layer) {
                    case EFFECTS_ON_FRONT_GROUND:
                        renderOverlays(ctx.getSpriteBatch());
                        break;
                    case TOP_EFFECTS:
                        render(ctx.getSpriteBatch());
                        break;
                }
            }

            @Override
            public void onHighlight(RenderContext ctx, RenderLayer layer) {}

            @Override
            public boolean isVisible() {
                return true;
            }

            @Override
            public float getAlpha(RenderLayer layer) {
                return 0f;
            }
        });

        addEffect(skyEffects = new RenderLayerGroup());

        // environment is still null here, so this call always takes effect. cars is empty, so no
        // car is touched.
        setEnvironment(DayPeriod.DAY);

        this.expanded = settings.isExpanded();
        this.carEventsEnabled = settings.isAnimated();

        if (SRConfig.DEBUG) {
            mousePosition = new Vector2();
            worldMousePosition = new Vector2();
            actorMousePosition = new Vector2();

            AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
            labelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
            labelStyle.fontColor = Color.WHITE;
            labelStyle.fontSize = 22f;

            debugLabel = AdaptiveLabel.createEmptyWithStyle(labelStyle);
            debugLabel.setFillParent(true);
            debugLabel.setAlignment(Align.topLeft);
            debugLabel.setTouchable(Touchable.disabled);
            debugLabel.setVisible(false);
            debugLabel.setWrap(true);
            addActor(debugLabel);

            // Records the pointer in actor coordinates for the debug overlay.
            addListener(new InputListener() {
                @Override
                public boolean mouseMoved(InputEvent event, float x, float y) {
                    mousePosition.x = x;
                    mousePosition.y = y;
                    return super.mouseMoved(event, x, y);
                }
            });
        }
    }

    public void setUpdating(boolean value) {
        this.updating = value;
    }

    public DayPeriod getEnvironment() {
        return environment;
    }

    public ViewOptions getSettings() {
        return settings;
    }

    /**
     * Disposes and unregisters the previous ground before requesting a new one. The new ground is
     * only set when addEntity receives a GROUND entity; until then groundLoaded stays false.
     */
    public void setWorldData(GroundParams worldData) {
        if (ground != null) {
            ground.dispose();
            removeEffect(ground);
            ground = null;
        }

        this.worldData = worldData;
        groundLoaded = false;
        WorldManager.getInstance().sendCommand(worldData);
    }

    /**
     * Only a changed period is pushed to existing cars. New cars get the period through their
     * CarParams.
     */
    public void setEnvironment(DayPeriod environment) {
        if (this.environment != environment) {
            this.environment = environment;
            for (Iterator<Vehicle> it = cars.iterator(); it.hasNext(); ) {
                Vehicle car = it.next();
                car.applyEnvironment(environment);
            }
        }
    }

    public void setCarsActive(boolean value) {
        for (Iterator<Vehicle> it = cars.iterator(); it.hasNext(); ) {
            it.next().setActive(value);
        }
    }

    @Override
    public SRPolygonSpriteBatch getSpriteBatch() {
        return spriteBatch;
    }

    @Override
    public PolygonBatch getPolygonBatch() {
        return renderCache;
    }

    /**
     * Non-null only while drawDebug runs, so only code called from it, such as onHighlight, can
     * draw with it.
     */
    @Override
    public ShapeRenderer getShapeRenderer() {
        return debugRenderer;
    }

    public CameraController getCamera() {
        return camera;
    }

    /**
     * The entity must be non-null, not yet disposed and held in cars by identity. It is
     * unregistered from drawing and disposed; cars itself is not modified by this method.
     */
    public void destroyCar(Vehicle entity) {
        if (entity == null) {
            throw new IllegalArgumentException("entity cannot be null");
        }

        if (entity.isEmpty()) {
            throw new IllegalArgumentException("entity was disposed");
        }

        if (cars.contains(entity, true)) {
            removeEffect(entity);
            entity.dispose();
        } else {
            throw new IllegalArgumentException("entity not found");
        }
    }

    /**
     * Records the model so that registerCar can match the created entity by base id, then builds
     * params with the current period and headlight flag. A request id of 0 is treated as unset and
     * replaced with the next counter value.
     */
    public void spawnBaseCar(CarModel baseCar, Vector2 position) {
        if (baseCar == null || position == null) {
            throw new IllegalArgumentException(baseCar + " " + position);
        }
        baseCars.add(baseCar);
        CarParams params = CarParams.fromGame(baseCar)
                .setPosition(position)
                .setTimeOfDay(environment)
                .setHeadlight(expanded);
        if (params.getRequestId() == 0) {
            params.setRequestId(++idCounter);
        }
        createCar(params);
    }

    public void spawnUserCar(UserCar userCar, CarParams params) {
        userCars.add(userCar);
        params.setTimeOfDay(environment)
                .setHeadlight(expanded);
        if (params.getRequestId() == 0) {
            params.setRequestId(++idCounter);
        }
        // Render order scales with car scale: scale 1.0 gives round(101) = 101, and scale 0.5
        // gives round(51) = 51.
        userCar.getConfig().renderOrder = (short) Math.round(params.getScale() * 100 + 1);
        createCar(params);
    }

    /**
     * Only a local session sends the command. Params that want the camera but have no endpoint get
     * the game session's endpoint first. In any other context an IllegalStateException is built
     * and reported to analytics without being thrown, so callers see no failure.
     */
    public final void createCar(CarParams params) {
        final boolean localContext = isLocalContext();
        if (localContext) {
            if(params.getEndpoint() == null && params.isUseCamera()) {
                params.setEndpoint(GameApp.getInstance().getGameSession().getEndpoint());
            }
            WorldManager.getInstance().sendCommand(params);
        } else {
            try {
                throw new IllegalStateException("called createCar from non local context");
            } catch (Exception e) {
                AnalyticsReporter.reportException(e);
            }
        }
    }

    public boolean isLocalContext() {
        return SessionType.LOCAL.equals(WorldManager.getInstance().getContext().getTarget());
    }

    /**
     * Links an entity that has no car data. A positive carId is looked up in userCars; if that
     * finds nothing, the base id is looked up in baseCars. If both miss, a CAR_NOT_FOUND report is
     * sent and the car database is tried, throwing if it also has nothing. Entities already linked
     * skip the lookup, and every entity that doesn't throw ends up in cars.
     */
    public void registerCar(Vehicle entity) {
        if (entity.getUserCar() == null && entity.getBaseCar() == null) {
            long carId = entity.getParams().getCarId();
            if (carId > 0) {
                for (UserCar it : userCars) {
                    if (it.getId() == carId) {
                        entity.setUserCar(it);
                        break;
                    }
                }
            }
            if (entity.getUserCar() == null) {
                int baseId = entity.getParams().getBaseId();
                for (CarModel baseCar : baseCars) {
                    if (baseCar.getBaseId() == baseId) {
                        entity.setBaseCar(baseCar);
                        break;
                    }
                }
                if (entity.getBaseCar() == null) {
                    CarIdException ex = new CarIdException("CAR_NOT_FOUND");
                    ex.withDescription("IllegalState, UserCar and BaseCar not found in baseCarsList after create CarEntity! viewer: ");
                    AnalyticsReporter.reportException(ex);

                    CarModel baseCar = CarDatabase.getCar(baseId);
                    if(baseCar != null)
                        entity.setBaseCar(baseCar);
                    else
                        throw new IllegalStateException("BaseCar can't be null in this case");
                }
            }
        }
        cars.add(entity);
    }

    /**
     * For example, a height of 600 with a view height of 15 world units gives 40 pixels per unit.
     */
    public float getPixelsPerUnitY() {
        return getHeight() / camera.getViewHeight();
    }

    /**
     * Subclass hook; buildDebugText calls it last.
     */
    public void appendDebugInfo(StringBuilder sb) {

    }


    /**
     * Existing cars are not touched. The new headlight flag applies to cars spawned afterwards,
     * and the event flag to events received afterwards.
     */
    public void applySettings(ViewOptions settings) {
        this.settings = settings;
        this.renderConfig = settings.getCallback();
        this.expanded = settings.isExpanded();
        this.carEventsEnabled = settings.isAnimated();
    }

    public Array<Vehicle> getCars() {
        return cars;
    }

    @Override
    public void onAttached() {
        sendEvent(this);
    }

    /**
     * Only entities that are neither empty nor initialized go on. The type-specific reference is
     * stored, then the entity is attached, registered for drawing, and the camera is re-clamped
     * because a new ground changes the bounds.
     */
    public void addEntity(BoundComponent entity) {
        if (entity.isEmpty() || entity.isInitialized()) {
            return; // skip bad entities
        }
        TrackObjectType position = entity.getOwnerData();
        switch (position) {
            case CAR:
                registerCar((Vehicle) entity);
                break;
            case TRAILER:
                trailer = (ComponentEntity) entity;
                break;
            case ROPE:
                rope = (RopeEntity) entity;
                break;
            case BRICK:
                bricks.add((WorldEntity) entity);
                break;
            case GROUND:
                ground = (GroundController) entity;
                break;
            default:
                break;
        }
        entity.attach(this);
        addEffect(entity);
        updateGroundBounds();
    }

    public GroundController getGround() {
        return ground;
    }

    /**
     * These getters assume ground is non-null; updateGroundBounds checks for null before calling
     * them.
     */
    public float getGroundWidth() {
        return ground.getTrackWidth();
    }

    public float getWorldTime() {
        return WorldManager.getInstance().getSpeed();
    }

    public float getGroundMinX() {
        return ground.getOwner().getMinCameraX();
    }

    public float getGroundMaxX() {
        return ground.getOwner().getMaxCameraX();
    }

    public float getGroundMinY() {
        return ground.getOwner().getMinCameraY();
    }

    public float getGroundMaxY() {
        return ground.getOwner().getMaxCameraY();
    }

    public final void updateGroundBounds() {
        if (ground == null) {
            return;
        }

        camera.clampToBounds(
                getGroundMinY(),
                getGroundMinX(),
                getGroundMaxX(),
                getGroundMaxY());
    }

    /**
     * Both resize paths refit the camera to the actor size and then re-clamp it to the ground.
     */
    @Override
    public void sizeChanged() {
        super.sizeChanged();
        updateCameraSize();
        updateGroundBounds();
    }

    @Override
    public void layout() {
        super.layout();
        updateCameraSize();
        updateGroundBounds();
    }


    /**
     * Maps actor pixels to world units linearly. For example, width 800, view width 20, offset 5
     * and x = 400 give 5 + 20 * 0.5 = 15.
     */
    public void screenToWorld(Vector2 dst, float x, float y) {
        dst.x = camera.getOffsetX() + camera.getViewWidth() * (x / getWidth());
        dst.y = camera.getOffsetY() + camera.getViewHeight() * (y / getHeight());
    }

    public void screenToWorld(Vector2 dst, Vector2 src) {
        screenToWorld(dst, src.x, src.y);
    }

    /**
     * Inverse of screenToWorld: with the same numbers, world x 15 gives 800 * (10 / 20) = 400.
     */
    public void worldToScreen(Vector2 dst, float x, float y) {
        final float dX = x - camera.getOffsetX();
        final float dY = y - camera.getOffsetY();

        dst.x = getWidth() * (dX / camera.getViewWidth());
        dst.y = getHeight() * (dY / camera.getViewHeight());
    }

    /**
     * Same mapping as worldToScreen, done in place on point.
     */
    public void worldToLocal(Vector2 point) {
        point.x -= camera.getOffsetX();
        point.y -= camera.getOffsetY();

        point.x *= getPixelsPerUnitX();
        point.y *= getPixelsPerUnitY();
    }

    public void worldToScreen(Vector2 dst, Vector2 src) {
        worldToScreen(dst, src.x, src.y);
    }

    public float getPixelsPerUnitX() {
        return getWidth() / camera.getViewWidth();
    }

    public final void updateCameraSize() {
        final float width = getWidth();
        final float height = getHeight();
        camera.fitViewport(width, height);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // When not updating, child actors still act through super, but ground loading, effects and
        // camera tilt stop.
        if (!updating) {
            return;
        }

        // Counts the vibration throttle down by frame time and clamps it at zero.
        if ((vibrationTimer -= delta) < 0) {
            vibrationTimer = 0;
        }

        if (!groundLoaded) {
            if (ground != null) {
                // The ground is finished only once it is ready and the view is at least as wide as
                // tall. groundLoaded then stops setGround from running again for this ground.
                if (ground.isReady() && (getWidth() >= getHeight())) {
                    groundLoaded = true;
                    setGround(ground);
                }
            }
        }

        final WorldObjectManager tracker = GameApp.getInstance().getAnalyticsTracker();
        tracker.updateAll(delta);

        // Only drawables without BoundComponent are updated here.
        for (GearStateView effect: this.effects) {
            effect.update(delta);
        }

        if (SRConfig.DEBUG) {
            if (getDebug()) {
                debugLabel.setVisible(true);
                debugLabel.setText(buildDebugText());
            } else {
                debugLabel.setVisible(false);
            }
        }

        if (camera != null) camera.updateTilt(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Nothing is drawn while not updating, not even child actors.
        if (!updating || !isDrawEnabled()) {
            return;
        }

        ScreenUtils.clearScreen();
        beginSpriteBatch(batch);
        for (RenderLayer layer : layers) {
            // The list is never null for a listed layer, because addEffect creates it whenever it
            // adds the layer.
            Array<GearStateView> objects = layerEffects.get(layer);
            for (GearStateView state: objects) {
                if (state.isVisible()) {
                    state.onRender(this, layer);
                }
            }
        }
        endSpriteBatch(batch);
        // The stage batch is active again here, so child actors such as the debug label draw over
        // the world.
        super.draw(batch, parentAlpha);
    }

    @Override
    public void drawDebug(ShapeRenderer shapes) {
        if (SRConfig.DEBUG_UI) {
            super.drawDebug(shapes);
        }
        if (getDebug()) {
            // Exposed through getShapeRenderer only for the duration of this call.
            this.debugRenderer = shapes;
            if(debugDrawer == null) {
                debugDrawer = new PhysicsDebugDraw(true, true, false,
                        true, true, true);
            }
            // The renderer arrives begun. It is ended so that the physics debug can draw with its
            // own matrix, then begun again and left begun for the caller.
            debugRenderer.end();
            {
                debugTransform.set(debugRenderer.getProjectionMatrix());
                camera.setBaseMatrix(debugTransform);

                // The same camera transform is used both for the physics debug and for the
                // highlights below.
                Matrix4 result = camera.applyTransform(this, debugRenderer.getTransformMatrix(), false);
                debugTransform.mul(result);
                debugDrawer.render(
                        WorldManager.getInstance().getWorld(),
                        debugTransform);
                // debugTransform now holds the original transform so it can be restored after the
                // highlights.
                debugTransform.set(debugRenderer.getTransformMatrix());

                debugRenderer.setTransformMatrix(result);
                debugRenderer.begin();
                {
                    for (RenderLayer layer : layers) {
                        Array<GearStateView> objects = layerEffects.get(layer);
                        for (GearStateView state : objects) {
                            state.onHighlight(this, layer);
                        }
                    }
                }
                debugRenderer.setTransformMatrix(debugTransform);
                debugRenderer.flush();
            }
            this.debugRenderer = null;
        }
    }

    @Override
    public Matrix4 computeTransform() {
        return super.computeTransform();
    }

    @Override
    public void applyTransform() {
        // Restores the transform saved by applyRenderTransform or beginSpriteBatch, so each
        // applyRenderTransform needs this call after it.
        spriteBatch.setTransformMatrix(savedTransform);
    }

    @Override
    public void applyRenderTransform(CameraFocus transform) {
        // Saves the current transform, then switches to the camera's focus transform for one
        // drawable.
        savedTransform.set(spriteBatch.getTransformMatrix());
        spriteBatch.setTransformMatrix(camera.computeFocusTransform(this, transform));
    }

    /**
     * Clears the registries, releases the ground and both batches, then tears down the shared
     * world and leaves the bus. Drawing after this would reach the nulled spriteBatch.
     */
    @Override
    public void dispose() {
        layerEffects.clear();
        layers.clear();
        effects.clear();
        cars.clear();
        if (ground != null) {
            ground.dispose();
            ground = null;
        }

        if (spriteBatch != null) {
            spriteBatch.dispose();
            spriteBatch = null;
        }
        if (renderCache != null) {
            renderCache.dispose();
            renderCache = null;
        }
        frontEffects.dispose();
        backEffects.dispose();
        baseCars.clear();
        userCars.clear();
        GameApp.getInstance().getAnalyticsTracker().disposeAll();
        WorldManager.getInstance().destroyDefaultWorld();
        GameApp.getInstance().getEventBus().unsubscribe(this);
    }

    public void resetWorldState() {
        WorldManager.getInstance().allocateWorld();
    }

    public boolean isDrawEnabled() {
        return true;
    }

    public void removeCar(Vehicle vehicle) {
        // Drops the car and its linked UserCar and CarModel by identity, then stops drawing it;
        // nothing is disposed here.
        cars.removeValue(vehicle, true);
        if(vehicle.getUserCar() != null) {
            userCars.removeValue(vehicle.getUserCar(), true);
        }
        if(vehicle.getBaseCar() != null) {
            baseCars.removeValue(vehicle.getBaseCar(), true);
        }
        removeEffect(vehicle);
    }

    public void setGround(GroundController ground) {
        // The view height becomes the track width before the camera is refitted to the actor size.
        // The render callback and the screen's onWorldReady are then told the world is usable.
        camera.setViewHeight(ground.getTrackWidth());
        updateCameraSize();
        invalidate();

        CallbackInvoker.invoke(renderConfig);

        final Stage stage = getStage();
        if (stage instanceof BaseScreen2) {
            ((BaseScreen2)stage).onWorldReady();
        }
    }

    public void clearEffects() {
        frontEffects.clear();
        backEffects.clear();
    }

    /**
     * A drawable can span several layers; each new layer is added and the layer list re-sorted by
     * z order. Adding the same drawable twice appends it twice to each layer list, though effects
     * holds it only once.
     */
    public void addEffect(GearStateView effect) {
        for (RenderLayer layer: effect.getStates()) {
            if (!layers.contains(layer, true)) {
                layers.add(layer);
                layers.sort(layerComparator);
            }
            addLayerEffect(layer, effect);
        }
        if (!(effect instanceof BoundComponent) && !effects.contains(effect, true)) {
            effects.add(effect);
        }
    }

    /**
     * The list and its comparator are created lazily. Each add re-sorts the whole list, so the
     * order reflects getAlpha at the time of the latest add.
     */
    public final void addLayerEffect(RenderLayer layer, GearStateView effect) {
        Array<GearStateView> entries = layerEffects.get(layer);
        if (entries == null) {
            entries = new Array<>();
            layerEffects.put(layer, entries);
        }
        Comparator<GearStateView> comparator = layerComparators.get(layer);
        if (comparator == null) {
            comparator = createLayerComparator(layer);
            layerComparators.put(layer, comparator);
        }
        entries.add(effect);
        entries.sort(comparator);
    }

    /**
     * Removes by identity from each layer the drawable currently reports. Emptied layers stay in
     * layers and layerEffects, so draw still finds a list for each.
     */
    public void removeEffect(GearStateView effect) {
        for(RenderLayer layer: effect.getStates()) {
            if (layerEffects.containsKey(layer)) {
                Array<GearStateView> entries = layerEffects.get(layer);
                entries.removeValue(effect, true);
            }
        }
        effects.removeValue(effect, true);
    }

    // Sorts effects by descending value for the given layer
    public final Comparator<GearStateView> createLayerComparator(RenderLayer layer) {
        // For example, alphas 0, -1 and 2 in one layer sort to 2, 0, -1.
        return (o1, o2) -> {
            if (o1.getAlpha(layer) > o2.getAlpha(layer)) {
                return -1;
            } else
            if (o1.getAlpha(layer) < o2.getAlpha(layer)) {
                return 1;
            } else {
                return 0;
            }
        };
    }

    @Handler
    public void handleCreateEntityEvent(final CreateEntityEvent event) {
        Objects.toString(event);
        // postRunnable runs addEntity on the libGDX render thread on a later frame, not during
        // event delivery.
        Gdx.app.postRunnable(() -> addEntity(event.getEntity()));
    }

    /**
     * Unlike creation, this handler changes the lists directly, without postRunnable. Matching
     * drawables are first collected into a set and then removed, so the layer lists aren't changed
     * while they are being iterated. Cars with the same id leave cars, while userCars and baseCars
     * stay as they are.
     */
    @Handler
    public void handleDestroyEntityEvent(final DestroyEntityEvent event) {
        Objects.toString(event);
        if (ground != null && event.getEntityId() == ground.getId()) {
            ground = null;
        }

        final Set<BoundComponent> toDestroy = new HashSet<>();
        for (Array<GearStateView> objects: layerEffects.values()) {
            for (GearStateView state: objects) {
                if (state instanceof BoundComponent) {
                    final BoundComponent bound = (BoundComponent) state;
                    if (bound.getId() == event.getEntityId()) {
                        toDestroy.add(bound);
                    }
                }
            }
        }
        for (BoundComponent bc: toDestroy) {
            removeEffect(bc);
        }

        final long entityId = event.getEntityId();

        final Iterator<Vehicle> i = cars.iterator();
        while (i.hasNext()) {
            final Vehicle car = i.next();
            final long carId = car.getId();
            if (carId == entityId) {
                i.remove();
            }
        }
    }

    @Handler
    public void handleCarEvent(final CarWorldEvent event) {
        if (!carEventsEnabled) {
            return;
        }
        // For TRACE_TREAD_START, a missing car or a disabled effects setting returns from the
        // whole runnable, so neither group sees that event. A positive value marks the trace as
        // starting. Other event types go straight to both groups.
        Gdx.app.postRunnable(() -> {
            switch (event.getEventType()) {
                case TRACE_TREAD_START:
                    Vehicle car = findCarById(event.getId());
                    if (car == null || !GameApp.getInstance().getSettings().isEffects()) {
                        return;
                    }
                    final boolean starting = event.getValue() > 0;
                    final GroundController gc = ground;
                    final Track track = gc != null ? gc.getOwner().getTrack() : null;
                    final TreadTrace trace = new TreadTrace(car, starting, track);
                    trace.setBody(PlayerSetup.this);
                    backEffects.switchTo(trace);
                    break;
            }

            backEffects.renderWith(event);
            frontEffects.renderWith(event);
        });
    }

    /**
     * Matches the entity id. findCarByEntityId matches the user car id or the base id instead.
     */
    public final Vehicle findCarById(long entityId) {
        for (Vehicle car: cars) {
            final long carId = car.getId();
            if (carId == entityId) {
                return car;
            }
        }
        return null;
    }

    public Vehicle findCarByEntityId(long entityId) {
        for (Vehicle car: cars) {
            // Base-car entities are compared on their base id; all others on their user car id.
            if ((!car.isBaseCarEntity() && car.getUserCar() != null && car.getUserCar().getId() == entityId)
                    || (car.isBaseCarEntity() && car.getBaseCar() != null && car.getBaseCar().getBaseId() == entityId)) {
                return car;
            }
        }
        return null;
    }

    public Vehicle findCarByUserId(long userId) {
        for (Vehicle car: cars) {
            if (car.getUserCar() != null && car.getUserCar().getId() == userId) {
                return car;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        return buffer.toString();
    }

    public final CharSequence buildDebugText() {
        StringBuilder sb = new StringBuilder();
        sb.append("cars: ").append(cars.size).append("\n");
        // Converts the mouse to world space and back, so actorMousePosition should equal
        // mousePosition when the two conversions agree.
        screenToWorld(worldMousePosition, mousePosition);
        worldToScreen(actorMousePosition, worldMousePosition);
        sb.append("mousePosition: ").append(mousePosition).append("\n");
        sb.append("worldMousePosition: ").append(worldMousePosition).append("\n");
        sb.append("actorMousePosition: ").append(actorMousePosition).append("\n");
        sb.append("custom (").append(this.getClass().getSimpleName()).append("):\n");
        // Sums both group sizes and each car renderer's fixture count: for example, 3 + 2 effects
        // and two cars with 4 fixtures each give 13.
        int count = backEffects.size() + frontEffects.size();
        Iterator<Vehicle> it = cars.iterator();
        while(it.hasNext()) {
            count += it.next().getRenderer().getFixtureCount();
        }
        sb.append("effectsCount: ").append(count).append("\n");
        appendDebugInfo(sb);
        return sb;
    }

    /**
     * Adds only tracked entities that report ready; the rest are left for a later call.
     */
    public void addPendingEntities() {
        final WorldObjectManager tracker = GameApp.getInstance().getAnalyticsTracker();
        final Array<BoundComponent> entities = tracker.getEntities();
        for (BoundComponent entity: entities) {
            if (!entity.isReady()) {
                continue;
            }
            addEntity(entity);
        }
    }

    /**
     * Vibrates only for START_ENGINE_VIBRATE events from a registered car, and only once the
     * throttle timer has run out.
     */
    @Handler
    public void onEngineStart(CarWorldEvent event) {
        if (!GameApp.getInstance().getSettings().isVibration()) {
            return;
        }
        if (event.getEventType() == WorldDataContainer$WorldEventProto.EventType.START_ENGINE_VIBRATE) {
            long id = event.getId();
            for (int i = 0; i < cars.size; i++) {
                Vehicle c = cars.get(i);
                if (id == c.getId() && vibrationTimer <= 0) {
                    GameApp.getInstance().getPlatformApi().vibrate(GameConfig.shortTimings);
                    // Scales the first timing by 0.001, so 40 becomes 0.04, which act then counts
                    // down in frame seconds. Further matching cars in this loop are blocked by the
                    // timer.
                    vibrationTimer = 0.001f * GameConfig.shortTimings[0];
                }
            }
        }
    }

    /**
     * Same throttle and shared timer as onEngineStart, using the gear timings.
     */
    @Handler
    public void onWheelBump(WheelBumpEvent event) {
        if (!GameApp.getInstance().getSettings().isVibration()) {
            return;
        }
        long id = event.getId();
        for (int i = 0; i < cars.size; i++) {
            Vehicle c = cars.get(i);
            if (id == c.getId() && vibrationTimer <= 0) {
                GameApp.getInstance().getPlatformApi().vibrate(GameConfig.gearTimings);
                vibrationTimer = 0.001f * GameConfig.gearTimings[0];
            }
        }
    }

    public final void beginSpriteBatch(Batch batch) {
        // Re-clamps the bounds before the camera's base transform is computed.
        updateGroundBounds();
        // Ends the stage batch so its pending draws flush before the own batch draws.
        // endSpriteBatch must follow to restart it.
        batch.end();
        renderCache.setProjectionMatrix(batch.getProjectionMatrix());
        spriteBatch.setProjectionMatrix(batch.getProjectionMatrix());
        spriteBatch.setTransformMatrix(camera.computeBaseTransform(this));
        // Saved so that applyTransform can return to the base transform after a focus transform.
        savedTransform.set(spriteBatch.getTransformMatrix());
        spriteBatch.setColor(Color.WHITE);
        spriteBatch.begin();
    }

    public final void endSpriteBatch(Batch batch) {
        spriteBatch.end();
        batch.begin();
    }
}
