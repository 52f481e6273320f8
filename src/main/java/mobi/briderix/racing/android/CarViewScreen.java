/*
 * A race view that keeps the camera on one car and routes race callbacks to the player car's
 * controls through a listener object that can be swapped. The constructor installs an idle
 * listener and a follow helper and records the player car data and the opponent's data. addEntity
 * then marks each arriving car entity as the player car or another car. Each enter*State method
 * installs one of the inner state classes, which map race callbacks to control calls on playerCar,
 * and most of them also notify eventListener. Every frame onUpdate moves the follow helper to the
 * car whose id is in carId, and fadeToCar changes that id behind a black fade.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Objects;

import net.engio.mbassy.listener.Handler;

@Deprecated
public class CarViewScreen extends VehicleActor {
    public int lastState2 = 0;
    public int lastState = 0;
    /**
     * Id of the car the camera follows. It is -1 until the constructor sets it to the player car's
     * id, and fadeToCar can change it later.
     */
    public long carId = -1L;
    public long startDelay;
    public boolean enabled5;
    /**
     * Read once from the app's UI controller when the screen is built.
     */
    public final NetworkConnection connection;
    /**
     * Car data handed to every car entity in addEntity whose car id differs from the player car's
     * id.
     */
    public UserCar otherUserCar;

    /**
     * A callback listener that can also be zoomed. enterNullState resets the zoom to 0 only when
     * the installed eventListener implements this interface.
     */
    public interface ZoomableState extends RaceCallbacks {
        void setZoom(float zoom);
    }

    /**
     * The listener installed by the constructor. It overrides nothing, so it behaves as a plain
     * RaceAdapter until an enter*State method replaces it.
     */
    public class ViewStateBase extends RaceAdapter {
        public ViewStateBase() {
        }
    }

    /**
     * A camera helper that trails the followed car. applyFollow copies the car's position and
     * shifts it 2 units along x, so a car at x=10 puts the helper at x=12.
     */
    public static class FollowState extends PositionHolder {
        public void applyFollow(Vehicle trackObject) {
            this.position.set(trackObject.getParams().getPosition());
            this.position.x += 2.0f;
        }
    }

    /**
     * car must be non-null, because its id is read at once. The followed car starts as the player
     * car, so carId equals car.getId() until fadeToCar changes it.
     */
    public CarViewScreen(CipherOptions cipherOptions, long startDelay, boolean enabled, UserCar car, UserCar otherCar) {
        super(null, cipherOptions);
        this.listener = new ViewStateBase();
        setEnvironment(cipherOptions.getTimeOfDay());
        this.startDelay = startDelay;
        this.enabled5 = enabled;
        this.screenHelper = new FollowState();
        // GameApp must already be set up here, because its UI controller is read during
        // construction.
        this.connection = GameApp.getInstance().getUiController().getConnection();
        this.pendingState = car;
        this.otherUserCar = otherCar;
        setCarId(car.getId());
    }

    /**
     * These static bridges let ActiveState's constructor clear effects and reach the world manager
     * that getSceneInfo returns.
     */
    public static void runInit(CarViewScreen carViewScreen) {
        carViewScreen.clearEffects();
    }

    public static WorldManager getEngine(CarViewScreen carViewScreen) {
        return carViewScreen.getSceneInfo();
    }

    @Override
    public void resetWorldState() {
        // Rebuilds the default world through the global WorldManager instance, passing false,
        // rather than through the manager that getSceneInfo returns.
        WorldManager.getInstance().createDefaultWorld(false);
    }

    @Override
    public void onAttached() {
        sendEvent(this);
    }

    @Override
    public void onUpdate(float delta) {
        // Looks up the followed car each frame. If the car is absent or inactive, the helper keeps
        // its last position.
        Vehicle carById = findCarByUserId(this.carId);
        if (carById == null || !carById.isActive()) {
            return;
        }
        ((FollowState) this.screenHelper).applyFollow(carById);
    }

    /**
     * The body is empty, so this screen never spawns a car from state data.
     */
    @Override
    public void spawnFromState(UserCar vehicleData, Gearbox.GearMode gearMode) {
    }

    @Override
    public void addEntity(BoundComponent entity) {
        // Entities that are empty or already initialised return here, so they skip both the car
        // setup and super.addEntity.
        if (entity.isEmpty() || entity.isInitialized()) {
            return;
        }
        // Only entities whose owner data is CAR are configured. Any other entity goes straight to
        // super.
        if (TrackObjectType.CAR.equals(entity.getOwnerData())) {
            CarParams params = (CarParams) entity.getOwner();
            boolean isPlayerCar = true;
            // Every car whose id differs from the player car gets otherUserCar, so any further car
            // would share it too.
            if (params.getCarId() != this.pendingState.getId()) {
                isPlayerCar = false;
            }
            // One flag sets scale, camera and autopilot together. The player car gets the
            // speed-limit scale, the camera and autopilot; every other car gets the long-race
            // scale and neither of the other two.
            params.setScale(isPlayerCar ? getSpeedLimit() : getLongRaceSpeed());
            params.setUseCamera(isPlayerCar);
            params.setAutoPilot(isPlayerCar);
            Vehicle state = (Vehicle) entity;
            state.setParams(params);
            state.setUserCar(isPlayerCar ? this.pendingState : this.otherUserCar);
        }
        super.addEntity(entity);
    }

    @Override
    public boolean hasAnyCar() {
        // Returns true whatever cars actually exist.
        return true;
    }

    public void enterBlockedState() {
        // BlockedState reacts only to nitro on and off. After installing it, this calls onResume
        // on eventListener if one is set.
        this.listener = new BlockedState();
        RaceCallbacks callbacks = this.eventListener;
        if (callbacks != null) {
            callbacks.onResume();
        }
    }

    public long getCarId() {
        return this.carId;
    }

    public void enterActiveState() {
        // Constructing ActiveState clears effects and sets the world speed to 1. Only then is
        // onReset sent to eventListener.
        this.listener = new ActiveState();
        RaceCallbacks callbacks = this.eventListener;
        if (callbacks != null) {
            callbacks.onReset();
        }
    }

    public void enterNullState() {
        // NullState overrides no callbacks. The zoom is reset only when eventListener is a
        // ZoomableState; a null or other listener is left alone.
        this.listener = new NullState();
        RaceCallbacks callbacks = this.eventListener;
        if (callbacks instanceof ZoomableState) {
            ((ZoomableState) callbacks).setZoom(0.0f);
        }
    }

    @Override
    @Handler
    public void handleCreateEntityEvent(CreateEntityEvent event) {
        Objects.toString(event);
        // Passes every create-entity event to super unchanged.
        super.handleCreateEntityEvent(event);
    }

    @Handler
    public void handleWorldRaceEvent(RaceEvent raceEvent) {
        Objects.toString(raceEvent);
        // Only LOOK_TO_CAR is handled, and only when both cars exist and the event's car id is the
        // player car's. In that case fadeToCar is posted to run on the render thread with the id
        // to look at; every other event is ignored.
        switch (raceEvent.getEventType()) {
            case LOOK_TO_CAR:
                if (getPlayerCar() != null && getOtherCar() != null && getPlayerCar().getParams().getCarId() == raceEvent.getCarId()) {
                    // The cast assumes that a LOOK_TO_CAR event is always a LookToCarEvent.
                    Gdx.app.postRunnable(() -> fadeToCar(((LookToCarEvent) raceEvent).getLookCarId()));
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void clearSelection() {
        this.background.play(null);
    }

    public void enterExtendedState() {
        // Unlike enterActiveState, this neither clears effects nor resets the world speed before
        // sending onStart.
        this.listener = new ExtendedActiveState();
        RaceCallbacks callbacks = this.eventListener;
        if (callbacks != null) {
            callbacks.onStart();
        }
    }

    /**
     * Sets the listener that the enter*State methods and the states' onUpdate notify. It may stay
     * null; they check for that before each call.
     */
    public void setStateListener(ZoomableState zoomableState) {
        this.eventListener = zoomableState;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    @Override
    public PositionHolder createScreenHelper() {
        // Returns a new follow helper; the constructor also assigns one directly.
        return new FollowState();
    }

    // Fades the screen to black, switches the followed car and fades back in.
    public final void fadeToCar(long carId) {
        Table table = new Table();
        table.setFillParent(true);
        Stage stage = getStage();
        // Without a stage, nothing is shown and carId keeps its current value.
        if (stage != null) {
            stage.addActor(table);
            table.background(RoundedColorDrawable.createUniform(Color.BLACK, 0.0f));
            // The id switches only when the screen is fully black, 0.3 s in. The fade out then
            // takes 0.8 s and the table removes itself, so a full switch lasts about 1.1 s.
            table.addAction(Actions.sequence(
                    Actions.fadeIn(0.3f),
                    Actions.run(() -> this.carId = carId),
                    Actions.fadeOut(0.8f),
                    Actions.run(table::remove)
            ));
        }
    }

    public void enterPausedState() {
        // Installs PausedState without notifying eventListener.
        this.listener = new PausedState();
    }

    /**
     * In the paused state, brake, handbrake and forward/backward callbacks still reach the player
     * car, each only when isPlayerReady returns true.
     */
    public class PausedState extends RaceAdapter {
        public PausedState() {}

        @Override
        public void onFinish() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().brake(0.0F);
            }
        }

        @Override
        public void onTimeout() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().brake(1.0F);
            }
        }

        @Override
        public void onBoost() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().startEngine();
            }

            CarViewScreen.this.enterActiveState();
        }

        @Override
        public void onCrash() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setHandBraking(false);
            }
        }

        @Override
        public void onWin() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setHandBraking(true);
            }
        }

        @Override
        public void onCarFinished() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().moveForward();
            }
        }

        @Override
        public void onDestroyed() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().moveBackward();
            }
        }
    }

    /**
     * The full driving state. Start and stop set the throttle to 1 and 0, pause and resume engage
     * and release the clutch, finish and timeout set the brake to 0 and 1, boost and slowdown
     * toggle nitro, and checkpoint and lap shift up and down. The flip callbacks do nothing.
     */
    public class ActiveState extends RaceAdapter {
        /**
         * Runs on every enterActiveState, so each entry clears effects and sets the world speed
         * back to 1.
         */
        public ActiveState() {
            CarViewScreen.runInit(CarViewScreen.this);
            CarViewScreen.getEngine(CarViewScreen.this).setSpeed(1.0F);
        }

        @Override
        public void onStart() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().accelerate(1.0F);
            }
        }

        @Override
        public void onStop() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().accelerate(0.0F);
            }
        }

        @Override
        public void onPause() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setClutch(true);
            }
        }

        @Override
        public void onResume() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setClutch(false);
            }
        }

        @Override
        public void onFinish() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().brake(0.0F);
            }
        }

        @Override
        public void onTimeout() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().brake(1.0F);
            }
        }

        @Override
        public void onBoost() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setNitroEnabled(true);
            }
        }

        @Override
        public void onSlowdown() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setNitroEnabled(false);
            }
        }

        @Override
        public void onFlipStart() {
        }

        @Override
        public void onFlipEnd() {
        }

        @Override
        public void onCrash() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setHandBraking(false);
            }
        }

        @Override
        public void onWin() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setHandBraking(true);
            }
        }

        @Override
        public void onCheckpoint() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().shiftUp();
            }
        }

        @Override
        public void onLap() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().shiftDown();
            }
        }

        @Override
        public void onCarFinished() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().moveForward();
            }
        }

        @Override
        public void onDestroyed() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().moveBackward();
            }
        }

        @Override
        public void onUpdate(float delta) {
            // Reports distance only while playerCar is active. playerCar itself must be non-null,
            // because it is read before the listener check.
            if (CarViewScreen.this.playerCar.isActive() && CarViewScreen.this.eventListener != null) {
                CarViewScreen.this.eventListener.onDistanceChanged(CarViewScreen.this.playerCar.getCarData().getDistance());
            }
        }
    }

    /**
     * Only nitro stays under control here; every other callback falls through to RaceAdapter.
     */
    public class BlockedState extends RaceAdapter {
        public BlockedState() {
        }

        @Override
        public void onBoost() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setNitroEnabled(true);
            }
        }

        @Override
        public void onSlowdown() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setNitroEnabled(false);
            }
        }
    }

    /**
     * Uses the same control mapping as ActiveState except the flip handlers. Its constructor
     * touches neither effects nor world speed.
     */
    public class ExtendedActiveState extends RaceAdapter {
        public ExtendedActiveState() {}

        @Override
        public void onStart() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().accelerate(1.0F);
            }
        }

        @Override
        public void onStop() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().accelerate(0.0F);
            }
        }

        @Override
        public void onPause() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setClutch(true);
            }
        }

        @Override
        public void onResume() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setClutch(false);
            }
        }

        @Override
        public void onFinish() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().brake(0.0F);
            }
        }

        @Override
        public void onTimeout() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().brake(1.0F);
            }
        }

        @Override
        public void onBoost() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setNitroEnabled(true);
            }
        }

        @Override
        public void onSlowdown() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setNitroEnabled(false);
            }
        }

        @Override
        public void onCrash() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setHandBraking(false);
            }
        }

        @Override
        public void onWin() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().setHandBraking(true);
            }
        }

        @Override
        public void onCheckpoint() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().shiftUp();
            }
        }

        @Override
        public void onLap() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().shiftDown();
            }
        }

        @Override
        public void onCarFinished() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().moveForward();
            }
        }

        @Override
        public void onDestroyed() {
            if (CarViewScreen.this.isPlayerReady()) {
                CarViewScreen.this.playerCar.getControls().moveBackward();
            }
        }

        @Override
        public void onUpdate(float delta) {
            super.onUpdate(delta);
            // Reports distance on every update with no active or null check on playerCar, so
            // playerCar must be set; a null eventListener is skipped.
            if (CarViewScreen.this.eventListener != null) {
                CarViewScreen.this.eventListener.onDistanceChanged(CarViewScreen.this.playerCar.getCarData().getDistance());
            }
        }
    }

    /**
     * Overrides no callbacks, so every race event falls through to RaceAdapter.
     */
    public class NullState extends RaceAdapter {
        public NullState() {
        }
    }
}
