/*
 * Creates a static Box2D ground for the garage: an open chain forming a flat floor from x -2 to
 * 15, with walls 3 units high at both ends. It has no wheels, front-wheel data or snapshot and
 * returns null for each, and it reports GroundType.GROUND_GARAGE.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

public class GroundBody2 extends AbstractPhysicsObject<Void> {

	public Body body;

	public GroundBody2(World world, Void spawn) {
		super(world, spawn);
	}

	@Override
	public void init(Void spawn) {
		ChainShape shape = new ChainShape();
		shape.createChain(new Vector2[] {
				new Vector2(-2, 3),
				new Vector2(-2, 0),
				new Vector2(15, 0),
				new Vector2(15, 3)
		});
		FixtureDef def = new FixtureDef();
		def.shape = shape;
		def.density = 0;
		// Friction 1 and restitution 0 make bodies grip the floor without bouncing.
		def.friction = 1;
		def.restitution = 0;
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.StaticBody;
		body = getWorld().createBody(bodyDef);
		// The body points back to this object, and the fixture gets empty filter data.
		body.setUserData(this);
		body.createFixture(def).setUserData(CollisionFilter.FilterData.empty());
		// Safe to dispose here because Box2D copies the shape into the fixture.
		shape.dispose();
		getRearWheel().add(-64, 0);
		getRearWheel().add(64, 0);
	}

	@Override
	public Array<AbstractZenvoVex> getWheels() {
		return null;
	}

	@Override
	public GroundType getEngine() {
		return GroundType.GROUND_GARAGE;
	}

	@Override
	public FloatPairArray getFrontWheel() {
		return null;
	}

	@Override
	public byte[] getSnapshot() {
		return null;
	}
}
