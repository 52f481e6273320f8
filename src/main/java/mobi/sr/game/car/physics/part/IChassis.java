/*
 * Contract for the car body: border updates, forces and impulses, mass and balance, anchor points
 * for wheels, suspension and supports, velocity and orientation, and aero contact counts. Wheels
 * and suspensions read its anchor points when they build their joints.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public interface IChassis extends ICarPart {

    void updateBorder(Array<Vector2> border);

    void updateBorder(Array<Vector2> border, boolean init);

    void stop();

    boolean isStrut();

    void applyForceToCenter(Vector2 torque, boolean wake);

    void applyForceToPoint(Vector2 vel, Vector2 point, boolean worldPoint);

    void applyAngularImpulse(float breakKren);

    void dampSpeed();

    Vector2 getFrontSupportPosition();

    Vector2 getVillyBarPoint();

    Vector2 getRearSupportPosition();

    /**
     * Anchor used by the front suspension joint; the rear getter below serves the rear suspension.
     */
    Vector2 getFrontPointSuspension();

    Vector2 getRearPointSuspension();

    /**
     * The front wheel copies this into a new vector before passing it to joint creation; the rear
     * wheel does the same with the rear point.
     */
    Vector2 getFrontWheelPoint();

    Vector2 getRearWheelPoint();

    float getChassisSpeed();

    Vector2 getOrientation();

    Vector2 getLinearVelocity();

    float getAngularVelocity();

    float getChassisWidth();

    void resetMass();

    Vector2 getWorldPoint(Vector2 vector2);

    float getMass();

    float getMassBalance();

    /**
     * Takes a double, while setMass takes a float.
     */
    void updateMass(double mass);

    void setMass(float mass);

    void setPosition(Vector2 vector2, float angle);

    int getAeroContacts();

    int getFrontAeroContacts();

    int getRearAeroContacts();

    float getRearSupportRotation();

    float getRotation();

    float getFrontSupportRotation();

    float getArcRadius();

    float getClirence();

    public float getMassClirence();
}
