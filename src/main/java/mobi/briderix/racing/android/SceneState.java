/*
 * Scene stub holding a prioritised event queue, a stage rope object and tick counters. It reports
 * itself loaded once the stage has any points and never reports itself destroyed. update does
 * nothing, and the constructor ignores its handler.
 */
package mobi.briderix.racing.android;

import java.util.Queue;
import java.util.concurrent.PriorityBlockingQueue;

public class SceneState extends RopeBody {
   public MarkerInterface7 viewport = new MarkerInterface7() {};
   public Queue<WorldNetEvent> pendingEvents = new PriorityBlockingQueue<>();
   public RopeObject stage = new RopeObject();
   public long lastTick = 0L;
   public long elapsedTicks = 0L;

   public SceneState(PacketHandler handler) {
   }

   @Override
   public MarkerInterface7 getContext() {
      return this.viewport;
   }

   @Override
   public AbstractRopeObject getData() {
      return this.stage;
   }

   @Override
   public boolean isLoaded() {
      return this.stage.getPoints() != null && this.stage.getPoints().size > 0;
   }

   @Override
   public boolean isDestroyed() {
      return false;
   }

   @Override
   public void update(float delta) {
   }

   /**
    * The shape is attached as the stage's parent rather than replacing the stage, so getData still
    * returns the same object.
    */
   @Override
   public void setData(AbstractRopeObject shape) {
      this.stage.setParentObject(shape);
   }
}
