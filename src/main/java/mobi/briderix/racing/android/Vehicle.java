package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

/**
 * A car in the world: the world object created for CarParams, bound to its user or base car. The
 * world view registers it by car id and reads its state and controls through it.
 */
public class Vehicle extends BoundComponent<WorldObject> {

    /** Params the car was created with. */
    public CarParams params;
    /** Drawn in CARS when the camera follows the car, otherwise behind it in BACK_CARS. */
    public RenderLayer mainLayer;
    /** The user's car, when the car belongs to a user. */
    public UserCar userCar;
    /** The base car, when no user car stands behind it. */
    public CarModel baseCar;
    /** World view the car was attached to. */
    public PlayerSetup world;
    public CarRenderer renderer;
    public DayPeriod environment;
    public boolean mirrored;
    public boolean active = true;
    public boolean attached;
    public boolean disposed;
    /** Physics view of the car: its chassis and wheels as the world reports them. */
    public final Physics physics = new Physics(this);
    public final Vector2 pivot = new Vector2();
    /** Sounds of the car; silent until a real model is set. */
    public SceneModel sceneModel = ModelFactory.createDefault();

    public Vehicle(CarParams params) {
        this.params = params;
        this.mainLayer = params.isUseCamera() ? RenderLayer.CARS : RenderLayer.BACK_CARS;
        this.mirrored = params.isFlipped();
    }

    public CarParams getParams() {
        return params;
    }

    /** Replaces the params; layer and mirroring follow the new ones as in the constructor. */
    public void setParams(CarParams params) {
        this.params = params;
        this.mainLayer = params.isUseCamera() ? RenderLayer.CARS : RenderLayer.BACK_CARS;
        this.mirrored = params.isFlipped();
    }

    @Override
    public void attach(PlayerSetup world) {
        // A second attach throws, as the car keeps one world for its whole life.
        if (attached) {
            throw new IllegalStateException("Car object is already initialized");
        }
        this.world = world;
        this.attached = true;
        this.mirrored = params.isFlipped();
        applyEnvironment(params.getTimeOfDay());
    }

    @Override
    public boolean isInitialized() {
        return attached;
    }

    public PlayerSetup getWorld() {
        return world;
    }

    public CarRenderer getRenderer() {
        return renderer;
    }

    public SceneModel getSceneModel() {
        return sceneModel;
    }

    /**
     * The old model is disposed here, so the caller must not keep using it.
     */
    public void setSceneModel(SceneModel model) {
        sceneModel.dispose();
        sceneModel = model;
    }

