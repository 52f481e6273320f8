/*
 * Event that destroys a world object; it carries only the object id and the DESTROY_OBJECT class.
 */
package mobi.sr.game.world;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class DestroyWorldObjectEvent extends WorldObjectEvent {
    public DestroyWorldObjectEvent(WorldDataContainer$WorldEventProto proto) {
        super(proto);
    }

    public DestroyWorldObjectEvent(long id) {
        super(id, WorldDataContainer$WorldEventProto.EventClass.DESTROY_OBJECT);
    }
}
