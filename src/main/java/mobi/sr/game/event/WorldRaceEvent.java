package mobi.sr.game.event;

import mobi.sr.a.d.a.bb;
import mobi.sr.game.world.WorldEvent;

public class WorldRaceEvent extends WorldEvent {

    /**
     * Value defaults to 0.
     */
    public WorldRaceEvent(bb.u.c eventType) {
        super(bb.u.b.RACE, eventType, 0.0f);
    }

    public WorldRaceEvent(bb.u.c eventType, float value) {
        super(bb.u.b.RACE, eventType, value);
    }

    /**
     * Booleans are encoded as 1 or 0, the same as in WorldCarEvent.
     */
    public WorldRaceEvent(bb.u.c eventType, boolean flag) {
        super(bb.u.b.RACE, eventType, flag ? 1f : 0f);
    }
}
