package mobi.sr.game.event;

import mobi.sr.a.d.a.bb;
import mobi.sr.game.world.WorldEvent;

public class RaceStartReadyEvent extends WorldEvent {
    private long carId;

    public RaceStartReadyEvent(long carId) {
        super(bb.u.b.RACE, bb.u.c.READY_TO_START, 0.0f);
        // Kept in this field and read through the overridden getCarId, unlike events that call
        // setId.
        this.carId = carId;
    }

    @Override
    public long getCarId() {
        return carId;
    }
}