    /**
     * Does nothing when the period is unchanged; otherwise the renderer is told too.
     */
    public void applyEnvironment(DayPeriod environment) {
        if (this.environment != environment) {
            this.environment = environment;
            if (renderer != null) {
                renderer.setTimeOfDay(environment);
            }
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Active only while not switched off and once the body has reported ready.
     */
    public boolean isActive() {
        return active && isReady() && !disposed;
    }

    public UserCar getUserCar() {
        return userCar;
    }

    public Vehicle setUserCar(UserCar car) {
        this.userCar = car;
        return this;
    }

    public CarModel getBaseCar() {
        return baseCar;
    }

    public Vehicle setBaseCar(CarModel car) {
        this.baseCar = car;
        return this;
    }

    /** The user's car; null for a base car. */
    public UserCar getCar() {
        return userCar;
    }

    /** The user's car as its engine holder (its id is the car id); null for a base car. */
    public EngineBase getEngine() {
        return userCar;
    }

    public Physics getPhysics() {
        return physics;
    }

    /** The chassis as the world reports it; the same view as getPhysics(). */
    public Physics getChassis() {
        return physics;
    }

    /**
     * If both cars are set, the base car wins.
     */
    public boolean isBaseCarEntity() {
        return baseCar != null;
    }

    /** The camera follows the player's car. */
    public boolean isPlayer() {
        return params.isUseCamera();
    }

    /** State of the car in the world; null before bind. */
    public CarData getCarData() {
        return getComponent() != null ? (CarData) getComponent().getData() : null;
    }

    /** The same state as the render helpers read it (CarStateView); null before bind. */
    public CarStateView getCarState() {
        return getComponent() != null ? getComponent().getData() : null;
    }

    /** On-board readout of this car for the HUD and the dyno panel. */
    public OBD2 getRaceData() {
        return new OBD2(this);
    }

    /** Controls of the car in the world; null before bind. */
    public CarControls getControls() {
        return getComponent() != null ? getComponent().getContext() : null;
    }

    /**
     * Applies a new config to the car in the world; the hand brake is engaged after every update.
     */
    public void setConfig(BlastModel config) {
        applyConfig(config, null);
    }

    public void applyConfig(BlastModel config) {
        applyConfig(config, null);
    }

    /**
     * As setConfig, and the car is placed at the position when one is given.
     */
    public void applyConfig(BlastModel config, Vector2 position) {
        getControls().updateConfig(config, position);
        getControls().setHandBraking(true);
    }

    /** Visual config and paint of the car; nothing is drawn differently until a renderer exists. */
    public void applySettings(CarConfig config, PaintConfig paint) {
        if (renderer != null) {
            renderer.setCarData(config, paint);
        }
    }

    /** Switches the car's own input (its behaviour) on or off. */
    public void setInputEnabled(boolean enabled) {
        getControls().setBehaviorEnabled(enabled);
    }

    /**
     * When the car's run started, as the network car records it; any other car reports 0.
     */
    public long getStartTime() {
        WorldObject root = getComponent() != null ? getComponent().getRoot() : null;
        if (root instanceof NetCarController) {
            return ((NetCarController) root).getLastControlTime();
        }
        return 0L;
    }

    /** Position of the car body. */
    public Vector2 getPosition() {
        return getCarData().getBodyPosition();
    }

    /** Rotation of the car body in radians. */
    public float getRotation() {
        return getCarData().getAngle();
    }

    /**
     * Only a rotation strictly between -90 and 90 degrees counts as upright; there is no
     * wrap-around.
     */
    public boolean isUpsideDown() {
        float rotation = getRotation() * MathUtils.radiansToDegrees + 90;
        return !(rotation > 0 && rotation < 180);
    }

    public boolean isMirrored() {
        return mirrored;
    }

    public float getScale() {
        return params.getScale();
    }

    /**
     * The car's depth line in the scene (the z index the viewer gives CarParams: the player's or
     * the far line); ground traces of the car are drawn at it.
     */
    public float getCenterY() {
        return params.getScale();
    }

    /**
     * The optional lights of the user's car: flashers and stroboscope, each present when its slot
     * holds a part. A base car has neither.
     */
    public LightSettings getLightSettings() {
        return new LightSettings(userCar != null && !userCar.getFlashers().isEmpty(),
                userCar != null && !userCar.getStroboscope().isEmpty());
    }

    /**
     * The point the camera scales the car around: under the front wheel centre, lowered by the
     * wheel radius. One shared vector, rewritten on each call.
     */
    public Vector2 getPivot() {
        CarData data = getCarData();
        pivot.set(data.getFrontWheelPosition());
        pivot.y -= data.getFrontWheelRadius();
        return pivot;
    }

    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public RenderLayer[] getStates() {
        return new RenderLayer[]{mainLayer};
    }

    @Override
    public void onRender(RenderContext context, RenderLayer layer) {
        // Nothing is drawn until a renderer exists.
        if (renderer != null && layer == mainLayer) {
            renderer.renderCar(context.getSpriteBatch(), context.getPolygonBatch());
        }
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        if (renderer != null) {
            renderer.update(delta);
        }
        sceneModel.update(delta);
    }

    @Override
    public void dispose() {
        if (disposed) {
            throw new IllegalStateException("entity was disposed!");
        }
        super.dispose();
        disposed = true;
        sceneModel.dispose();
        if (renderer != null) {
            renderer.dispose();
            renderer = null;
        }
        world = null;
    }
}
