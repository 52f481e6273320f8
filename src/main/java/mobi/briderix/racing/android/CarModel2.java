/*
 * Most methods forward to the engine, chassis, suspension or wheel parts inherited from
 * AbstractVehicle. Several interface methods map onto other methods of this class: setSpeed ends
 * in setThrottle, setScale in setBrake, setPaused in setClutchPedal and shoot in shiftUp. The
 * class holds two flags of its own, autoPilot and vibrates, which back isRunning and isSelected.
 * The ids set through the chainable setters are read back through getCarId, getVehicleId and
 * getBaseId, while getTimestamp returns the object id fixed in the constructor.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;

import net.engio.mbassy.bus.MBassador;

/**
 * The world's car: an AbstractVehicle with its signature, world object id, player car id and base
 * id. GameWorld.createCar builds it and PlayerObject drives it on the stepping thread.
 */
public class CarModel2 extends AbstractVehicle {
    /**
     * Stored and returned as the same array reference: neither the constructor nor getSig copies
     * it, so changes made through any holder of the array show here.
     */
    public final byte[] sig;
    /**
     * Fixed at construction; getTimestamp returns it.
     */
    public final long objectId;
    /**
     * Zero until setCarId is called; getCarId and getVehicleId both return it.
     */
    public long carId = 0;
    /**
     * Zero until setBaseId is called.
     */
    public int baseId = 0;
    /** The car is driven by its replay, not by a player. */
    public boolean autoPilot;
    /** Only the player's car makes the device vibrate. */
    public boolean vibrates;

    /**
     * world, bus and flipped go to AbstractVehicle; only sig and objectId are kept in this class.
     */
    public CarModel2(ScreenServices world, MBassador<WorldEvent> bus, byte[] sig, boolean flipped, long objectId) {
        super(world, bus, flipped);
        this.sig = sig;
        this.objectId = objectId;
    }

    public byte[] getSig() {
        return sig;
    }

    /**
     * Returns this so that setCarId and setBaseId can be chained after construction.
     */
    public CarModel2 setCarId(long carId) {
        this.carId = carId;
        return this;
    }

    @Override
    public long getCarId() {
        return carId;
    }

    public CarModel2 setBaseId(int baseId) {
        this.baseId = baseId;
        return this;
    }

    public int getBaseId() {
        return baseId;
    }

    @Override
    public long getVehicleId() {
        return carId;
    }

    @Override
    public long getTimestamp() {
        return objectId;
    }

    public void setAutoPilot(boolean autoPilot) {
        this.autoPilot = autoPilot;
    }

    /**
     * Reports the autoPilot flag set by setAutoPilot.
     */
    public boolean isRunning() {
        return autoPilot;
    }

    /**
     * The vibrates flag is also written by setVisible and read back by isSelected.
     */
    public void setEnabled(boolean vibrates) {
        this.vibrates = vibrates;
    }

    @Override
    public boolean isSelected() {
        return vibrates;
    }

    @Override
    public void setVisible(boolean visible) {
        // Only the vibrates flag changes here. isVisible comes from isDestroyed instead, so
        // setVisible(true) on a destroyed car still leaves isVisible false.
        setEnabled(visible);
    }

    /**
     * The listener hears the engine's next drive mode change (the start sequence ending, for one).
     */
    public void setOnReadyListener(GameController.VehicleListener listener) {
        engine.setListener(listener);
    }

    // ---- Driving ----

    @Override
    public boolean isAccelerating() {
        return engine.isThrottleApplied();
    }

    @Override
    public int getCurrentGear() {
        return engine.getSelectedGear();
    }

    @Override
    public boolean isClutchDown() {
        return engine.isTransmissionLocked();
    }

    @Override
    public boolean isNeutral() {
        // Reads neutral from the transmission itself, not from the engine's selected gear.
        return engine.getTransmission().isNeutral();
    }

