/*
 * Race world event of type LIMIT_ZONE_ENTER that carries a car ID and the ZenvoVex it refers to;
 * the base event value is always 0.
 */
package mobi.sr.game.event;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.roadrules.ZenvoVex;
import mobi.sr.game.world.WorldEvent;

public class EnterZenvoVexEvent extends WorldEvent {
    /**
     * The ID is kept in this field only and is never passed to setId on the base event.
     */
    private long carID;
    private ZenvoVex zone;

    public EnterZenvoVexEvent(long carID, ZenvoVex zone) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, WorldDataContainer$WorldEventProto.EventType.LIMIT_ZONE_ENTER, 0.0f);
        this.carID = carID;
        this.zone = zone;
    }

    public long getCarID() {
        return carID;
    }

    public ZenvoVex getZone() {
        return zone;
    }
}
