package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$ZenvoVexStopEventProto;

public class ZenvoVexStopEvent extends WorldEvent {

    public Base$BaseZenvoVexProto.ZenvoVexType type;

    /**
     * Uses the fixed RACE event class and LIMIT_ZONE_STOP type; the zone type travels in the
     * payload.
     */
    public ZenvoVexStopEvent(Base$BaseZenvoVexProto.ZenvoVexType type) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, WorldDataContainer$WorldEventProto.EventType.LIMIT_ZONE_STOP, 0.0f);

        this.type = type;
    }

    /**
     * type stays null until setPayload runs.
     */
    public ZenvoVexStopEvent(WorldDataContainer$WorldEventProto proto) {
        super(proto);
    }

    @Override
    public void setPayload(byte[] bytes) {
        // A malformed payload is reported and swallowed; type then keeps its previous value.
        try {
            WorldDataContainer$ZenvoVexStopEventProto proto = WorldDataContainer$ZenvoVexStopEventProto.parseFrom(bytes);
            if (proto.hasZoneType()) {
                this.type = proto.getZoneType();
            }
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public byte[] getPayloadData() {
        WorldDataContainer$ZenvoVexStopEventProto.ZenvoVexStopEventBuilder builder = WorldDataContainer$ZenvoVexStopEventProto.newBuilder();

        if (type != null) {
            builder.setZoneType(type);
        }

        return builder.build().toByteArray();
    }

    public Base$BaseZenvoVexProto.ZenvoVexType getType() {
        return type;
    }
}
