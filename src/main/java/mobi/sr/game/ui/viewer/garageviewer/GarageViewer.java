/*
 * Garage scene that shows the user's current car and swaps it when the garage's current car
 * changes. Once the car has settled, it reports wheel offsets to a listener. act counts down a
 * test cooldown and polls for the car to rest. init, slide and needsUpdateWheelPosition arm that
 * check, and hideCar or a completed report clears it. Camera tilt follows the accelerometer
 * setting, and an engine backdrop fades over the cars.
 */
package mobi.sr.game.ui.viewer.garageviewer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Scaling;

import mobi.sr.common.enums.Direction;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.car.render.CarRender;
import mobi.sr.game.event.SettingsEvent;
import mobi.sr.game.objects.ground.renderer.GarageGroundRenderer;
import mobi.sr.game.ui.CarLinkWidgetBase;
import mobi.sr.game.ui.CarPreviewWidget;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.entity.CarEntity;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.garage.Garage;
import mobi.sr.logic.user.User;

import net.engio.mbassy.listener.Handler;

@SuppressWarnings("unused")
public class GarageViewer extends GarageViewerBase implements IObserver {

    private static final boolean ENABLE_CAR_PREVIEW = false;

    public static class GarageViewerConfig extends GarageViewerBaseConfig {

    }

    /**
     * Of these callbacks, only updateWheelPosition is invoked by this class.
     */
    public interface GarageViewerListener {
        void updateWheelPosition(long carId, float rearX, float rearY, float frontX, float frontY);

        void slideToLeft();

        void slideToRight();
    }

    private Image engine;
    /**
     * Seconds left before test may run again; act counts it down to exactly 0.
     */
    private float noTestTime;
    /**
     * One-shot flag: set when a car is shown, cleared when offsets are reported or the car is
     * hidden.
     */
    private boolean needsUpdateWheelPosition;
    private CarPreviewWidget carPreviewWidget;
    private GarageViewerListener listener;
    private CarEntity prevCarEntity; // машина которая была до
    private CarLinkWidgetBase prevCarLinkWidget; // виджет машины которая была до

    public GarageViewer(GarageViewerConfig config) {
        super(config);

        Texture engineTexture = SRGame.getInstance().getTexture("images/engine_bg.jpg");
        setFillParent(true);
        setAutoRemoveCar(false);

        engine = new Image();
        engine.setFillParent(true);
        engine.setTexture(engineTexture);
        engine.setScaling(Scaling.fill);
        engine.setVisible(false);
        // Starts hidden and transparent so that showEngine can fade it in.
        engine.getColor().a = 0;
        addActor(engine);

        needsUpdateWheelPosition = true;
        prevCarEntity = null;
        this.prevCarLinkWidget = null;
        this.noTestTime = 0.0f;

        // Tilt needs both the hardware and the game setting; a later settings event toggles it
        // without checking the hardware.
        getWorldCamera().setUseAccelerometer(Gdx.input.isPeripheralAvailable(Input.Peripheral.Accelerometer) &&
                    SRGame.getInstance().isAccelerometerEnabled());
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Clamping to exactly 0 matters because isCanTest compares with ==.
        if (noTestTime > 0.0f) {
            noTestTime -= delta;
            if (noTestTime < 0.0f) {
                noTestTime = 0.0f;
            }
        }
        testUpdateWheelPosition();
    }

    @Override
    protected void onSubscribeReady() {
        subscribe(this);
    }

    @Override
    public void layout() {
        super.layout();
        // The preview takes the top-left quarter: half width, half height, placed at half height.
        if (carPreviewWidget != null) {
            float w = this.getWidth();
            float h = this.getHeight();
            carPreviewWidget.setSize(w * 0.5f, h * 0.5f);
            carPreviewWidget.setPosition(0, h * 0.5f);
        }
    }

    @Handler
    public void handleSettingsEvent(SettingsEvent evt) {
        switch (evt.getSettings()) {
        // For this setting, the event value must be a Boolean.
        case ACCELEROMETER:
            boolean enable = (Boolean) evt.getValue();
            getWorldCamera().setUseAccelerometer(enable);
            break;
        case CAMERA_FLUCTUATION:
            cameraMoveToCar(getWorldCamera().getWorldWidth());
            break;
        }
    }

