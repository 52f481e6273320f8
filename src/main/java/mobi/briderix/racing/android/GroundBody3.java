/*
 * Builds a static Box2D ground: an open chain forming a floor from x = -2 to 15 with 3-unit walls
 * at both ends, full friction and no bounce. init creates the body in the parent's world, tags the
 * body and fixture with user data, and frees the chain shape once the fixture holds it. It reports
 * null for wheels, front wheel and snapshot, and GROUND_DYNO as its engine.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

public class GroundBody3 extends AbstractPhysicsObject<Void> {

	public Body body;

	public GroundBody3(World world, Void data) {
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
	public void init(final Void data) {
		ChainShape chainShape = new ChainShape();

		Vector2 edges[] = new Vector2[4];
		edges[0] = new Vector2(-2f, 3f);
		edges[1] = new Vector2(-2f, 0f);
		edges[2] = new Vector2(15f, 0f);
		edges[3] = new Vector2(15f, 3f);

		chainShape.createChain(edges);

		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.shape = chainShape;
		fixtureDef.density = 0f;
		fixtureDef.friction = 1f;
		fixtureDef.restitution = 0f;

		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.StaticBody;
		body = getWorld().createBody(bodyDef);
		body.setUserData(this);
		body.createFixture(fixtureDef).setUserData(CollisionFilter.FilterData.empty());
		// Box2D copies the shape into the fixture, so the shape's native memory can be released
		// right after createFixture.
		chainShape.dispose();

		getRearWheel().add(-64f, 0f);
		getRearWheel().add(64f, 0f);
	}

	@Override
	public byte[] getSnapshot() {
		return null;
	}

	@Override
	public GroundType getEngine() {
		return GroundType.GROUND_DYNO;
	}

	@Override
	public Body getBody() {
		return body;
	}
}
