/*
 * Contract for a brake part: per-axle calculation from config, a joint to one wheel, brake input,
 * handbrake state, heat values and drawing geometry. The front and rear brakes call calculate,
 * then the base rebuild, then createJoint.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.Vector2;

import mobi.sr.common.enums.BrakeType;
import mobi.sr.common.enums.SupportAlign;
import mobi.sr.logic.car.CarConfig;

public interface IBrake extends ICarPart {

    /**
     * front is true from the front brake and false from the rear brake.
     */
    public void calculate(CarConfig carConfig, boolean front);
    public void createJoint(IWheel wheel);
    /**
     * The concrete brakes return the input value and forward it to their wheel.
     */
    public float brake(float value);
    public float getBrakeCoefficient();
    public boolean isHandBrake();
    public void setHandBrake(boolean value);
    public float getTemperature();
    public float getBrakeRadius();
    public float getSupportWidth();
    public float getSupportRotation();
    public Vector2 getSupportPosition();
    public SupportAlign getSupportAlign();
    public boolean isBraking();
    public BrakeType getBrakeType();
    public float getTemperaturePorog();
    public float getHeatingRatio();
    public float getCoolingRatio();
    public float getRotation();
}
