package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

/**
 * Control surface for one car: input, gears, engine, assists, lifecycle.
 */
public interface CarControls {
    float getThrottle();
    void stop();
    void setEnabled(boolean enabled);
    void brake();
    void setLoad(float load);
    boolean isRunning();
    PartsRegistry getParts();
    void setBehavior(BehaviorProfile behaviorProfile);
    void setReversing(boolean reversing);
    void applyBlast(BlastModel blast, Vector2 position);
    void setSirenOn(boolean sirenOn);
    void setThrottle(float throttle);
    void setSteering(float steering);
    void setGearMode(Gearbox.GearMode gearbox);
    void shiftUp();
    void shiftDown();
    void shiftToNeutral();
    void toggleClutch();
    void clutchEngage();

    /**
     * No range for pct is fixed at this level.
     */
    void setBrake(float pct);

    void setHandbrake(boolean handbrake);

    void startEngine();

    void stopEngine();

    void ignite();

    void setLights(boolean lights);

    void setGear(int gear);

    void setBoost(float boost);

    void setHorn(boolean horn);

    void tick();

    BehaviorProfile getBehaviorProfile();

    void setDriveMode(DriveMode behavior);

    void setDriftMode(boolean driftMode);

    void setTractionLevel(int level);

    void setAbs(boolean abs);

    void toggleAbs();

    void setTraction(boolean traction);

    void recover();

    void refuel();

    void applyForce(Vector2 force);

    void setFrontWheelDrive(boolean frontWheelDrive);

    void setRearWheelDrive(boolean rearWheelDrive);
    void activateEnhancer();

    void deactivateEnhancer();

    void setWinch(boolean winch);

    void resetWinch();

    void setDriveType(DriveType driveType);

    void setHeadlight(boolean headlights);
    void resetCar();
    void setNitroEnabled(boolean nitro);
    boolean isNitroActive();

    /**
     * pause and resume come as a pair. Callers resuming should have paused first.
     */
    void pause();

    void resume();

    void setClutch(boolean clutch);

    void setFlasher(boolean flasher);

    void setStroboscope(boolean stroboscope);

    void setHeated(boolean heated);

    void refillNitro(float value);

    void startEcuTest();

    void stopEcuTest();

    void moveForward();

    void moveBackward();

    void setCruiseControl(boolean cruiseControl);

    void lockDestroyTires(boolean locked);

    void lockTiresTemp(boolean locked);
}
