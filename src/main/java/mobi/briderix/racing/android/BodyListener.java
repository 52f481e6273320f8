/*
 * Callbacks a physics body gets for its own fixture during Box2D contacts, plus a component type
 * and removed, enabled and sensor flags.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

public interface BodyListener {
	void preSolve(Contact contact, Fixture myFixture, Manifold oldManifold);

	void beginContact(Contact contact, Fixture myFixture);

	void endContact(Contact contact, Fixture myFixture);

	CarComponent getType();

	boolean isRemoved();

	boolean isEnabled();

	boolean isSensor();
}
