/*
 * Builds a static Box2D platform with four rollers. The constructor lays out a flat deck with end
 * posts and a chain ramp on the left side. It places two roller pairs around the front and rear X
 * offsets, each roller held by a wheel joint. It then moves everything to the requested position
 * and blocks the rollers. Callers switch the rollers between blocked and free, read the offsets,
 * and call destroy to remove the rollers and the body from the world.
 */
package mobi.sr.game.objects.overpass.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.game.objects.IDestroyable;
import mobi.sr.game.objects.ObjectContactFilter;
import mobi.sr.game.objects.ObjectType;

public class Overpass implements IDestroyable, IOverpass {

	private World world;
	private Body body;
	private Roller front1;
	private Roller front2;
	private Roller rear1;
	private Roller rear2;

	/**
	 * These are the local X centres of the front and rear roller pairs, with the rear pair sitting
	 * leght behind the front.
	 */
	private float frontX;
	private float rearX;

	public Overpass(World world, Vector2 pos, float leght) {
		this.world = world;

		PolygonShape groundShape = new PolygonShape();
		// The deck is 5 wide and 0.1 thick and is centred on the body origin. The same shape
		// object is reshaped for each later fixture, because createFixture takes a copy of the
		// shape's current state.
		groundShape.setAsBox(2.5f, 0.05f);
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = 1000f;
		fixtureDef.friction = 1f;
		fixtureDef.restitution = 0f;
		fixtureDef.shape = groundShape;
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = BodyDef.BodyType.StaticBody;
		bodyDef.bullet = true;
		body = world.createBody(bodyDef);
		body.createFixture(fixtureDef).setUserData(ObjectContactFilter.FixtureFilter.staticObjectFilter());
		// Posts hang under each end of the deck at x = -2.4 and x = 2.4, and a small block sits on
		// top at x = 2.4.
		groundShape.setAsBox(0.1f, 0.25f, new Vector2(-2.4f, -0.25f), 0);
		body.createFixture(fixtureDef).setUserData(ObjectContactFilter.FixtureFilter.staticObjectFilter());
		groundShape.setAsBox(0.1f, 0.25f, new Vector2(2.4f, -0.25f), 0);
		body.createFixture(fixtureDef).setUserData(ObjectContactFilter.FixtureFilter.staticObjectFilter());
		groundShape.setAsBox(0.1f, 0.1f, new Vector2(2.4f, 0.1f), 0);
		body.createFixture(fixtureDef).setUserData(ObjectContactFilter.FixtureFilter.staticObjectFilter());
		frontX = 1f;
		rearX = frontX - leght;

		BodyDef kineticDef = new BodyDef();
		kineticDef.type = BodyDef.BodyType.KinematicBody;
		kineticDef.bullet = true;
		groundShape.setAsBox(0.01f, 0.5f, new Vector2(), 0f);
		groundShape.dispose();

		// The chain runs from (-5, -0.5) up to the deck's left top edge at (-2.5, 0.05), which
		// forms a ramp onto the deck.
		Vector2 vector1 = new Vector2(-5f, -0.5f);
		Vector2 vector2 = new Vector2(-2.5f, 0.05f);

		ChainShape chainShape = new ChainShape();
		chainShape.createChain(new Vector2[] {
			vector1, vector2
		});

		fixtureDef.shape = chainShape;
		body.createFixture(fixtureDef).setUserData(ObjectContactFilter.FixtureFilter.staticObjectFilter());
		body.setUserData(this);
		chainShape.dispose();

		frontX = 1f;
		// For example, leght 3 gives frontX 1 and rearX -2.
		rearX = frontX - leght;

		// Each pair straddles its centre by ROLLER_DISTANCE. With frontX 1 and rearX -2, the
		// rollers sit at local x 0.79, 1.21, -2.21 and -1.79, all at y -0.066.
		front1 = new Roller(world, body, new Vector2(frontX - Roller.ROLLER_DISTANCE, -0.06600001f));
		front2 = new Roller(world, body, new Vector2(frontX + Roller.ROLLER_DISTANCE, -0.06600001f));
		rear1 = new Roller(world, body, new Vector2(rearX - Roller.ROLLER_DISTANCE, -0.06600001f));
		rear2 = new Roller(world, body, new Vector2(rearX + Roller.ROLLER_DISTANCE, -0.06600001f));

		// The rollers were created at local coordinates, and translate now shifts the deck and the
		// rollers together by pos.
		translate(pos);
	}

	public Vector2 getPosition() {
		return body.getTransform().getPosition();
	}

	/**
	 * The deck is set to tPos, while each roller is moved by adding tPos to where it stands. In
	 * the constructor, this turns each roller's local anchor position into a world position. The
	 * method finishes by blocking the rollers.
	 */
	public void translate(Vector2 tPos) {
		body.setTransform(tPos, 0f);

		// One scratch vector is reused for all four rollers.
		Vector2 pos = new Vector2(front1.getBody().getTransform().getPosition());
		pos.add(tPos);
		front1.getBody().setTransform(pos, 0f);

		pos.set(front2.getBody().getTransform().getPosition());
		pos.add(tPos);
		front2.getBody().setTransform(pos, 0f);

		pos.set(rear1.getBody().getTransform().getPosition());
		pos.add(tPos);
		rear1.getBody().setTransform(pos, 0f);

		pos.set(rear2.getBody().getTransform().getPosition());
		pos.add(tPos);
		rear2.getBody().setTransform(pos, 0f);

		blockRollers();
	}

	/**
	 * Each roller's joint motor holds it at zero speed against up to 1500 of torque.
	 */
	public void blockRollers() {
		rear1.block(1500f);
		rear2.block(1500f);
		front1.block(1500f);
		front2.block(1500f);
	}

	public void releaseRollers() {
		rear1.release();
		rear2.release();
		front1.release();
		front2.release();
	}

	@Override
	public float getFrontX() {
		return frontX;
	}

	@Override
	public float getRearX() {
		return rearX;
	}

	/**
	 * The contact callbacks are empty and every is* flag returns false, so the overpass takes no
	 * action on contacts.
	 */
	@Override
	public void startContact(Contact contact, Fixture fix) {

	}

	@Override
	public void endContact(Contact contact, Fixture fix) {

	}

	@Override
	public void preSolve(Contact contact, Fixture fix, Manifold oldManifold) {

	}

	@Override
	public boolean isStartContact() {
		return false;
	}

	@Override
	public boolean isEndContact() {
		return false;
	}

	@Override
	public boolean isPreSlove() {
		return false;
	}

	/**
	 * Each roller removes its joint and then its body while the deck body still exists. Nulling
	 * each field makes a repeated destroy call do nothing.
	 */
	@Override
	public void destroy(World world) {
		if (rear1 != null) {
			rear1.destroy(world);
			rear1 = null;
		}
		if (rear2 != null) {
			rear2.destroy(world);
			rear2 = null;
		}
		if (front1 != null) {
			front1.destroy(world);
			front1 = null;
		}
		if (front2 != null) {
			front2.destroy(world);
			front2 = null;
		}
		if (body != null) {
			world.destroyBody(body);
			body = null;
		}
	}

	/**
	 * The contact system sees the whole overpass as ground.
	 */
	@Override
	public ObjectType getType() {
		return ObjectType.GROUND;
	}

}