    /**
     * Once the car body has come to rest, reports the wheel offsets to the listener.
     * Runs once per request.
     */
    private void testUpdateWheelPosition() {
        // Keeps waiting on later frames while the entity is missing or not yet created.
        if (!needsUpdateWheelPosition || this.getCarEntity() == null || !this.getCarEntity().isCreated()) {
            return;
        }

        CarEntity entity = this.getCarEntity();
        if (entity == null) {
            needsUpdateWheelPosition = false;
            return;
        }

        UserCar car = entity.getUserCar();
        if (car == null) {
            needsUpdateWheelPosition = false;
            return;
        }

        // The car counts as at rest when both speeds are under 0.0001; until then the method
        // returns and tries again next frame.
        Vector2 vel = entity.getCarData().getChassisLinearVelocity();
        float angle = entity.getCarData().getChassisAngularVelocity();

        if (vel.len() < 0.0001f && Math.abs(angle) < 0.0001f) {
            needsUpdateWheelPosition = false;
        } else {
            return;
        }

        Vector2 vecRearWheel = entity.getCarData().getRearWheelBodyPosition();
        Vector2 vecFrontWheel = entity.getCarData().getFrontWheelBodyPosition();

        CarRender carRender = entity.getCarRender();
        long carId = car.getId();
        Vector2 carPosition = entity.getPosition();

        // For each wheel, the render offset is rotated by the body angle and added to the car
        // position; the result is the wheel body's distance from that point. Example: car at
        // (5,1), angle 0, render rear (-1,-0.3), body at (4,0.62) gives (0,-0.08).
        Vector2 vec = new Vector2();
        float rearX, rearY, frontX, frontY;
        vec.x = carRender.getRearWheelX();
        vec.y = carRender.getRearWheelY();
        vec.rotate(entity.getRotation() * MathUtils.radiansToDegrees);
        rearX = vecRearWheel.x - (carPosition.x + vec.x); //Rear X
        rearY = vecRearWheel.y - (carPosition.y + vec.y); //Rear Y
        vec.x = carRender.getFrontWheelX();
        vec.y = carRender.getFrontWheelY();
        vec.rotate(entity.getRotation() * MathUtils.radiansToDegrees);
        frontX = vecFrontWheel.x - (carPosition.x + vec.x); //Front X
        frontY = vecFrontWheel.y - (carPosition.y + vec.y); //Front Y

        // The flag is already cleared here, so with no listener the offsets are dropped until the
        // check is armed again.
        if (listener != null) {
            Gdx.app.debug(TAG, String.format("updateWheelPosition %d (%f; %f), (%f; %f)", carId, rearX, rearY, frontX, frontY));
            listener.updateWheelPosition(carId, rearX, rearY, frontX, frontY);
            if (carPreviewWidget != null) {
                carPreviewWidget.dirty();
            }
        }
    }

    /**
     * Shows the garage's current car, if there is one, at the show position, then lays out.
     */
    public void init() {
        Garage garage = SRGame.getInstance().getUser().getGarage();
        boolean exists = garage.getCurrentCar() != null;

        if (exists) {
            showCar(garage.getCurrentCar(), GarageGroundRenderer.SHOW_CAR_POSITION);
            needsUpdateWheelPosition = true;
        }

        validate();
    }

    @Override
    public void onEvent(Object publisher, int code, Object... data) {
        // Only user events are handled; a different current car id is swapped in through slide.
        if (publisher instanceof User) {
            User user = (User) publisher;
            Garage garage = user.getGarage();
            if (garage.getCurrentCarId() != getCarId()) {
                slide(garage.getCurrentCar(), Direction.FORWARD);
            }
        }
    }

    @Override
    public void showCar(UserCar userCar, Vector2 position) {
        super.showCar(userCar, position);
        if (carPreviewWidget != null) {
            carPreviewWidget.setUserCar(userCar);
        }
    }

    @Override
    public void showCar(BaseCar baseCar, Vector2 position) {
        super.showCar(baseCar, position);
        if (carPreviewWidget != null) {
            carPreviewWidget.setBaseCar(baseCar);
        }
    }

    @Override
    public void hideCar() {
        super.hideCar();
        needsUpdateWheelPosition = false;
        if (prevCarEntity != null) {
            prevCarEntity.dispose();
            prevCarEntity = null;
        }
        if (this.prevCarLinkWidget != null) {
            this.prevCarLinkWidget.remove();
            this.prevCarLinkWidget = null;
        }
    }

    /**
     * Either branch ends with the new car at the show position and the check armed; an existing
     * car is hidden first. direction is only checked for null.
     */
    public void slide(UserCar newCar, Direction direction) {
        if (direction == null) {
            throw new IllegalArgumentException("direction cannot be null");
        }
        if (getCarEntity() == null) {
            showCar(newCar, GarageGroundRenderer.SHOW_CAR_POSITION);
            needsUpdateWheelPosition = true;
        } else {
            hideCar();
            showCar(newCar, GarageGroundRenderer.SHOW_CAR_POSITION);
            needsUpdateWheelPosition = true;
        }
    }

