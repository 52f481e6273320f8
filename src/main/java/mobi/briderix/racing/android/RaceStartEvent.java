/*
 * A world event of class RACE and type READY_TO_START carrying a race id, which getCarId returns
 * in place of a car id.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class RaceStartEvent extends WorldEvent {

    public long raceId;

    public RaceStartEvent(long raceId) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE,
                WorldDataContainer$WorldEventProto.EventType.READY_TO_START, 0);
        this.raceId = raceId;
    }

    @Override
    public long getCarId() {
        return raceId;
    }
}
