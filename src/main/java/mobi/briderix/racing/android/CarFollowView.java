/*
 * Shows the player's active car in a garage scene whose camera follows it, and reports wheel
 * offsets to a listener once the car comes to rest. Cars are attached through init, resetCarAt or
 * a User event passed to dispatch, and each attach sets needsWheelUpdate. act then checks that
 * flag every frame through updateWheelPosition, which clears it only once the car has stopped or
 * cannot be measured. The three camera methods aim at one shared target: half a view width left of
 * the garage origin, and 35 percent of the preferred camera height below zero, clamped to the
 * ground's minimum.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Scaling;

import net.engio.mbassy.listener.Handler;
import mobi.sr.game.SRConfig;

public class CarFollowView extends GroundGarageActor implements Dispatcher5 {

    /**
     * Receives the wheel offsets computed by updateWheelPosition, keyed by the engine id of the
     * attached car.
     */
    public static interface WheelListener {

        public void onWheelPositionChanged(long id, float frontX, float frontY, float rearX, float rearY);
    }

    /**
     * The trailing && false makes this false whatever the build flag is. previewOverlay is created only
     * when this is true, and every use is null-checked.
     */
    public static final boolean overlayEnabled = SRConfig.DEBUG && false;

    public static class CarViewConfig extends ScaleParams {

    }

    public ImageWidget backgroundImage;
    /**
     * Set on every car attach and by requestWheelUpdate. It is cleared by detachCar or once the
     * wheels have been reported, so the listener fires once per stop rather than every frame.
     */
    public boolean needsWheelUpdate;
    public CarFollowView.WheelListener wheelListener;
    public Vehicle car;
    public CarOverlay carProxy;
    /**
     * Seconds left on a countdown that act lowers by the frame delta and clamps at zero.
     */
    public float cooldown;
    public CarPreviewActor previewOverlay;

    public CarFollowView(CarViewConfig config) {
        super(config);
        GameApp context = GameApp.getInstance();
        Texture texture = context.getTexture("images/engine_bg.jpg");
        boolean accelerometerAvailable;

        setFillParent(true);
        setDisposeOnSwap(false);

        backgroundImage = new ImageWidget();
        backgroundImage.setFillParent(true);
        backgroundImage.setTexture(texture);
        backgroundImage.setScaling(Scaling.fill);
        // The background starts both hidden and fully transparent, so it draws nothing until its
        // visibility and alpha are both raised.
        backgroundImage.setVisible(false);
        backgroundImage.getColor().a = 0f;
        addActor(backgroundImage);

        this.needsWheelUpdate = true;
        this.car = null;
        this.carProxy = null;
        this.cooldown = 0.0f;

        // Check accelerometer availability and update config
        accelerometerAvailable = Gdx.input.isPeripheralAvailable(Input.Peripheral.Accelerometer);
        // The camera follows the accelerometer only when the device has one and the user setting
        // is on; handleSettingsEvent later sets it from the setting alone.
        accelerometerAvailable = accelerometerAvailable && context.getSettings().isAccelerometer();
        getCamera().setAccelEnabled(accelerometerAvailable);

        if (SRConfig.DEBUG && overlayEnabled) {
            previewOverlay = CarPreviewActor.createWith(CarDrawable.RenderQuality.HIGH);
            previewOverlay.setTouchable(Touchable.disabled);
            addActor(previewOverlay);
        }
    }

    @Override
    public void attachFromSnapshot(CarModel model, Vector2 position) {
        super.attachFromSnapshot(model, position);

        if (previewOverlay != null) {
            previewOverlay.setModelType(model);
        }
    }

    @Override
    public void attachNewCar(UserCar car, Vector2 position) {
        super.attachNewCar(car, position);

        if (previewOverlay != null) {
            previewOverlay.setCar(car);
        }
    }

    /**
     * Attaches the current user's active car, if there is one, at the garage origin. validate then
     * runs layout at once, so a present preview overlay gets its size.
     */
    public void init() {
        User user = GameApp.getInstance().getActiveUser();
        CarGarage garage = user.getGarage();

        if (garage.getActiveCar() != null) {
            attachNewCar(garage.getActiveCar(), GarageBackground.ORIGIN_OFFSET);
            needsWheelUpdate = true;
        }

        validate();
    }

    @Override
    public void onAttached() {
        sendEvent(this);
    }

    @Override
    public void layout() {
        super.layout();

        if (previewOverlay != null) {
            float width = getWidth();
            float height = getHeight();

            // The overlay takes the top-left quarter: scene2d measures y upward, so y = height/2
            // is the start of the upper half.
            previewOverlay.setSize(width * 0.5f, height * 0.5f);
            previewOverlay.setPosition(0.0f, height * 0.5f);
        }
    }

    /**
     * Animates the camera to the shared target. A fluctuation of 0 means the full view width is
     * used, so with a view width of 10 the target x is ORIGIN_OFFSET.x - 5, while a fluctuation of
     * 6 gives ORIGIN_OFFSET.x - 3.
     */
    public void centerCameraOnCar(float fluctuation) {
        // Use the provided fluctuation OR the config value if 0
        float offsetX = GarageBackground.ORIGIN_OFFSET.x - ((fluctuation == 0)
            ? getCamera().getViewWidth()
            : fluctuation) * 0.5f;

        // With a preferred camera height of 4 this gives -1.4, which is raised to getGroundMinY()
        // if that is higher, keeping the view from dropping below the ground.
        float offsetY = -ground.getOwner().getPreferredCameraHeight() * 0.35f;

        if (offsetY < getGroundMinY()) {
            offsetY = getGroundMinY();
        }

        moveAnimatedLooping(offsetX, offsetY, ground.getOwner().getPreferredCameraHeight());
    }

    public void offsetCameraFromCar(float offsetX, float offsetY) {
        // Same as centerCameraOnCar with the configured fluctuation, shifted by the given offsets
        float targetX = GarageBackground.ORIGIN_OFFSET.x
            - getCamera().getViewWidth() * 0.5f + offsetX;

        float targetY = -ground.getOwner().getPreferredCameraHeight() * 0.35f;

        if (targetY < getGroundMinY()) {
            targetY = getGroundMinY();
        }

        // The vertical offset is added after the clamp, so a negative offsetY can still put the
        // camera below getGroundMinY().
        targetY += offsetY;

        moveAnimatedLooping(targetX, targetY, ground.getOwner().getPreferredCameraHeight());
    }

    public void alignCameraToBottom(float currentOffset) {
        float offsetY = -ground.getOwner().getPreferredCameraHeight() * 0.35f;

        if (offsetY < getGroundMinY()) {
            offsetY = getGroundMinY();
        }

        float fluctuation = (currentOffset == 0)
            ? getCamera().getViewWidth()
            : currentOffset;

        // Same target as centerCameraOnCar, but the camera jumps there without animation.
        moveInstant(GarageBackground.ORIGIN_OFFSET.x - fluctuation * 0.5f, offsetY, ground.getOwner().getPreferredCameraHeight());
    }

    public void requestWheelUpdate() {
        needsWheelUpdate = true;
    }

    public void setWheelListener(CarFollowView.WheelListener wheelListener) {
        this.wheelListener = wheelListener;
    }

    /**
     * Swaps in the given car at the garage origin, detaching the current one first when there is
     * one. detachCar clears needsWheelUpdate, so the flag is set again after the attach. direction
     * is only checked for null.
     */
    public void resetCarAt(UserCar car, Direction direction) {
        if (direction == null) {
            throw new IllegalArgumentException("direction cannot be null");
        }

        if (getAttachedCar() == null) {
            this.attachNewCar(car, GarageBackground.ORIGIN_OFFSET);
            this.needsWheelUpdate = true;
            return;
        }

        detachCar();
        attachNewCar(car, GarageBackground.ORIGIN_OFFSET);
        this.needsWheelUpdate = true;
    }

    @Override
    public void detachCar() {
        super.detachCar();
        // Drops any pending wheel report for the car being removed.
        needsWheelUpdate = false;

        if (car != null) {
            car.dispose();
            car = null;
        }

        if (carProxy != null) {
            carProxy.remove();
            carProxy = null;
        }
    }

    /**
     * Runs each frame from act. It waits while the car is not ready or is still moving, meaning a
     * linear or angular speed of at least 0.0001, and keeps the flag set so the next frame tries
     * again. Once the car is at rest it clears the flag and reports each wheel's physics target
     * minus the car position plus the renderer's wheel offset, rotated by the car's angle.
     */
    private void updateWheelPosition() {
        if ((!needsWheelUpdate) || getAttachedCar() == null
            || !getAttachedCar().isReady()) {

            return;
        }

        Vehicle car = getAttachedCar();

        if (car == null) {
            needsWheelUpdate = false;
            return;
        }

        EngineBase engine = car.getEngine();

        if (engine == null) {
            needsWheelUpdate = false;
            return;
        }

        if (car.getPhysics().getLinearVelocity().len() < 0.0001f
            && Math.abs(car.getPhysics().getAngularVelocity()) < 0.0001f) {

            needsWheelUpdate = false;
        } else {
            return;
        }

        Vector2 frontTarget = car.getPhysics().getFrontWheelTarget();
        Vector2 rearTarget = car.getPhysics().getRearWheelTarget();
        CarRenderer renderer = car.getRenderer();
        long carId = engine.getId();
        Vector2 position = car.getPosition();
        Vector2 offset = new Vector2();

        offset.x = renderer.getRearWheelPositionX();
        offset.y = renderer.getRearWheelPositionY();
        // Rotation is in radians, and Vector2.rotate takes degrees.
        offset.rotate(car.getRotation() * MathUtils.radiansToDegrees);

        float frontX = frontTarget.x - (position.x + offset.x);
        float frontY = frontTarget.y - (position.y + offset.y);

        offset.x = renderer.getFrontWheelX();
        offset.y = renderer.getFrontWheelY();
        offset.rotate(car.getRotation() * MathUtils.radiansToDegrees);

        float rearX = rearTarget.x - (position.x + offset.x);
        float rearY = rearTarget.y - (position.y + offset.y);

        if (wheelListener != null) {
            String.format(
                "updateWheelPosition %d (%f; %f), (%f; %f)",
                carId, frontX, frontY, rearX, rearY
            );

            wheelListener.onWheelPositionChanged(carId, frontX, frontY, rearX, rearY);

            // The overlay is refreshed only when a listener was told, because both calls sit
            // inside the listener check.
            if (previewOverlay != null) {
                previewOverlay.refresh();
            }
        }
    }

    @Override
    public void appendDebugInfo(StringBuilder builder) {
        Vehicle car = getAttachedCar();

        builder.append("current car position: ");
        builder.append(((car != null) ? car.getPosition() : null));
        builder.append("\n");
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // Counts down to exactly zero rather than going negative, so cooldown > 0 stays the test
        // for an active cooldown.
        if (cooldown > 0.0f) {
            cooldown -= delta;

            if (cooldown < 0.0f) {
                cooldown = 0.0f;
            }
        }

        updateWheelPosition();
    }

    @Override
    public void dispatch(Object eventData, int id) {
        if (eventData instanceof User) {
            User user = (User) eventData;
            CarGarage garage = user.getGarage();

            // Reloads the car only when the garage's current id differs from the attached one, so
            // repeated User events for the same car do not rebuild it.
            if (garage.getCurrentId() != getAttachedCarId()) {
                this.resetCarAt(garage.getActiveCar(), Direction.FORWARD);
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        // The overlay is disposed, then taken off the stage and cleared, so later null checks skip
        // it.
        if (previewOverlay != null) {
            previewOverlay.dispose();
            previewOverlay.remove();
            previewOverlay = null;
        }

    }

    @Handler
    public void handleSettingsEvent(SettingsEvent event) {
        // ACCELEROMETER takes the new boolean straight from the event. CAMERA_FLUCTUATION
        // recenters using the view width, which gives the same target as a fluctuation of 0.
        switch (event.getSettings()) {
            case ACCELEROMETER:
                boolean accelerometer = (Boolean) event.getValue();
                getCamera().setAccelEnabled(accelerometer);
                break;

            case CAMERA_FLUCTUATION:
                centerCameraOnCar(getCamera().getViewWidth());
                break;
        }
    }

}
