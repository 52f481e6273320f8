/*
 * Each Box2D contact callback looks up the game object behind each of the two fixtures. It
 * notifies A with B's fixture, then B with A's fixture, and each side is checked against its own
 * flag, so one side can be notified alone. postSolve has an empty body, so contact impulses are
 * not passed on.
 */
package mobi.sr.game.objects;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

/**
 * Passes the world's contacts to the objects involved: a body whose user data is an IObject gets
 * startContact, endContact and preSolve (each only when its is-flag is set) with the other
 * object's fixture.
 */
public class ObjectsContactListener implements ContactListener {

	@Override
	public void beginContact(Contact contact) {
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();
		IObject objectA = getObject(fixtureA);
		IObject objectB = getObject(fixtureB);

		if (objectA != null && objectA.isStartContact()) {
			objectA.startContact(contact, fixtureB);
		}

		if (objectB != null && objectB.isStartContact()) {
			objectB.startContact(contact, fixtureA);
		}
	}

	@Override
	public void endContact(Contact contact) {
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();
		IObject objectA = getObject(fixtureA);
		IObject objectB = getObject(fixtureB);

		if (objectA != null && objectA.isEndContact()) {
			objectA.endContact(contact, fixtureB);
		}

		if (objectB != null && objectB.isEndContact()) {
			objectB.endContact(contact, fixtureA);
		}
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
		Fixture fixtureA = contact.getFixtureA();
		Fixture fixtureB = contact.getFixtureB();
		IObject objectA = getObject(fixtureA);
		IObject objectB = getObject(fixtureB);

		if (objectA != null && objectA.isPreSlove()) {
			objectA.preSolve(contact, fixtureB, oldManifold);
		}

		if (objectB != null && objectB.isPreSlove()) {
			objectB.preSolve(contact, fixtureA, oldManifold);
		}
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

	private static IObject getObject(Fixture fixture) {
		Object data = fixture.getBody().getUserData();
		// instanceof is false for null, so a body with no user data, or with data of another type,
		// is skipped quietly while the other side of the contact is still notified.
		return data instanceof IObject ? (IObject) data : null;
	}
}
