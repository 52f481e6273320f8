/*
 * Brake for the rear axle. On rebuild it runs the shared calculation in rear mode, then the base
 * physics, then attaches to the parent's rear wheel. Braking and handbrake calls are mirrored onto
 * that wheel.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;

import net.engio.mbassy.bus.MBassador;

public class RearBrake extends Brake {

    public RearBrake(World world, ICar parent, MBassador<WorldEvent> bus) {
        super(world, parent, bus);
    }

    @Override
    public void update(float dt) {
        super.update(dt);
    }

    @Override
    public void updatePhysics(CarConfig carConfig) {
        // The calculation runs before the base rebuild and joint creation. false selects rear
        // settings.
        super.calculate(carConfig, false);
        super.updatePhysics(carConfig);
        super.createJoint(getParent().getRearWheel());
    }

    @Override
    public float brake(float value) {
        super.brake(value);
        getParent().getRearWheel().applyBreakingForce(value);
        // Returns the input value and discards the base result.
        return value;
    }

    @Override
    public void setHandBrake(boolean handBrake) {
        super.setHandBrake(handBrake);
        getParent().getRearWheel().handBrake(handBrake);
    }
}