    /**
     * The body is turned by more than 90 degrees either way.
     */
    @Override
    public boolean isTurnedOver() {
        // Java's % keeps the sign of the rotation, so the angle is brought into -PI..PI. For
        // example, 5.0 rad becomes about -1.28, under HALF_PI (about 1.57), so the car is upright.
        // -4.0 rad becomes about 2.28, which counts as turned over.
        float angle = chassis.getRotation() % MathUtils.PI2;
        if (angle > MathUtils.PI) {
            angle -= MathUtils.PI2;
        } else if (angle < -MathUtils.PI) {
            angle += MathUtils.PI2;
        }
        return Math.abs(angle) > MathUtils.HALF_PI;
    }

    /**
     * Either brake is applied.
     */
    @Override
    public boolean isGrounded() {
        return frontSuspension.isSelected() || rearSuspension.isSelected();
    }

    @Override
    public void setThrottle(float throttle) {
        engine.setThrottleInput(throttle);
    }

    @Override
    public void setSpeed(float speed) {
        setThrottle(speed);
    }

    @Override
    public void setScale(float scale) {
        setBrake(scale);
    }

    @Override
    public void setBrake(float brake) {
        // The same brake value goes to both axles, front first.
        frontSuspension.scaleSpeed(brake);
        rearSuspension.scaleSpeed(brake);
    }

    /** The hand brake holds the rear wheel. */
    public void setHandBraking(boolean handBraking) {
        rearSuspension.setActive(handBraking);
    }

    @Override
    public void setClutchPedal(boolean down) {
        engine.setClutchPedal(down);
    }

    @Override
    public void setPaused(boolean paused) {
        // Pausing holds the clutch pedal down, and unpausing releases it.
        setClutchPedal(paused);
    }

    /**
     * A gear change that went through is stored in the event queue.
     */
    @Override
    public void shiftUp() {
        // Without auto-shifting the call does nothing, and no event is sent.
        if (engine.isAutoShifting()) {
            sendShiftEvent(VehicleControl.SHIFT_UP);
        }
    }

    @Override
    public void shiftDown() {
        // Clears the engine's transmission lock and sends no shift event.
        engine.resetTransmissionLock();
    }

    @Override
    public void shoot() {
        // Takes the same auto-shifting condition as shiftUp.
        shiftUp();
    }

    /** First gear */
    public void moveForward() {
        engine.getTransmission().setGear(1);
    }

    /** Reverse gear */
    public void moveBackward() {
        engine.getTransmission().setNeutral();
    }

    public void setNeutral() {
        engine.getTransmission().setGear(0);
    }

    @Override
    public void setTransmissionMode(Gearbox.GearMode mode) {
        engine.setTransmissionMode(mode);
    }

    @Override
    public void setTarget(Gearbox.GearMode target) {
        // setTarget and getTarget both go to the engine's transmission mode.
        setTransmissionMode(target);
    }

    @Override
    public Gearbox.GearMode getTarget() {
        return engine.getTransmissionMode();
    }

    public void setDrive(DriveType driveType) {
        engine.setDriveType(driveType);
    }

    public void setCruiseControl(boolean value) {
        engine.setThrottleLimited(value);
    }

    public void startEngine() {
        engine.startEngine();
    }

    public void stopEngine() {
        engine.stopEngine();
    }

    /** A heated engine starts at its working temperature. */
    public void setHeated(boolean heated) {
        engine.getExhaust().setRunning(heated);
    }

    public boolean isWorking() {
        // Reads the running field that setHeated sets through setRunning.
        return engine.getExhaust().running;
    }

    public void lockTiresTemperature(boolean locked) {
        // Both wheel sets get the same flag.
        frontWheels.setAutomatic(locked);
        rearWheels.setAutomatic(locked);
    }

    public void lockDestroyTires(boolean locked) {
        frontWheels.setNitro(locked);
        rearWheels.setNitro(locked);
    }

    @Override
    public void stop() {
        // The chassis is stopped first, then the front and rear wheels.
        chassis.stop();
        frontWheels.stop();
        rearWheels.stop();
    }

    // ---- Nitro and ECU test ----

    /**
     * Switches the nitro system (SET_NITRO_ENABLED, replayed NITRO_ON/NITRO_OFF).
     */
    @Override
    public void setNitro(boolean on) {
        engine.setClutchEngaged(on);
    }

    public void refillNitro(float value) {
        // The value is added to the engine through addClutchTravel, not assigned.
        engine.addClutchTravel(value);
    }

