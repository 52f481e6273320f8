package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

/**
 * Physics view of a car in the world: reads the chassis and wheels from the state its world object
 * reports, and sends to its controls. Vectors are the state's own, so callers copy them before
 * changing them.
 */
public class Physics {

    public final Vehicle vehicle;
    public boolean frozen;

    public Physics(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    /** State of the car in the world; null before bind. */
    public CarStateView getState() {
        return vehicle.getComponent() != null ? vehicle.getComponent().getData() : null;
    }

    public long getCarId() {
        return getState().getCarId();
    }

    /** Position of the chassis body. */
    public Vector2 getPosition() {
        return getState().getChassisBodyPosition();
    }

    /** Centre of the chassis body, which is where the body stands. */
    public Vector2 getCenter() {
        return getState().getChassisBodyPosition();
    }

    /** Origin of the chassis body, which the camera and the spoiler offset start from. */
    public Vector2 getOrigin() {
        return getState().getChassisBodyPosition();
    }

    /** The foremost point the state reports: the front wheel. */
    public Vector2 getFront() {
        return getState().getFrontWheelPosition();
    }

    /** Rotation of the chassis body in radians. */
    public float getAngle() {
        return getState().getChassisBodyRotation();
    }

    public Vector2 getLinearVelocity() {
        return getState().getChassisLinearVelocity();
    }

    public Vector2 getVelocity() {
        return getState().getChassisLinearVelocity();
    }

    /** Velocity of the chassis, split into x and y. */
    public Vector2 getSpeed() {
        return getState().getChassisLinearVelocity();
    }

    public float getAngularVelocity() {
        return getState().getChassisAngularVelocity();
    }

    /**
     * The state reports acceleration along the body; this turns it into a vector by the chassis
     * rotation.
     */
    public Vector2 getAcceleration() {
        float acceleration = (float) getState().getAcceleration();
        float angle = getAngle();
        return new Vector2(acceleration * MathUtils.cos(angle), acceleration * MathUtils.sin(angle));
    }

    /** Where the front wheel stands in the world. */
    public Vector2 getFrontWheelTarget() {
        return getState().getFrontWheelPosition();
    }

    /** Where the rear wheel stands in the world. */
    public Vector2 getRearWheelTarget() {
        return getState().getRearWheelPosition();
    }

    public boolean isFrozen() {
        return frozen;
    }

    /**
     * A frozen car is stopped and held by the hand brake; unfreezing releases the hand brake.
     */
    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
        CarControls controls = vehicle.getControls();
        if (controls == null) {
            return;
        }
        if (frozen) {
            controls.stop();
        }
        controls.setHandBraking(frozen);
    }
}