    /**
     * True only once the cooldown has counted down to exactly zero.
     */
    public boolean isCanTest() {
        return noTestTime == 0.0f;
    }

    /**
     * Moves the car back to the show position and engages the hand brake.
     */
    public void test() {
        if (!isCanTest()) {
            return;
        }
        noTestTime = 0.85f; //sec
        CarEntity entity = getCarEntity();

        if (entity != null) {
            // Offset to move by: show x minus current x, and 1.0 minus current y. Example: a car
            // at (6, 0.4) with show x 5 moves by (-1, 0.6).
            Vector2 dst = new Vector2(GarageGroundRenderer.SHOW_CAR_POSITION);
            dst.x = dst.x - entity.getPosition().x;
            dst.y = 1.0f - entity.getPosition().y;
            entity.getCarControl().translate(dst);
            entity.getCarControl().setHandBraking(true);
        }
    }

    @Deprecated
    public void testSwap() {
        CarEntity entity = getCarEntity();
        if (entity != null) {
            UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
            entity.updateConfig(car.getConfig());
            entity.updatePaint(car.getVisual(), car.getPaint());
        }
    }

    @Override
    protected void toStringState(StringBuilder sb) {
        CarEntity car = getCarEntity();
        sb.append("current car position: ");
        sb.append(car != null ? car.getPosition() : "null");
        sb.append("\n");
    }

    public void showEngine() {
        this.engine.clearActions();
        // clearActions stops a pending fade-out first. Then the engine fades in over 0.2 s, and
        // after 0.5 s the cars are hidden.
        this.engine.addAction(Actions.sequence(Actions.visible(true),
                    Actions.alpha(1.0f, 0.2f, Interpolation.linear),
                    Actions.delay(0.5f),
                    Actions.run(() -> {
                    GarageViewer.this.setVisibleCars(false);
                })));
    }

    public void hideEngine() {
        this.engine.clearActions();
        // Cars reappear at once, then the engine fades to alpha 0 but stays marked visible.
        this.setVisibleCars(true);
        this.engine.addAction(Actions.alpha(0.0f, 0.2f, Interpolation.linear));
    }

    /**
     * плавно сместить камеру к машине
     * @param previewSize ширина области; 0 - ширина мира камеры
     */
    public void cameraMoveToCar(float previewSize) {
        if (previewSize == 0) {
            previewSize = getWorldCamera().getWorldWidth();
        }
        // The show position is centred in a previewSize-wide window starting at x. Example: show x
        // 5 and previewSize 4 give x = 3. y is 35% of the preferred height below zero, raised to
        // the minimum; a height of 4.5 gives -1.575.
        float x = GarageGroundRenderer.SHOW_CAR_POSITION.x - 0.5f * previewSize;
        float y = - 0.35f * getPrefferedCameraHeight();
        y = (y < getMinCameraY()) ? getMinCameraY() : y;
        this.cameraFluctuationSetup(x, y, getPrefferedCameraHeight());
    }

    /**
     * сместить камеру так чтоб машина была смещена влево на половину области
     * @param previewSize ширина области; 0 - ширина мира камеры
     */
    public void cameraSetLeft(float previewSize) {
        // Same target as cameraMoveToCar, but it goes through cameraSetup instead of
        // cameraFluctuationSetup.
        float y = - 0.35f * getPrefferedCameraHeight();
        y = (y < getMinCameraY()) ? getMinCameraY() : y;
        if (previewSize == 0) {
            previewSize = getWorldCamera().getWorldWidth();
        }
        float x = GarageGroundRenderer.SHOW_CAR_POSITION.x - 0.5f * previewSize;
        this.cameraSetup(x, y, getPrefferedCameraHeight());
    }

    public void setListener(GarageViewerListener listener) {
        this.listener = listener;
    }

    /**
     * Arms the one-shot report again; act sends it after the car next comes to rest.
     */
    public void needsUpdateWheelPosition() {
        this.needsUpdateWheelPosition = true;
    }

    @Override
    public void dispose() {
        // The preview is disposed, detached from its parent and dropped, so layout and showCar
        // skip it afterwards.
        super.dispose();
        if (carPreviewWidget != null) {
            carPreviewWidget.dispose();
            carPreviewWidget.remove();
            carPreviewWidget = null;
        }
    }
}
