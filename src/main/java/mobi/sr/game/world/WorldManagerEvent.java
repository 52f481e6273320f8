/*
 * Carries the id of the worker whose world was created or destroyed, together with which of the
 * two happened. WorldManager publishes it asynchronously on its global bus.
 */
package mobi.sr.game.world;

public class WorldManagerEvent {
   public static enum EventType {
      WORLD_CREATED, WORLD_DESTROYED
   }

   private int workerId;
   private EventType type;

   public WorldManagerEvent(int workerId, EventType type) {
      this.workerId = workerId;
      this.type = type;
   }

   public int getWorkerId() {
      return workerId;
   }

   public EventType getType() {
      return type;
   }

   @Override
   public String toString() {
      return "WorldManagerEvent{" +
            "workerId=" + workerId +
            ", type=" + type +
            '}';
   }
}
