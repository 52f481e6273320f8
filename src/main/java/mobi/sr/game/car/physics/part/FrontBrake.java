/*
 * Brake for the front axle. On rebuild it runs the shared calculation in front mode, then the base
 * physics, then attaches to the parent's front wheel. Braking and handbrake calls are mirrored
 * onto that wheel.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;

import net.engio.mbassy.bus.MBassador;

public class FrontBrake extends Brake {

    public FrontBrake(World world, ICar parent, MBassador<WorldEvent> bus) {
        super(world, parent, bus);
    }

    @Override
    public void update(float dt) {
        super.update(dt);
    }

    @Override
    public void updatePhysics(CarConfig carConfig) {
        // The calculation runs before the base rebuild and joint creation. true selects front
        // settings, while the rear brake passes false.
        super.calculate(carConfig, true);
        super.updatePhysics(carConfig);
        super.createJoint(getParent().getFrontWheel());
    }

    @Override
    public float brake(float value) {
        super.brake(value);
        getParent().getFrontWheel().applyBreakingForce(value);
        // Returns the input value and discards the base result.
        return value;
    }

    @Override
    public void setHandBrake(boolean handBrake) {
        super.setHandBrake(handBrake);
        getParent().getFrontWheel().handBrake(handBrake);
    }
}
