/*
 * Wraps an Overpass and exposes only the IOverpass calls, forwarding each one unchanged to the
 * wrapped instance. translate and destroy are not forwarded, so holders of the facade can neither
 * move nor destroy the overpass.
 */
package mobi.sr.game.objects.overpass.physics;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

import mobi.sr.game.objects.ObjectType;

public class OverpassFacade implements IOverpass {

	/**
	 * The field is set once in the constructor and every call dereferences it, so a null argument
	 * only fails on first use.
	 */
	private Overpass overpass;

	public OverpassFacade(Overpass overpass) {
		this.overpass = overpass;
	}

	@Override
	public Vector2 getPosition() {
		return overpass.getPosition();
	}

	@Override
	public void blockRollers() {
		overpass.blockRollers();
	}

	@Override
	public void releaseRollers() {
		overpass.releaseRollers();
	}

	@Override
	public float getFrontX() {
		return overpass.getFrontX();
	}

	@Override
	public float getRearX() {
		return overpass.getRearX();
	}

	/**
	 * The contact calls pass through to Overpass, whose handlers do nothing.
	 */
	@Override
	public void startContact(Contact contact, Fixture fix) {
		overpass.startContact(contact, fix);
	}

	@Override
	public void endContact(Contact contact, Fixture fix) {
		overpass.endContact(contact, fix);
	}

	@Override
	public void preSolve(Contact contact, Fixture fix, Manifold oldManifold) {
		overpass.preSolve(contact, fix, oldManifold);
	}

	@Override
	public boolean isStartContact() {
		return overpass.isStartContact();
	}

	@Override
	public boolean isEndContact() {
		return overpass.isEndContact();
	}

	@Override
	public boolean isPreSlove() {
		return overpass.isPreSlove();
	}

	@Override
	public ObjectType getType() {
		return overpass.getType();
	}

}
