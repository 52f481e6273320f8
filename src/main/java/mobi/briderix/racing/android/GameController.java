/*
 * Contract for controlling a vehicle's engine and drivetrain. It covers throttle and throttle
 * limiting, clutch pedal and clutch state, gear shifting with its start, finish and failure hooks,
 * and engine start, stop and stall. It also covers antilag and cutoff handling, rpm, torque and
 * load readings, front and rear weight, and access to the gearbox, differentials, exhaust and
 * tachometer parts. The start animation settings come from getShiftConfig, getStartPosition and
 * getEndPosition.
 */
package mobi.briderix.racing.android;

import mobi.briderix.racing.android.MarketEngine.EngineType;

public interface GameController extends PositionedActor {
    int getEngineSpeed();

    void startCombustion();

    void stopEngine();

    float getRpmRatio();

    void resetTransmissionLock();

    Gearbox.GearMode getTransmissionMode();

    void startEngine();

    DampedValue getTachometer();

    void handleCutoff();

    GearboxSimulator getEngine();

    void onBroken(DamageType damage);

    int getNeutralGearIndex();

    boolean isClutchActive();

    void setClutchEngaged(boolean manual);

    void setThrottleLimited(boolean enabled);

    float getEngineTorque();

    void handleAntilag();

    RpmLimiterCurve getCenterDifferential();

    int getEngineRpm();

    int getMaxRpm();

    float getClutchValue();

    float getFrontWeight();

    void setDriveType(DriveType driveType);

    void addClutchTravel(float targetRpm);

    Gearbox getTransmission();

    double getLastEngineLoad();

    boolean isClutchEngaged();

    boolean isAutoShifting();

    BoostController getFrontDifferential();

    void handleAntilagCut();

    boolean setClutchPedal(boolean active);

    /**
     * Deprecated, along with the listener type it takes.
     */
    @Deprecated
    void setListener(VehicleListener listener);

    void resetTimers();

    void setThrottle(float throttle);

    void setThrottleInput(float limit);

    void setDriveMode(DriveMode mode);

    void onShiftFinish();

    void onUpshift();

    boolean isTransmissionLocked();

    void onShiftDown();

    void setEngineSpeed(int index);

    void setTransmissionMode(Gearbox.GearMode mode);

    void onShiftFailed();

    float getRearWeight();

    boolean isAntilagEnabled();

    boolean isClutchEnabled();

    /** The engine is in the DIFF_BLOCK drive mode (GearboxSimulator then reduces the torque). */
    boolean isDiffBlocked();

    /**
     * Deprecated callback for drive mode changes, registered through the deprecated setListener.
     */
    @Deprecated
    public static interface VehicleListener {
        @Deprecated
        void onDriveModeChanged(DriveMode mode);
    }

    BoostController getRearDifferential();

    MarketEngine.EngineType getEngineSpec();

    void onEngineStarted();

    void resetCombustion();

    boolean isThrottleApplied();

    boolean isStalled();

    EngineTemperature getExhaust();

    void resetTransmission();

    int getSelectedGear();

    boolean isLaunchActive();

    /** Timing of the engine start animation (ShiftAnimator). */
    ShiftConfig getShiftConfig();

    /** Rpm the start animation begins and ends at. */
    float getStartPosition();

    /** Rpm whose half is the peak of the start animation. */
    float getEndPosition();

    /** Start animation length in seconds (twin StartingState: 0.8 s). */
    public static class ShiftConfig {
        /**
         * The field is public and not final, so any holder of the config can change the duration.
         */
        public float duration = 0.8f;
    }
}
