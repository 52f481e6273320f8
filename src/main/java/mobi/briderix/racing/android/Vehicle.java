package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

/**
 * A car in the world: the world object created for CarParams, bound to its user or base car. The
 * world view registers it by car id and reads its state and controls through it.
 */
public class Vehicle extends BoundComponent<WorldObject> {

    /** Params the car was created with. */
    public final CarParams params;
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

    public Vehicle(CarParams params) {
        this.params = params;
        this.mainLayer = params.isUseCamera() ? RenderLayer.CARS : RenderLayer.BACK_CARS;
        this.mirrored = params.isFlipped();
    }

    public CarParams getParams() {
        return params;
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

    /** Controls of the car in the world; null before bind. */
    public CarControls getControls() {
        return getComponent() != null ? getComponent().getContext() : null;
    }

    /**
     * Applies a new config to the car in the world; the hand brake is engaged after every update.
     */
    public void setConfig(BlastModel config) {
        getControls().updateConfig(config, null);
        getControls().setHandBraking(true);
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
    }

    @Override
    public void dispose() {
        if (disposed) {
            throw new IllegalStateException("entity was disposed!");
        }
        super.dispose();
        disposed = true;
        if (renderer != null) {
            renderer.dispose();
            renderer = null;
        }
        world = null;
    }
}
