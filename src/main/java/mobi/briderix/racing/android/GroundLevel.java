/*
 * Builds a static ground body from a chain: a flat floor from x -64 to 64 at y 0, with 3-unit
 * posts rising at each end. init makes the chain, records the floor endpoints through
 * getRearWheel, and creates the body with this object as its user data. The wheel accessors and
 * getSnapshot return null, and getEngine reports GROUND_ENEMY.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

public class GroundLevel extends AbstractPhysicsObject<Void> {
    public Body body;

    public GroundLevel(World world, Void data) {
        super(world, data);
    }

    @Override
    public Array<AbstractZenvoVex> getWheels() {
        return null;
    }

    @Override
    public FloatPairArray getFrontWheel() {
        return null;
    }

    @Override
    public void init(Void data) {
        ChainShape shape = new ChainShape();
        shape.createChain(new Vector2[]{
                new Vector2(-64f, 3f),
                new Vector2(-64f, 0f),
                new Vector2(64f, 0f),
                new Vector2(64f, 3f)});

        // Only the floor's two endpoints go into the list returned by getRearWheel; the tops of
        // the end posts are not added.
        getRearWheel().add(-64f, 0f);
        getRearWheel().add(64f, 0f);

        FixtureDef fixtureDef = new FixtureDef();
        fixtureDef.shape = shape;
        fixtureDef.density = 0.0f;
        // High friction on the floor. Density 0 has no effect here because the body is static.
        fixtureDef.friction = 50.0f;
        fixtureDef.restitution = 0.0f;

        BodyDef groundB = new BodyDef();
        groundB.type = BodyDef.BodyType.StaticBody;

        body = getWorld().createBody(groundB);
        body.setUserData(this);
        body.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.empty());
        shape.dispose();
    }

    @Override
    public byte[] getSnapshot() {
        return null;
    }

    @Override
    public GroundType getEngine() {
        return GroundType.GROUND_ENEMY;
    }
}
