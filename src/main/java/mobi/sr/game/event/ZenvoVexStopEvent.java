/*
 * Race world event of type LIMIT_ZONE_STOP that carries a ZenvoVex zone type; it sets no car ID,
 * and the base value is always 0.
 */
package mobi.sr.game.event;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.world.WorldEvent;

public class ZenvoVexStopEvent extends WorldEvent {
    private Base$BaseZenvoVexProto.ZenvoVexType type;

    public ZenvoVexStopEvent(Base$BaseZenvoVexProto.ZenvoVexType type) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, WorldDataContainer$WorldEventProto.EventType.LIMIT_ZONE_STOP, 0.0f);
        this.type = type;
    }

    public Base$BaseZenvoVexProto.ZenvoVexType getType() {
        return type;
    }

}