    public void startEcuTest() {
        // startEcuTest begins combustion, and stopEcuTest resets it.
        engine.startCombustion();
    }

    public void stopEcuTest() {
        engine.resetCombustion();
    }

    // ---- Lights: the flags are what writeSnapshot publishes and beginRun records ----

    public void flasherUp() {
        handleInput(VehicleControl.FLASHERS_UP);
    }

    public void flasherDown() {
        handleInput(VehicleControl.FLASHERS_DOWN);
    }

    public void headlightUp() {
        handleInput(VehicleControl.HEADLIGHT_UP);
    }

    public void headlightDown() {
        handleInput(VehicleControl.HEADLIGHT_DOWN);
    }

    public void stroboscopeUp() {
        handleInput(VehicleControl.STROBOSCOPE_UP);
    }

    public void stroboscopeDown() {
        handleInput(VehicleControl.STROBOSCOPE_DOWN);
    }

    @Override
    public void enableFlashers() {
        setFlashersOn(true);
    }

    @Override
    public void disableFlashers() {
        setFlashersOn(false);
    }

    @Override
    public void enableHeadlights() {
        setHeadlightsOn(true);
    }

    @Override
    public void disableHeadlights() {
        setHeadlightsOn(false);
    }

    @Override
    public void enableStrobe() {
        setStrobeOn(true);
    }

    @Override
    public void disableStrobe() {
        setStrobeOn(false);
    }

    // ---- Replay ----

    public void createRecorder() {
        // beginRun creates the recording
    }

    /**
     * Back to the lights the car was spawned with, before the opponent's run is reset.
     */
    public void resetCarState(boolean headlightOn) {
        // Only the headlights take the given value; the flashers and strobe are always switched
        // off.
        setHeadlightsOn(headlightOn);
        setFlashersOn(false);
        setStrobeOn(false);
    }

    /**
     * Rebuilds the car from its current setup in place; the wheels start fresh.
     */
    public void applyPendingChanges() {
        // Reloads the setup the car already holds.
        loadSetup(getSetup());
    }

    /** The replay's light flags take over. */
    public void updateInput() {
        // Only the flashers and strobe are synced; the headlights are left as they are.
        syncFlashers();
        syncStrobe();
    }

    public void flushEvents() {
        // stopReplay is reached only while hasReplay is true.
        if (hasReplay()) {
            stopReplay();
        }
    }

    // ---- GameUnit ----

    @Override
    public boolean isAlive() {
        // The GameUnit queries map onto this class's own state: isMoving is isAccelerating,
        // isLocked is isClutchDown, isReady is isNeutral, and isCollidable is the opposite of
        // isTurnedOver.
        return isLaunchReady();
    }

    @Override
    public boolean isVisible() {
        return !isDestroyed();
    }

    @Override
    public boolean isMoving() {
        return isAccelerating();
    }

    @Override
    public boolean isLocked() {
        return isClutchDown();
    }

    @Override
    public boolean isReady() {
        return isNeutral();
    }

    @Override
    public boolean isCollidable() {
        return !isTurnedOver();
    }

    @Override
    public int getLevel() {
        // The level is the inherited step counter.
        return stepCount;
    }

    @Override
    public double getDistance() {
        // The distance reported is the current speed in km/h.
        return getSpeedKmh();
    }

    @Override
    public GameController getAssets() {
        // The engine serves as the assets, and getInventory below returns the chassis.
        return engine;
    }

    @Override
    public Car getInventory() {
        return chassis;
    }

    @Override
    public void reset() {
        // From here on, each GameUnit action forwards to exactly one inherited AbstractVehicle
        // method and adds no guard of its own.
        clearPendingSnapshot();
    }

    @Override
    public void explode() {
        countSteps();
    }

    @Override
    public void clearState() {
        resetRunState();
    }

    @Override
    public void die() {
        updateLaunchControl();
    }

    @Override
    public void start() {
        applyReplayDamage();
    }

    @Override
    public void respawn() {
        updateWheelTargets();
    }

    @Override
    public void dispose() {
        // destroyComponents is the only teardown; the fields of this class are left unchanged.
        destroyComponents();
    }
}
