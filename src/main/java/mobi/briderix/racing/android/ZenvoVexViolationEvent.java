/*
 * A race world event of type LIMIT_ZONE_VIOLATION carrying whether a violation is ongoing, its
 * size, the zone type and an award value. The payload travels as a ViolationStateEventProto:
 * getPayloadData builds it from the fields and setPayload parses bytes back into them. The two
 * value constructors fix the event class and type and set the id through withId, while the proto
 * constructor leaves all work to WorldEvent.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$ViolationStateEventProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class ZenvoVexViolationEvent extends WorldEvent {

    public boolean violating;
    public int violationSize;
    public Base$BaseZenvoVexProto.ZenvoVexType zoneType;
    public float award;

    /**
     * award is not set by this constructor and stays 0.
     */
    public ZenvoVexViolationEvent(long eid, boolean violating, int violationSize,
            Base$BaseZenvoVexProto.ZenvoVexType zoneType) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE,
                WorldDataContainer$WorldEventProto.EventType.LIMIT_ZONE_VIOLATION, 0.0f);
        withId(eid);
        this.violationSize = violationSize;
        this.zoneType = zoneType;
        this.violating = violating;
    }
    public ZenvoVexViolationEvent(float award, long eid, boolean violating, int violationSize,
            Base$BaseZenvoVexProto.ZenvoVexType zoneType) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE,
                WorldDataContainer$WorldEventProto.EventType.LIMIT_ZONE_VIOLATION, 0.0f);

        withId(eid);

        this.award = award;
        this.violationSize = violationSize;
        this.zoneType = zoneType;
        this.violating = violating;
    }

    public ZenvoVexViolationEvent(WorldDataContainer$WorldEventProto proto) {
        super(proto);
    }

    @Override
    public void setPayload(byte[] payloadData) {
        try {
            WorldDataContainer$ViolationStateEventProto payload =
                    WorldDataContainer$ViolationStateEventProto.parseFrom(payloadData);

            this.violating = payload.getViolating();
            this.violationSize = payload.getViolationSize();
            this.zoneType = payload.getZoneType();
            this.award = payload.getMultipleAward();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public byte[] getPayloadData() {
        // zoneType must be non-null here, as protobuf builders reject a null enum value.
        return (WorldDataContainer$ViolationStateEventProto.newBuilder()
                .setViolating(violating)
                .setViolationSize(violationSize)
                .setZoneType(zoneType)
                .setMultipleAward(award)
        ).build().toByteArray();
    }

    public float getMultipleAward() {
        return award;
    }

    public int getViolationSize() {
        return violationSize;
    }

    public Base$BaseZenvoVexProto.ZenvoVexType getZoneType() {
        return zoneType;
    }

    public boolean isViolating() {
        return violating;
    }
}
