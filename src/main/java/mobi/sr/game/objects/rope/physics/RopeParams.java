/*
 * Carries the ids of the two cars a rope links, with -1 meaning unset, and converts them to and
 * from the rope params protobuf message. The setters return this so both ids can be set in one
 * chained call.
 */
package mobi.sr.game.objects.rope.physics;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.RopeDataContainer$RopeParamsProto;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.world.WorldParams;

public class RopeParams implements WorldParams<RopeDataContainer$RopeParamsProto> {

    private long carID1 = -1;
    private long carID2 = -1;

    public RopeParams setCarID1(long carID1) {
        this.carID1 = carID1;
        return this;
    }

    public RopeParams setCarID2(long carID2) {
        this.carID2 = carID2;
        return this;
    }

    public long getCarID1() {
        return carID1;
    }

    public long getCarID2() {
        return carID2;
    }

    @Override
    public TrackObjectType getDataType() {
        return TrackObjectType.ROPE;
    }

    @Override
    public RopeDataContainer$RopeParamsProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return RopeDataContainer$RopeParamsProto.parseFrom(data);
    }

    @Override
    public void fromProto(RopeDataContainer$RopeParamsProto src) {

        // Both ids are replaced from the message.
        carID1 = src.getCarid1();
        carID2 = src.getCarid2();
    }

    @Override
    public RopeDataContainer$RopeParamsProto toProto() {
        RopeDataContainer$RopeParamsProto.Builder cb = RopeDataContainer$RopeParamsProto.newBuilder();
        // Both ids are always written, including -1 when unset.
        cb.setCarid1(carID1).setCarid2(carID2);
        return cb.build();
    }

    @Override
    public void reset() {
        // -1 is the unset value, the same as the field initialisers.
        carID1 = -1;
        carID2 = -1;
    }

    @Override
    public RopeDataContainer$RopeParamsProto parse(byte[] data) throws InvalidProtocolBufferException {
        return RopeDataContainer$RopeParamsProto.parseFrom(data);
    }

    }
