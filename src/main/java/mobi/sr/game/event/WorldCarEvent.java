/*
 * Car-class world event: each typed constructor stores the car ID with setId and passes a float
 * value, while the proto constructor hands everything to WorldEvent.
 */
package mobi.sr.game.event;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.world.WorldEvent;

public class WorldCarEvent extends WorldEvent {
    public WorldCarEvent(WorldDataContainer$WorldEventProto event) {
        super(event);
    }

    public WorldCarEvent(WorldDataContainer$WorldEventProto.EventType eventType, long carId) {
        // When no value is given, the value is 0.
        this(eventType, carId, 0.0f);
    }

    public WorldCarEvent(WorldDataContainer$WorldEventProto.EventType eventType, long carId, boolean flag) {
        // The flag is stored as 1 for true and 0 for false.
        this(eventType, carId, flag ? 1f : 0f);
    }

    public WorldCarEvent(WorldDataContainer$WorldEventProto.EventType eventType, long carId, float value) {
        super(WorldDataContainer$WorldEventProto.EventClass.CAR, eventType, value);
        setId(carId);
    }
}
