/*
 * Base task node that counts as active only after attach has stored a world manager; attach
 * returns the same instance so calls can chain, and setData ignores its item.
 */
package mobi.briderix.racing.android;

public abstract class BaseTask extends AbstractUpdatableNode<BrickDataView, UnusedStub> {
   public WorldManager callback;
   /**
    * Stays -1 until a caller assigns an id, and getId returns it unchanged.
    */
   public long id = -1;

   @Override
   public boolean isActive() {
      return callback != null;
   }

   @Override
   public BaseTask attach(WorldManager worldManager) {
      this.callback = worldManager;
      return this;
   }

   @Override
   public long getId() {
      return this.id;
   }

   @Override
   public void setData(BrickDataView item) {}

   @Override
   public boolean isDestroyed() {
      return false;
   }

   @Override
   public void resetUpdateCount() {
      super.resetUpdateCount();
   }
}
