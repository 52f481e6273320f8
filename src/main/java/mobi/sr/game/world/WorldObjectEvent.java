package mobi.sr.game.world;

import mobi.sr.a.d.a.bb;

public class WorldObjectEvent extends WorldEvent {
   public WorldObjectEvent(bb.u data) {
      super(data);
   }

   /**
    * Builds an event of kind OBJECT for the given object id; the id is set after the super call.
    */
   public WorldObjectEvent(long id, bb.u.b type) {
      super(type, bb.u.c.OBJECT, 0.0F);
      setId(id);
   }
}
