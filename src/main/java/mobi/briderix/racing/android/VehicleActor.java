/*
 * Abstract race scene that tracks a player car and one other car, spawns them from UserCar states,
 * forwards race events to an optional RaceAdapter and moves the camera each frame. The constructor
 * and loadState copy key, iv and mode from CipherOptions into initialData, secondaryData and
 * raceMode, which later validate each car's state. setGround reads the flip flag and spawns the
 * player car from lastState, so setLastState must come first.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.LongMap;

import java.util.Objects;

import mobi.sr.logic.race.behavior.Behavior;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public abstract class VehicleActor extends PlayerSetup {
    /**
     * Static and shared by every instance; stays 0.0f until assigned.
     */
    public static float baseSpeed;
    /**
     * Speed limit on a flipped long race, and the scale given to the other car in startFromLaunch.
     */
    public static float longRaceSpeed = 1.2f;

    /**
     * Cars keyed by car id, filled by addEntity and read by findCarByEntityId.
     */
    public final LongMap<Vehicle> carsById = new LongMap<>(2);
    public mobi.sr.game.ui.race.CountdownWidget background;
    public RaceAdapter listener;
    public PositionHolder screenHelper;
    public RaceType2 raceMode = RaceType2.NONE;
    public boolean enabled = true;
    /**
     * Cleared when the player state rejects initialData in spawnFromState; withStateMatches can
     * also set it directly.
     */
    public boolean stateMatches = true;
    /**
     * Cleared when the other car's state rejects secondaryData in startFromLaunch; read through
     * isStateMatchOk.
     */
    public boolean stateMatchesSaved = true;
    public RaceCallbacks eventListener;
    public byte[] initialData;
    public byte[] secondaryData;
    public Vehicle playerCar;
    public Vehicle otherCar;
    public UserCar pendingState;
    public UserCar lastState;
    public Behavior startPosition;
    /**
     * Raised when a car is spawned or added, and cleared in act once that car is ready.
     */
    public boolean playerNeedsSetup;
    public boolean otherNeedsSetup;
    public Enemy startInfo;
    /**
     * Last upside-down state seen for the player car; it starts false, so an upright car posts
     * nothing.
     */
    public boolean wasUpsideDown = false;
    /**
     * Copied from the ground by updateFlipFromGame. It mirrors progress and switches the spawn
     * offset, camera offset and long-race speed.
     */
    public boolean flipped = false;

    public VehicleActor(final CipherOptions settings) {
        this(null, settings);

    }

    /**
     * The countdown widget fills the scene and ignores touches. createScreenHelper is called
     * during construction, so an override runs before its own class's field initializers.
     */
    public VehicleActor(GroundParams groundParams, final CipherOptions settings) {
        super(groundParams, settings);

        initialData = settings.getKey();
        secondaryData = settings.getIv();
        raceMode = settings.getMode();

        (background = mobi.sr.game.ui.race.CountdownWidget.newInstance()).setFillParent(true);
        background.setTouchable(Touchable.disabled);
        addActor(background);
        screenHelper = createScreenHelper();
    }

    public abstract PositionHolder createScreenHelper();

    public abstract void onUpdate(float delta);

    /**
     * A LONG_RACE on a flipped track gives longRaceSpeed, 1.2 by default; any other case gives
     * baseSpeed.
     */
    public float getSpeedLimit() {
        return RaceType2.LONG_RACE.equals(raceMode) && flipped ? longRaceSpeed : baseSpeed;
    }

    @Override
    public boolean isDrawEnabled() {
        return playerCar != null;
    }

    /**
     * Only CAR components are recorded. A car that uses the camera becomes the player only once
     * pendingState is set. Any other car, including a camera car added before spawnFromState,
     * becomes the other car and replaces the previous one. A repeated car id overwrites its map
     * entry.
     */
    @Override
    public void addEntity(BoundComponent component) {
        super.addEntity(component);

        switch (component.getOwnerData()) {
            case CAR:
                CarParams carParams = (CarParams) component.getOwner();
                if (pendingState != null && carParams.isUseCamera()) {
                    playerCar = (Vehicle) component;
                    playerNeedsSetup = true;
                    Objects.toString(playerCar);
                } else {
                    otherCar = (Vehicle) component;
                    otherNeedsSetup = true;
                    Objects.toString(otherCar);
                }
                carsById.put(((Vehicle) component).getCarData().getCarId(), (Vehicle) component);
                break;
            default:
                break;

        }
        component.toString();
        Objects.toString(pendingState);
    }

    @Override
    public Vehicle findCarByEntityId(long id) {
        return carsById.get(id);
    }

    public float getLongRaceSpeed() {
        return longRaceSpeed;
    }

    /**
     * Clamps the car's x to the span between the ground's scale and speed values, taken in either
     * order, and divides its distance from the lower bound by the track width. With bounds 0 and
     * 100 and width 100, x 25 gives 0.25 and any x past 100 gives 1.0. When flipped, x first goes
     * through ScheduleUtils.offsetFloat with the bounds. Returns 0 when the ground, the car or its
     * component is missing.
     */
    public float getProgress(Vehicle comp) {
        if (ground == null || comp == null || comp.getComponent() == null) {
            return 0.0f;
        }
        Vector2 bodyPos = comp.getCarData().getBodyPosition();
        float length = ground.getTrackWidth();
        float start = Math.min(ground.getScale(), ground.getSpeed());
        float end = Math.max(ground.getScale(), ground.getSpeed());
        float posX = isFlipped() ? ScheduleUtils.offsetFloat(start, end, bodyPos.x) : bodyPos.x;
        float carX = MathUtils.clamp(posX, start, end);
        return (carX - start) / length;
    }

    public float getOtherCarProgress() {
        return getProgress(otherCar);
    }

    /**
     * The parent call comes first so that ground is set before updateFlipFromGame reads it.
     */
    @Override
    public void setGround(GroundController ground) {
        super.setGround(ground);
        updateFlipFromGame();
        spawnFromState(UserCar.fromProto(lastState.toProto()), GameApp.getInstance().getTransmissionMode(raceMode));
    }

    public float getPlayerProgress() {
        return getProgress(playerCar);
    }

    public Vector2 getInitialPosition() {
        return computePosition(0.0f);
    }

    public Vector2 getStartPosition() {
        return computePosition(0.0f);
    }

    /**
     * x is the ground owner's max camera x moved 6 units, +6 when flipped and -6 otherwise, so a
     * max of 100 gives 94 unflipped. Both start positions pass y 0.
     */
    public Vector2 computePosition(float y) {
        float x = ground.getOwner().getMaxCameraX();
        x += (isFlipped() ? 6.0f : -6.0f);
        return new Vector2(x, y);
    }

    @Override
    public CipherOptions getSettings() {
        return (CipherOptions) super.getSettings();
    }

    public byte[] getInitialData() {
        return initialData;
    }

    /**
     * Each notify method calls the adapter only when one is set, so events are dropped while
     * listener is null.
     */
    public void notifyFlipStart() {
        if (listener != null) {
            listener.onFlipStart();
        }
    }

    public void notifyFlipEnd() {
        if (listener != null) {
            listener.onFlipEnd();
        }
    }

    public boolean isFlipDisplayed() {
        return isFlipped();
    }

    public boolean isFlipRendered() {
        return isFlipped();
    }

    public boolean isStateMatchOk() {
        return stateMatchesSaved;
    }

    public void setLastState(UserCar lastState) {
        this.lastState = lastState;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public void notifyReady() {
        if (listener != null) {
            listener.onReady();
        }
    }

    public void notifyCheckpoint() {
        if (listener != null) {
            listener.onCheckpoint();
        }
    }

    public void notifyStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    public void notifyStop() {
        if (listener != null) {
            listener.onStop();
        }
    }

    public void notifyHit(DriveType dT) {
        if (listener != null) {
            listener.onHit(dT);
        }
    }

    public void notifyFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public void notifyPause() {
        if (listener != null) {
            listener.onPause();
        }
    }

    public void notifyResume() {
        if (listener != null) {
            listener.onResume();
        }
    }

    public boolean isAutoSteer() {
        return enabled;
    }

    public void notifyLap() {
        if (listener != null) {
            listener.onLap();
        }
    }

    public void notifyTimeout() {
        if (listener != null) {
            listener.onTimeout();
        }
    }

    public boolean isPlayerReady() {
        return playerCar != null && playerCar.isReady();
    }

    /**
     * Spawns the enemy car at the initial position without camera, cruise control or autopilot,
     * scaled by longRaceSpeed. Its behavior is kept in startPosition and applied by act once the
     * car is ready. A rejected secondaryData clears stateMatchesSaved.
     */
    public void startFromLaunch(Enemy enemy) {
        final UserCar otherState = enemy.getCar(); // Read enemy car to apply to the other car

        final CarParams carParams = CarParams.fromCar(otherState)
                .setPosition(getInitialPosition())
                .setScale(getLongRaceSpeed())
                .setUseCamera(false)
                .setFlipped(isFlipDisplayed())
                .setCruiseControl(false)
                .setAutoPilot(false)
                .setEnabled(GameApp.getInstance().getSettings().isAccelerometer());
        configureCar(carParams);
        spawnUserCar(otherState, carParams);

        otherNeedsSetup = true;
        startPosition = enemy.getBehavior();
        if (!otherState.loadConfigBytes(secondaryData)) {
            stateMatchesSaved = false;
        }
    }

    /**
     * Player counterpart of startFromLaunch: it follows the camera, has autopilot on, takes cruise
     * control from isAutoSteer and scale from getSpeedLimit, and records the state in
     * pendingState. A rejected initialData clears stateMatches.
     */
    public void spawnFromState(UserCar state, Gearbox.GearMode gearMode) {
        final CarParams carParams = CarParams.fromCar(state)
                .setPosition(getStartPosition())
                .setScale(getSpeedLimit())
                .setUseCamera(true)
                .setFlipped(isFlipRendered())
                .setCruiseControl(isAutoSteer())
                .setAutoPilot(true)
                .setEnabled(GameApp.getInstance().getSettings().isAccelerometer());
        configureCar(carParams);
        spawnUserCar(state, carParams);

        playerNeedsSetup = true;
        pendingState = state;
        if (!state.loadConfigBytes(initialData)) {
            stateMatches = false;
        }
    }

    public void notifyWin() {
        if (listener != null) {
            listener.onWin();
        }
    }

    public void notifyBoost() {
        if (listener != null) {
            listener.onBoost();
        }
    }

    public void notifyDestroyed() {
        if (listener != null) {
            listener.onDestroyed();
        }
    }

    public void notifySlowdown() {
        if (listener != null) {
            listener.onSlowdown();
        }
    }

    public void notifyCrash() {
        if (listener != null) {
            listener.onCrash();
        }
    }

    public void updateFlipFromGame() {
        flipped = ground.isFlipped();
    }

    /**
     * Called with each car's params just before it is spawned. It is empty here, so subclasses can
     * override it to adjust them.
     */
    public void configureCar(CarParams carParams) {
    }

    public VehicleActor withEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public VehicleActor withStateMatches(boolean matches) {
        stateMatches = matches;
        return this;
    }

    /**
     * Applies the settings to the parent and reloads the three values the constructor read, so
     * later spawns check states against the new data.
     */
    public void loadState(CipherOptions settings) {
        super.applySettings(settings);
        initialData = settings.getKey();
        secondaryData = settings.getIv();
        raceMode = settings.getMode();
    }

    /**
     * Order per frame: parent, adapter, subclass onUpdate, camera, then eventListener.onStop. That
     * last call has no null check, so eventListener must be set before the first act.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

        if (listener != null) {
            listener.onUpdate(delta);
        }
        onUpdate(delta);

        positionPlayerCamera();
        eventListener.onStop();

        if (ground != null && playerCar != null && playerCar.isReady()) {
            SurfaceType surfaceType = ground.getOwner().getTrack().getGroundType();

            // The scene model is created lazily, using the track's surface type, on the first
            // frame the ready player car lacks an initialized one.
            if (!playerCar.getSceneModel().isInitialized()) {
                SceneModel model = ModelFactory.createSceneModel(playerCar);
                playerCar.setSceneModel(model);
                playerCar.getSceneModel().initialize(surfaceType);
            }

            // Posts CAR_UPSIDE_DOWN when the car turns over and CAR_ON_WHEELS when it rights
            // itself, tagged with the component id.
            if (wasUpsideDown != playerCar.isUpsideDown()) {
                wasUpsideDown = playerCar.isUpsideDown();
                CarWorldEvent event;
                long id = playerCar.getComponent().getId();
                if (wasUpsideDown) {
                    event = new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.CAR_UPSIDE_DOWN, id);
                } else {
                    event = new CarWorldEvent(WorldDataContainer$WorldEventProto.EventType.CAR_ON_WHEELS, id);
                }
                GameApp.getInstance().getEventBus().post(event).now();
            }
        }

        if (playerNeedsSetup) {
            if (playerCar != null && playerCar.isReady()) {
                playerNeedsSetup = false;
            }
        }

        // The stored behavior is set and enabled only once, on the first frame the other car is
        // ready.
        if (otherNeedsSetup) {
            if (otherCar != null && otherCar.isReady()) {
                otherNeedsSetup = false;
                otherCar.getControls().setBehavior(startPosition);
                otherCar.getControls().setBehaviorEnabled(true);
            }
        }
    }

    public void notifyCarFinished() {
        if (listener != null) {
            listener.onCarFinished();
        }
    }

    public boolean isStateMatches() {
        return stateMatches;
    }

    public void setStartInfo(Enemy info) {
        startInfo = info;
    }

    public Vehicle getPlayerCar() {
        return playerCar;
    }

    public Vehicle getOtherCar() {
        return otherCar;
    }

    public byte[] getSecondaryData() { return secondaryData; }

    public boolean hasAnyCar() {
        return getPlayerCar() != null || getOtherCar() != null;
    }

    /**
     * The offset is the helper's position minus 0.4 of the view width (0.6 when flipped) and minus
     * 0.4 of the view height. Helper x 20 with width 10 gives offset x 16 unflipped and 14
     * flipped.
     */
    public void positionPlayerCamera() {
        if (getPlayerCar() != null) {
            float delta = isFlipped() ? 0.6f : 0.4f;

            getCamera().setOffsetX(screenHelper.getPosition().x - getCamera().getViewWidth() * delta);
            getCamera().setOffsetY(screenHelper.getPosition().y - getCamera().getViewHeight() * 0.4f);
        }
    }

    /**
     * Releases the other car's behavior after the parent disposes.
     */
    @Override
    public void dispose() {
        super.dispose();
        startPosition = null;
    }

    /**
     * Inner class with empty defaults, so an adapter overrides only the events it needs. Because
     * it is non-static, each instance needs an enclosing VehicleActor.
     */
    public abstract class RaceAdapter {
        public void onUpdate(float delta) {
        }

        public void onCheckpoint() {
        }

        public void onStart() {
        }

        public void onStop() {
        }

        public void onHit(DriveType driveType) {
        }

        public void onCarFinished() {
        }

        public void onFinish() {
        }

        public void onLap() {
        }

        public void onTimeout() {
        }

        public void onPause() {
        }

        public void onResume() {
        }

        public void onReady() {
        }

        public void onWin() {
        }

        public void onDestroyed() {
        }

        public void onBoost() {
        }

        public void onSlowdown() {
        }

        public void onCrash() {
        }

        public void onFlipStart() {
        }

        public void onFlipEnd() {
        }
    }

    public interface RaceCallbacks {
        void onStart();

        void onStop();

        void onReset();

        void onPositionChanged(float x, float y);

        void onProgress(float progress);

        void onDistanceChanged(float distance);

        void onSpeedChanged(float speed);

        void onBoost();

        void onPause();

        void onResume();

        void onWorldEvent(CarWorldEvent event);
    }

    /**
     * getPosition returns the held vector itself, and positionPlayerCamera reads it every frame.
     */
    public static class PositionHolder {
        public final Vector2 position = new Vector2();

        public Vector2 getPosition() {
            return position;
        }
    }

}
