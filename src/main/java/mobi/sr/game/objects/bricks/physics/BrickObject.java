/*
 * Base world object for bricks. init stores the WorldManager, and the object counts as created
 * once that manager is non-null. The id starts at -1, dispose and fillData do nothing, and the
 * object never reports itself destroyed.
 */
package mobi.sr.game.objects.bricks.physics;

import mobi.sr.game.world.AbstractWorldObject;
import mobi.sr.game.world.WorldManager;

public abstract class BrickObject extends AbstractWorldObject<IBrickData, BrickControl> {

   protected long id = -1;
   protected WorldManager manager;

   @Override
   public long getId() {
      return this.id;
   }

   @Override
   public BrickObject init(WorldManager manager) {
      this.manager = manager;
      return this;
   }

   @Override
   public boolean isCreated() {
      return this.manager != null;
   }

   @Override
   public void resetFrames() {
      super.resetFrames();
   }

   @Override
   public void dispose() {

   }

   @Override
   public boolean isDestroyed() {
      return false;
   }

   @Override
   public void fillData(IBrickData data) {

   }

}
