/*
 * Declares the calls a car controller offers the rest of the game. These cover driving input
 * (throttle, brake, handbrake, gear changes, clutch), engine and lamp switches, nitro, tire
 * temperature overrides and upkeep of a Behavior profile. Only signatures appear here, so call
 * order, value ranges and side effects are set by each implementation.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import mobi.sr.logic.race.behavior.Behavior;

public interface CarControls {
    void stop();
    void postStartedEvent();
    void moveForward();
    void moveBackward();
    void translate(Vector2 position);
    PartsRegistry getEngineSoundSource();
    void setBehavior(Behavior behaviorProfile);
    Behavior getBehaviorConfig();
    void updateConfig(BlastModel blast, Vector2 position);
    void setStroboscope(boolean stroboscope);
    void accelerate(float throttle);
    void setTransmission(Gearbox.GearMode gearMode);
    void shiftUp();
    void shiftDown();
    void setNeutral();

    /**
     * pct is a float brake amount; this interface fixes no range for it.
     */
    void brake(float pct);

    void setHandBraking(boolean handbrake);

    void startEngine();

    void stopEngine();

    void setHeadlight(boolean headlights);

    void setCurrentGear(int gear);

    void setOdometer(int odometer);

    void changeEngineState(DriveMode state);

    void setDrive(DriveType driveType);

    void setClutch(boolean clutch);

    void setFlasher(boolean flasher);

    void setHeated(boolean heated);

    boolean isHeated();

    boolean isAutomatic();

    float getRpm();

    void setNitroEnabled(boolean nitro);

    void refillNitro(float value);

    void startEcuTest();

    void stopEcuTest();

    void setCruiseControl(boolean cruiseControl);

    void lockDestroyTires(boolean locked);

    void lockTiresTemp(boolean locked);

    /**
     * The temperature setters and the separate locked setters below are independent calls; the
     * interface does not say how a lock affects a later set.
     */
    void setFrontWheelTemperature(float temperature);

    void setRearWheelTemperature(float temperature);

    void setFrontWheelTemperatureLocked(boolean locked);

    void setRearWheelTemperatureLocked(boolean locked);

    void createRecorder();

    void updateBehaviorRpm();

    void updateTiresHeat();

    void setBehaviorUpdating(boolean updating);

    void setBehaviorEnabled(boolean enabled);

    /**
     * The refresh, step, update and apply behavior methods are separate entry points with no order
     * stated here; callers must follow the implementation they use.
     */
    void refreshBehavior();

    void refreshBehaviorState();

    void refreshSensors();

    void stepBehavior();

    void updateBehavior();

    void applyBehavior();
}
