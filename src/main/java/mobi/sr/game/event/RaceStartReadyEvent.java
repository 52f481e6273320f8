/*
 * Race world event of type READY_TO_START for a single car, with base value 0.
 */
package mobi.sr.game.event;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.world.WorldEvent;

public class RaceStartReadyEvent extends WorldEvent {
    private long carId;

    public RaceStartReadyEvent(long carId) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, WorldDataContainer$WorldEventProto.EventType.READY_TO_START, 0.0f);
        this.carId = carId;
    }

    /**
     * Returns the ID given to the constructor; unlike WorldCarEvent, this class never calls setId.
     */
    @Override
    public long getCarId() {
        return carId;
    }
}
