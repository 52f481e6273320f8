/*
 * Rear suspension whose rebuild runs the base setup first, then joins the chassis rear suspension
 * anchor to the parent's rear wheel.
 */
package mobi.sr.game.car.physics.part;

import com.badlogic.gdx.physics.box2d.World;

import mobi.sr.game.car.physics.ICar;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.logic.car.CarConfig;

import net.engio.mbassy.bus.MBassador;

public class RearSuspension extends Suspension {

    public RearSuspension(World world, ICar parent, MBassador<WorldEvent> bus) {
        super(world, parent, bus);
    }

    @Override
    public void updatePhysics(CarConfig carConfig) {
        super.updatePhysics(carConfig);
        // The anchor is read from the chassis on every rebuild, so it follows any chassis geometry
        // change.
        super.createJoint(getParent().getChassis().getRearPointSuspension(), getParent().getRearWheel());
    }
}
