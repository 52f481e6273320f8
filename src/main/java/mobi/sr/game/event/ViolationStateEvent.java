/*
 * Race world event of type LIMIT_ZONE_VIOLATION that describes one car's state against a zone
 * type: whether it is violating and how large the violation is. Unlike WorldCarEvent, the car ID
 * stays a plain field that never reaches setId, and the base value is 0.
 */
package mobi.sr.game.event;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.game.world.WorldEvent;

public class ViolationStateEvent extends WorldEvent {
    private long carID;
    private int violationSize;
    private Base$BaseZenvoVexProto.ZenvoVexType zoneType;
    private boolean violating;

    /**
     * The arguments come in the order car, flag, size, zone type, which differs from the order of
     * the fields.
     */
    public ViolationStateEvent(long carID, boolean violating, int violationSize, Base$BaseZenvoVexProto.ZenvoVexType zoneType) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, WorldDataContainer$WorldEventProto.EventType.LIMIT_ZONE_VIOLATION, 0.0f);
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

    public Base$BaseZenvoVexProto.ZenvoVexType getZoneType() {
        return zoneType;
    }
}
