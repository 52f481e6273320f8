/*
 * Builds a static Box2D platform with four WheelHelper units attached to it. The platform is a
 * flat deck, two end walls, a small raised block at the front and a sloped chain edge leading up
 * to the rear. The constructor adds the fixtures, then the wheels, then stores the body and calls
 * setPosition. setPosition moves the body and shifts each wheel body by the same vector, then
 * reset starts all four motors. powerMultiplier sets how far left the second wheel pair sits. The
 * contact callbacks do nothing.
 */
package mobi.briderix.racing.android;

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

public class Cart implements Movable {
    public World world;
    public Body body;
    public WheelHelper leftWheelA, leftWheelB, rightWheelA, rightWheelB;
    public float rightX, leftX;

    public Cart(World world, Vector2 position, float powerMultiplier) {
        this.world = world;

        PolygonShape cartShape = new PolygonShape();
        // setAsBox takes half-extents, so the deck is 5 units long and 0.1 thick, centred on the
        // body origin.
        cartShape.setAsBox(2.5f, 0.05f);
        MiscUtils.checkPolygonArea(cartShape);

        FixtureDef cartFixDef = new FixtureDef();
        cartFixDef.density = 1000f;
        cartFixDef.friction = 1f;
        cartFixDef.restitution = 0f;
        cartFixDef.shape = cartShape;

        BodyDef cartBodyDef = new BodyDef();
        cartBodyDef.type = BodyDef.BodyType.StaticBody;
        cartBodyDef.bullet = true;
        Body cartBody = world.createBody(cartBodyDef);
        cartBody.createFixture(cartFixDef).setUserData(CollisionFilter.FilterData.empty());

        //back wall
        cartShape.setAsBox(0.1f, 0.25f, new Vector2(-2.4f, -0.25f), 0);
        MiscUtils.checkPolygonArea(cartShape);
        // This wall box spans x -2.5 to -2.3 and y -0.5 to 0, so it hangs below the deck. The
        // front wall mirrors it at x 2.3 to 2.5.
        cartBody.createFixture(cartFixDef).setUserData(CollisionFilter.FilterData.empty());

        //front
        cartShape.setAsBox(0.1f, 0.25f, new Vector2(2.4f, -0.25f), 0);
        MiscUtils.checkPolygonArea(cartShape);
        cartBody.createFixture(cartFixDef).setUserData(CollisionFilter.FilterData.empty());

        // A 0.2 by 0.2 block spanning y 0 to 0.2, which sits on top of the front end.
        cartShape.setAsBox(0.1f, 0.1f, new Vector2(2.4f, 0.1f), 0);
        MiscUtils.checkPolygonArea(cartShape);
        cartBody.createFixture(cartFixDef).setUserData(CollisionFilter.FilterData.empty());

        rightX = 1.0f;
        // The right pair centres on x 1.0 and the left pair sits powerMultiplier further left; a
        // multiplier of 2 puts the left pair at x -1.0.
        leftX = 1.0f - powerMultiplier;

        BodyDef frameDef = new BodyDef();
        frameDef.type = BodyDef.BodyType.KinematicBody;
        frameDef.bullet = true;

        cartShape.setAsBox(0.01f, 0.5f, new Vector2(), 0);
        MiscUtils.checkPolygonArea(cartShape);
        cartShape.dispose();

        // The chain rises from (-5, -0.5) to (-2.5, 0.05), the top rear corner of the deck,
        // forming a ramp onto it.
        Vector2 v1 = new Vector2(-5.0f, -0.5f);
        Vector2 v2 = new Vector2(-2.5f, 0.05f);

        ChainShape shape = new ChainShape();
        shape.createChain(new Vector2[]{v1, v2});

        cartFixDef.shape = shape;
        cartBody.createFixture(cartFixDef).setUserData(CollisionFilter.FilterData.empty());
        // The body's user data points back at this Cart, so code that holds only the Body can
        // reach this object.
        cartBody.setUserData(this);
        shape.dispose();

        rightX = 1.0f;
        leftX = 1.0f - powerMultiplier;

        float wheelYOffset = -0.06600001f;
        // Each wheel of a pair sits 0.21 either side of the pair's centre (0.42 apart), just below
        // the deck.
        rightWheelA = new WheelHelper(world, cartBody, new Vector2(rightX - 0.21f, wheelYOffset));
        rightWheelB = new WheelHelper(world, cartBody, new Vector2(rightX + 0.21f, wheelYOffset));
        leftWheelA = new WheelHelper(world, cartBody, new Vector2(leftX - 0.21f, wheelYOffset));
        leftWheelB = new WheelHelper(world, cartBody, new Vector2(leftX + 0.21f, wheelYOffset));

        body = cartBody;

        // setPosition reads the body field and all four wheels, so it has to run after they are
        // set.
        setPosition(position);
    }

    @Override
    public float getAngle() {
        // Returns the left pair's centre x, 1.0 minus powerMultiplier. getSpeed likewise returns
        // the right pair's 1.0.
        return leftX;
    }


    @Override
    public float getSpeed() {
        return rightX;
    }

    @Override
    public boolean isRemoved() {
        return false;
    }

    @Override
    public void stop() {
        leftWheelA.stopMotor();
        leftWheelB.stopMotor();
        rightWheelA.stopMotor();
        rightWheelB.stopMotor();
    }

    public void setPosition(Vector2 pos) {

        // The body goes to pos with zero angle. Each wheel body is moved by adding pos to its own
        // current position, also with zero angle, so every call shifts the wheels by pos again.
        body.setTransform(pos, 0.0f);

        Vector2 vTemp = new Vector2(rightWheelA.getBody().getTransform().getPosition());
        vTemp.add(pos);
        rightWheelA.getBody().setTransform(vTemp, 0.0f);

        vTemp.set(rightWheelB.getBody().getTransform().getPosition());
        vTemp.add(pos);
        rightWheelB.getBody().setTransform(vTemp, 0.0f);

        vTemp.set(leftWheelA.getBody().getTransform().getPosition());
        vTemp.add(pos);
        leftWheelA.getBody().setTransform(vTemp, 0.0f);

        vTemp.set(leftWheelB.getBody().getTransform().getPosition());
        vTemp.add(pos);
        leftWheelB.getBody().setTransform(vTemp, 0.0f);

        reset();
    }

    @Override
    public void reset() {
        // All four motors are started with the same value, 1500; stop turns them off again.
        leftWheelA.startMotor(1500f);
        leftWheelB.startMotor(1500f);
        rightWheelA.startMotor(1500f);
        rightWheelB.startMotor(1500f);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isSensor() {
        return false;
    }

    @Override
    public Vector2 getPosition() {
        return body.getTransform().getPosition();
    }


    @Override
    public void beginContact(Contact contact, Fixture target) {

    }

    @Override
    public void endContact(Contact contact, Fixture target) {

    }

    @Override
    public void preSolve(Contact contact, Fixture target, Manifold manifold) {

    }

    @Override
    public CarComponent getType() {
        return CarComponent.GROUND;
    }
}
