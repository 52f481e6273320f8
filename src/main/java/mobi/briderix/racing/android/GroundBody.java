/*
 * Builds the static ground of the physics world: a Box2D chain along y 0 from x -64 to 64, with
 * short walls rising to y 3 at each end, full friction and no bounce. It has no wheels, front
 * wheel or snapshot, so those methods return null, and getEngine reports
 * GroundType.GROUND_STYLING. init also appends the floor endpoints to the list that getRearWheel
 * returns.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

public class GroundBody extends AbstractPhysicsObject<Void> {

    public Body body;

    public GroundBody(World world, Void phObject) {
        super(world, phObject);
    }

    @Override
    public Array<AbstractZenvoVex> getWheels() {
        return null;
    }

    @Override
    public GroundType getEngine() {
        return GroundType.GROUND_STYLING;
    }

    @Override
    public FloatPairArray getFrontWheel() {
        return null;
    }

    @Override
    public void init(Void phObject) {
        ChainShape chainShape = new ChainShape();
        Vector2[] groundChain = new Vector2[4];

        // The points run from the top of the left wall down, across the floor and up the right
        // wall, forming a shallow tray.
        groundChain[0] = new Vector2(-64, 3);
        groundChain[1] = new Vector2(-64, 0);
        groundChain[2] = new Vector2(64, 0);
        groundChain[3] = new Vector2(64, 3);
        chainShape.createChain(groundChain);

        FixtureDef chainFixtureDef = new FixtureDef();
        chainFixtureDef.shape = chainShape;
        // Density 0 is acceptable because a static body's mass is not simulated.
        chainFixtureDef.density = 0f;
        chainFixtureDef.friction = 1;
        chainFixtureDef.restitution = 0;

        BodyDef bodyDef = new BodyDef();
        bodyDef.type = BodyDef.BodyType.StaticBody;
        this.body = getWorld().createBody(bodyDef);
        // Storing this object as user data lets code that holds only the Body get back to this
        // ground object.
        this.body.setUserData(this);

        Fixture fixture = body.createFixture(chainFixtureDef);
        fixture.setUserData(CollisionFilter.FilterData.empty());

        // Box2D copies the shape into the fixture, so the native ChainShape can be freed right
        // after createFixture.
        chainShape.dispose();

        // Adds the two floor endpoints, (-64, 0) and (64, 0).
        getRearWheel().add(-64f, 0f);
        getRearWheel().add(64f, 0f);
    }

    @Override
    public byte[] getSnapshot() {
        return null;
    }
}
