/*
 * Wheel assembly that creates its bodies and then attaches itself at the parent's front top anchor
 * together with the parent's front wheels.
 */
package mobi.briderix.racing.android;

import net.engio.mbassy.bus.MBassador;

public class StageActor extends SuspensionWheelAssembly {
   public StageActor(ScreenServices services, GameUnit leftWheel, MBassador<WorldEvent> bus) {
      super(services, leftWheel, bus);
   }

   @Override
   public void createBodies(BlastModel blastFactory) {
      super.createBodies(blastFactory);
      // Runs after super.createBodies so the bodies exist before attachment. getParent must be
      // non-null at this point.
      super.attachToChassis(this.getParent().getInventory().getFrontTopAnchor(), this.getParent().getFrontWheels());
   }
}
