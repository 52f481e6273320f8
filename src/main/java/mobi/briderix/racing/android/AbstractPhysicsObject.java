package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

/**
 * The Class AbstractPhysicsObject.
 */
public abstract class AbstractPhysicsObject<T> implements PhysicsVehicle {

    /** The world. */
    public World world;

    /** The curve. */
    public FloatPairArray curve = new FloatPairArray();

    public FloatPairArray tempCurve = new FloatPairArray();

    public T userData;

    /**
     * Instantiates a new abstract physics object.
     *
     * @param world the world
     * @param userData the user data
     */
    public AbstractPhysicsObject(World world, T userData) {
        this.world = world;
        this.userData = userData;
        // init runs from this constructor, before any subclass field initializers or constructor
        // body, so an override can rely only on world and userData being set.
        init(userData);
    }

    /**
     * Inits the body.
     *
     * @param userData the user data
     */
    public abstract void init(T userData);

    /**
     * Linear interpolation between (x0, y0) and (x1, y1).
     *
     * @param x the x
     * @param x0 the x0
     * @param y0 the y0
     * @param x1 the x1
     * @param y1 the y1
     * @return the float
     */
    private float interpolate(float x, float x0, float y0, float x1, float y1) {
        // When x1 equals x0, float division yields infinity or NaN. Example: x = 1.5 between (1,
        // 10) and (2, 20) gives 15.
        return y0 + (x - x0) * (y1 - y0) / (x1 - x0);
    }

    /**
     * Sets the curve.
     *
     * @param curve the curve
     */
    public AbstractPhysicsObject setCurve(FloatPairArray curve) {
        // Stores the reference without copying it and returns this for chaining.
        this.curve = curve;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public FloatPairArray getRearWheel() {
        // Returns the curve itself, so changes made by the caller affect this object.
        return curve;
    }

    @Override
    public boolean isSensor() {
        return false;
    }

    @Override
    public CarComponent getType() {
        return CarComponent.GROUND;
    }

    @Override
    public float getSteering() {
        return 0;
    }

    /**
     * Interpolates the curve at the given position; -1 when it lies outside the curve.
     */
    @Override
    public float getGripAt(float pos) {
        // -1 from findSegment means no segment was found. Interpolation also reads point pos2 + 1,
        // which must lie below items.length.
        int pos2 = curve.findSegment(pos);
        if (pos2 == -1 || pos2 + 1 >= curve.items.length) {
            return -1;
        }

        return interpolate(pos, curve.xAt(pos2), curve.yAt(pos2),
            curve.xAt(pos2 + 1), curve.yAt(pos2 + 1));
    }

    @Override
    public void preSolve(Contact contact, Fixture own, Manifold oldManifold) {}

    @Override
    public void beginContact(Contact contact, Fixture fixture) {}

    @Override
    public void endContact(Contact contact, Fixture fixture) {}

    @Override
    public float getMass() {
        return 0;
    }

    @Override
    public float getWheelbase() {
        return 0;
    }

    @Override
    public boolean isRemoved() {
        return false;
    }

    @Override
    public float getMaxSpeed() {
        return 0;
    }


    @Override
    public float getTorque() {
        return 0;
    }

    @Override
    public Body getBody() {
        // Always throws; a subclass that needs a body must override this.
        throw new IllegalStateException("Not implemented!");
    }

    /**
     * Gets the user data.
     *
     * @return the user data
     */
    public T getUserData() {
        return userData;
    }

    public World getWorld() {
        return world;
    }

    @Override
    public FloatPairArray getFrontWheel() {
        // Returns tempCurve itself, not curve.
        return tempCurve;
    }

    @Override
    public void update(float delta) {}
}
