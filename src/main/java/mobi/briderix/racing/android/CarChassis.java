package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;

/**
 * The car body in the physics world: its anchor points, contact counts and the forces applied to it.
 */
public interface CarChassis extends PositionedActor {

    float getWheelRadius();

    Vector2 getLinearVelocity();

    Vector2 getRearTopAnchor();

    float getRotation();

    void shiftMass(float offset);

    void applyForce(Vector2 worldPoint, Vector2 forceVector, boolean wake);

    void applyForceToCenter(Vector2 forceVector, boolean wake);

    Vector2 getWorldPoint(Vector2 point);

    void stop();

    void slowDown();

    int getFrontContacts();

    int getRearContacts();

    int getCenterContacts();

    int getGroundContacts();

    Vector2 getCameraOffset();

    /** The engine smoke point the car's physics points set (SMOKE); zero when the car has none. */
    Vector2 getCustomSmokePoint();

    Vector2 getTailPoint();

    Vector2 getFrontTopAnchor();

    Vector2 getFrontAnchor();

    Vector2 getRearAnchor();
}
