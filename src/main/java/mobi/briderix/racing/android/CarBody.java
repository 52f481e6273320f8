/*
 * Builds a car from a chassis description by placing two wheel suspensions half a wheelbase either
 * side of the chassis centre and jointing them to the given Box2D body. Helpers brake both wheels,
 * disable both wheel motors and copy the chassis position into an event. As a BodyListener it
 * takes no part in contacts: every flag method returns false, its type is GROUND and the contact
 * callbacks are empty.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;

public class CarBody
implements BodyListener
{
    public DynoRollersParams chassis;
    public WheelSuspension frontWheel;
    public WheelSuspension rearWheel;
    public float wheelBase;
    public GameWorld owner;
    public World world;
    public long id;
    public boolean destroyed;
    
    public CarBody(final World world, final DynoRollersParams chassis, final Body body, final GameWorld owner, final long id) {
        super();
        this.destroyed = false;
        this.id = id;
        this.world = world;
        this.owner = owner;
        this.wheelBase = chassis.getWheelBase();
        this.chassis = chassis;
        // The front wheel sits at x minus half the wheelbase and the rear at x plus half, both at
        // the chassis y. For example, x 10 and wheelbase 4 put them at 8 and 12. Both wheels must
        // exist before attachJoints links them to body.
        this.frontWheel = new WheelSuspension(world, chassis.getX() - 0.5f * chassis.getWheelBase(), chassis.getY(), chassis.getRollerRadius(), chassis.getRollerWidth());
        this.rearWheel = new WheelSuspension(world, 0.5f * chassis.getWheelBase() + chassis.getX(), chassis.getY(), chassis.getRollerRadius(), chassis.getRollerWidth());
        this.frontWheel.attachJoints(body);
        this.rearWheel.attachJoints(body);
    }
    
    @Override
    public boolean isRemoved() {
        return false;
    }
    
    public void disposeWheels() {
        this.frontWheel.disableMotor();
        this.rearWheel.disableMotor();
    }
    
    public void applyTo(final RollersObject gameEvent) {
        gameEvent.setX(this.chassis.getX());
        gameEvent.setY(this.chassis.getY());
        // The wheelbase is written into the event as its carcass width.
        gameEvent.setCarcassWidth(this.chassis.getWheelBase());
    }
    
    public void brakeWheels() {
        this.frontWheel.setDriveTorque(1500.0f);
        this.rearWheel.setDriveTorque(1500.0f);
    }
    
    @Override
    public boolean isEnabled() {
        return false;
    }
    
    @Override
    public void preSolve(final Contact contact, final Fixture fixture, final Manifold manifold) {
    }
    
    @Override
    public boolean isSensor() {
        return false;
    }
    
    @Override
    public CarComponent getType() {
        return CarComponent.GROUND;
    }
    
    @Override
    public void beginContact(final Contact contact, final Fixture fixture) {
    }
    
    @Override
    public void endContact(final Contact contact, final Fixture fixture) {
    }
}
