/*
 * Declares what a physics vehicle exposes: grip at a radius, top speed, mass, wheelbase, wheels,
 * steering, torque, a byte snapshot, its Box2D body and a per-frame update.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.utils.Array;

public interface PhysicsVehicle extends BodyListener {
    float getGripAt(float radius);

    float getMaxSpeed();

    float getMass();

    float getWheelbase();

    Array<AbstractZenvoVex> getWheels();

    float getSteering();

    FloatPairArray getFrontWheel();

    FloatPairArray getRearWheel();

    byte[] getSnapshot();

    float getTorque();

    GroundType getEngine();

    void update(float delta);

    Body getBody();
}
