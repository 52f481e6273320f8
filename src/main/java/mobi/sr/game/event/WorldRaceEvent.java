/*
 * Race-class world event with no car ID, built from an event type and an optional value. The value
 * defaults to 0, and a boolean flag becomes 1 or 0, the same encoding WorldCarEvent uses.
 */
package mobi.sr.game.event;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.world.WorldEvent;

public class WorldRaceEvent extends WorldEvent {

    public WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType eventType) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, eventType, 0.0f);
    }

    public WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType eventType, float value) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, eventType, value);
    }

    public WorldRaceEvent(WorldDataContainer$WorldEventProto.EventType eventType, boolean flag) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, eventType, flag ? 1f : 0f);
    }
}
