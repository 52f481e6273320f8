package mobi.sr.game.event;

import mobi.sr.a.d.a.b;
import mobi.sr.a.d.a.bb;
import mobi.sr.game.world.WorldEvent;

public class ViolationStateEvent extends WorldEvent {
    private long carID;
    private int violationSize;
    private b.ao.b_2 zoneType;
    private boolean violating;

    /**
     * Violating comes before violationSize here, unlike the field order. The tag is
     * LIMIT_ZONE_VIOLATION either way.
     */
    public ViolationStateEvent(long carID, boolean violating, int violationSize, b.ao.b_2 zoneType) {
        super(bb.u.b.RACE, bb.u.c.LIMIT_ZONE_VIOLATION, 0.0f);
        this.carID = carID;
        this.violationSize = violationSize;
        this.zoneType = zoneType;
        this.violating = violating;
    }

    public long getCarID() {
        return carID;
    }

    public int getViolationSize() {
        return violationSize;
    }

    public boolean isViolating() {
        return violating;
    }

    public b.ao.b_2 getZoneType() {
        return zoneType;
    }
}
