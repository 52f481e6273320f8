/*
 * An object-category world event. One constructor wraps an already-parsed proto; the other builds
 * a new one for an object id, with the given event class and a float argument of 0.
 */
package mobi.sr.game.world;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class WorldObjectEvent extends WorldEvent {
   public WorldObjectEvent(WorldDataContainer$WorldEventProto data) {
      super(data);
   }

   public WorldObjectEvent(long id, WorldDataContainer$WorldEventProto.EventClass type) {
      super(type, WorldDataContainer$WorldEventProto.EventType.OBJECT, 0.0F);
      setId(id);
   }
}
