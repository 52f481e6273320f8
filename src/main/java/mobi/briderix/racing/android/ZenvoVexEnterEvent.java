package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.WorldDataContainer$EnterZenvoVexEventProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldEventProto;

public class ZenvoVexEnterEvent extends WorldEvent {

    public AbstractZenvoVex zenvoVex;

    /**
     * Uses the fixed RACE event class and LIMIT_ZONE_ENTER type.
     */
    public ZenvoVexEnterEvent(long carId, AbstractZenvoVex zenvoVex) {
        super(WorldDataContainer$WorldEventProto.EventClass.RACE, WorldDataContainer$WorldEventProto.EventType.LIMIT_ZONE_ENTER, 0.0f);

        withCarId(carId);

        this.zenvoVex = zenvoVex;
    }

    /**
     * zenvoVex stays null until setPayload runs.
     */
    public ZenvoVexEnterEvent(WorldDataContainer$WorldEventProto proto) {
        super(proto);
    }

    @Override
    public void setPayload(byte[] bytes) {
        // A malformed payload is reported and swallowed. zenvoVex then keeps its previous value,
        // as it also does when the proto has no zone.
        try {
            WorldDataContainer$EnterZenvoVexEventProto proto = WorldDataContainer$EnterZenvoVexEventProto.parseFrom(bytes);
            if (proto.hasBaseZenvoVex()) {
                this.zenvoVex = ZenvoVexFactory.fromProto(proto.getBaseZenvoVex());
            }
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public byte[] getPayloadData() {
        WorldDataContainer$EnterZenvoVexEventProto.EnterZenvoVexEventBuilder builder = WorldDataContainer$EnterZenvoVexEventProto.newBuilder();

        // A null zone writes an empty message, which setPayload reads back without changing
        // zenvoVex.
        if (zenvoVex != null) {
            builder.setBaseZenvoVex2(zenvoVex.getZone().toProto());
        }

        return builder.build().toByteArray();
    }

    public AbstractZenvoVex getZenvoVex() {
        return zenvoVex;
    }
}
