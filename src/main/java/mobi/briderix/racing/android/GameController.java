package mobi.briderix.racing.android;

import mobi.briderix.racing.android.MarketEngine.EngineType;

/**
 * Engine, gearbox, boost and damage controls for one vehicle. Everything here is abstract, so all
 * behaviour and ranges come from implementations.
 */
public interface GameController extends PositionedActor {
    int getSlotCount();

    void recalculate();

    void stopEngine();

    float getBoostPressure();

    void update();

    Gearbox.GearMode getGearMode();

    void startEngine();

    DampedValue getDampedRpm();

    void updateState();

    GearboxSimulator getGearboxSimulator();

    void applyDamage(DamageType damage);

    int getCurrentGear();

    boolean isPaused();

    void setManualShift(boolean manual);

    void setEnabled(boolean enabled);

    float getBoostLevel();

    void applyBoost();

    RpmLimiterCurve getRpmLimiterCurve();

    int getGearCount();

    int getTurboLevel();

    float getThrottle();

    float getRpm();

    void setDriveType(DriveType driveType);

    void setRpm(float targetRpm);

    Gearbox getGearbox();

    double getSpeed();

    boolean isClutchEngaged();

    boolean isLimiting();

    BoostController getSecondaryBoostController();

    void shiftDown();

    boolean setActive(boolean active);

    /**
     * Deprecated but still abstract, so every implementation must still provide it.
     */
    @Deprecated
    void addVehicleListener(VehicleListener listener);

    void resetTimers();

    void setThrottle(float throttle);

    void setRpmLimit(float limit);

    void setDriveMode(DriveMode mode);

    void refreshAll();

    void reset();

    boolean isActive();

    void toggleClutch();

    void setGearIndex(int index);

    void setGearMode(Gearbox.GearMode mode);

    void startShift();

    float getShiftProgress();

    boolean isAntilagActive();

    boolean isReady();

    /**
     * Only onDriveModeChanged is declared. The whole listener path is deprecated.
     */
    @Deprecated
    public static interface VehicleListener {
        @Deprecated
        void onDriveModeChanged(DriveMode mode);
    }

    BoostController getBoostController();

    MarketEngine.EngineType getEngineType();

    void resetRpm();

    void shiftUp();

    boolean isOverRev();

    boolean isShiftAllowed();

    EngineTemperature getEngineTemperature();

    void resetVehicle();

    int getStepIndex();

    boolean isRunning();
}
