/*
 * World events of the RACE class with a float parameter: the type-only form uses 0, the boolean
 * form maps true to 1 and false to 0, and the message form takes everything from the proto.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class RaceEvent extends WorldEvent {

    public RaceEvent(WorldDataContainer$WorldEventProto.EventType type) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, type, 0.0F);
    }

    public RaceEvent(WorldDataContainer$WorldEventProto.EventType type, boolean param) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, type, param ? 1.0F : 0.0F);
    }

    public RaceEvent(WorldDataContainer$WorldEventProto.EventType type, float param) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, type, param);
    }

    public RaceEvent(WorldDataContainer$WorldEventProto event) {
        super(event);
    }
}
