/*
 * Declares the commands a car object accepts: engine start and stop, throttle, clutch, gear and
 * transmission mode, braking and direction, behavior handling, placement, configuration, odometer
 * and tire or wheel temperature settings. Only getBrain and getRecorder return values; every other
 * method is a void command whose effect lies in the implementing class.
 */
package mobi.sr.game.car.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.car.physics.part.engine.EngineState;
import mobi.sr.game.car.physics.part.engine.TransmissionBlock;
import mobi.sr.logic.car.CarBrain;
import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.race.behavior.Behavior;

public interface CarControl {
	void startEngine();
	void stopEngine();
	void accelerate(float force);
	void setClutch(boolean on);
	void setTransmissionMode(TransmissionBlock.TransmissionMode tMode);
	void changeEngineState(EngineState sate);
	void setNeutral();
	void shiftUp();
	void shiftDown();
	void brake(float force);
	void moveForward();
	void moveBackward();
	void stopChassis();
	void setHandBraking(boolean handBraking);
	void setCruiseControl(boolean cruiseControl);
	void createRecorder();
	CarBrain getBrain();
	void startBehaviorUpdate(boolean loop);
	void stopBehaviorUpdate();
	void checkBehavior(float time);
	void updateBehaviorRpm();
	void updateBehaviorTiresHeat();
	Behavior getRecorder();
	/**
	 * getRecorder and setBehavior both deal in Behavior, so an object taken from getRecorder has
	 * the type setBehavior accepts.
	 */
	void setBehavior(Behavior behavior);
	void refillStaticData();
	void lockDestroyTires(boolean locked);
	void translate(Vector2 position);
	void updateBorder(Array<Vector2> points, boolean heated);
	void lockTiresTemp(boolean locked);
	void stop();
	void updateConfig(CarConfig config, Vector2 position);
	void setHeated(boolean heated);
	void postStartedEvent();
	void setOdometer(int originOdometer);
	void setCurrentGear(int gear);
	void setFrontWheelTemperature(float value);
	void setRearWheelTemperature(float value);
    void setFrontWheelTemperatureLocked(boolean lock);
    void setRearWheelTemperatureLocked(boolean lock);
}
