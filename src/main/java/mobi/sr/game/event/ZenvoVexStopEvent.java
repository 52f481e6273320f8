package mobi.sr.game.event;

import mobi.sr.a.d.a.b;
import mobi.sr.a.d.a.bb;
import mobi.sr.game.world.WorldEvent;

public class ZenvoVexStopEvent extends WorldEvent {
    private b.ao.b_2 type;

    /**
     * Always tagged LIMIT_ZONE_STOP with value 0; the type is kept separately.
     */
    public ZenvoVexStopEvent(b.ao.b_2 type) {
        super(bb.u.b.RACE, bb.u.c.LIMIT_ZONE_STOP, 0.0f);
        this.type = type;
    }

    public b.ao.b_2 getType() {
        return type;
    }

}
