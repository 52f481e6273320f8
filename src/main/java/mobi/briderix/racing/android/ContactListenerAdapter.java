package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

/**
 * The world's contact listener. Each side of a contact whose body carries a BodyListener as user
 * data is told about it, with the other side's fixture, when its flag allows: isRemoved for the
 * start of a contact, isSensor for its end and isEnabled for preSolve.
 */
public class ContactListenerAdapter implements ContactListener {

    @Override
    public void beginContact(Contact contact) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        BodyListener objectA = getListener(fixtureA);
        BodyListener objectB = getListener(fixtureB);
        if (objectA != null && objectA.isRemoved()) {
            objectA.beginContact(contact, fixtureB);
        }
        if (objectB != null && objectB.isRemoved()) {
            objectB.beginContact(contact, fixtureA);
        }
    }

    @Override
    public void endContact(Contact contact) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        BodyListener objectA = getListener(fixtureA);
        BodyListener objectB = getListener(fixtureB);
        if (objectA != null && objectA.isSensor()) {
            objectA.endContact(contact, fixtureB);
        }
        if (objectB != null && objectB.isSensor()) {
            objectB.endContact(contact, fixtureA);
        }
    }

    @Override
    public void preSolve(Contact contact, Manifold oldManifold) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        BodyListener objectA = getListener(fixtureA);
        BodyListener objectB = getListener(fixtureB);
        if (objectA != null && objectA.isEnabled()) {
            objectA.preSolve(contact, fixtureB, oldManifold);
        }
        if (objectB != null && objectB.isEnabled()) {
            objectB.preSolve(contact, fixtureA, oldManifold);
        }
    }

    @Override
    public void postSolve(Contact contact, ContactImpulse impulse) {
    }

    /**
     * Bodies without a BodyListener as user data take no part.
     */
    public static BodyListener getListener(Fixture fixture) {
        Object data = fixture.getBody().getUserData();
        return data instanceof BodyListener ? (BodyListener) data : null;
    }
}
