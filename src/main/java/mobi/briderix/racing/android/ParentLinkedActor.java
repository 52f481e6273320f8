/*
 * Wheel suspension assembly that, once its bodies are created, attaches them to the parent's rear
 * top anchor and rear wheels.
 */
package mobi.briderix.racing.android;

import net.engio.mbassy.bus.MBassador;

public class ParentLinkedActor extends SuspensionWheelAssembly {

    public ParentLinkedActor(ScreenServices screenServices, GameUnit gameUnit, MBassador<WorldEvent> eventBus) {
        super(screenServices, gameUnit, eventBus);
    }

    @Override
    public void createBodies(BlastModel blastModel) {
        super.createBodies(blastModel);
        // This runs after super.createBodies, so the bodies exist before they are attached;
        // getParent() must already return the owner.
        super.attachToChassis(getParent().getInventory().getRearTopAnchor(), getParent().getRearWheels());
    }
}
