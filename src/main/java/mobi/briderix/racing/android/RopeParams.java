/*
 * World object params for a rope between two cars, holding only the two car ids. loadProto and
 * toProto copy exactly those ids, so they round-trip unchanged. World params and generic proto
 * handling are delegated to WorldParamsConverter and ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.RopeDataContainer$RopeParamsProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;

public class RopeParams implements WorldParamsSource<RopeDataContainer$RopeParamsProto> {

    /**
     * Both ids stay -1 until loadProto sets them.
     */
    private long carId1 = -1;
    private long carId2 = -1;

    @Override
    public TrackObjectType getWorldData() {
        return TrackObjectType.ROPE;
    }

    @Override
    public WorldDataContainer$WorldParamsProto getWorldParams() {
        return WorldParamsConverter.buildWorldParams(this);
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public void loadProto(RopeDataContainer$RopeParamsProto paramsProto) {
        // Overwrites both ids with the values the proto carries.
        carId1 = paramsProto.getCarid1();
        carId2 = paramsProto.getCarid2();
    }

    @Override
    public void setWorldParams(WorldDataContainer$WorldParamsProto worldParams) {
        WorldParamsConverter.applyWorldParams(this, worldParams);
    }

    public long getCarId1() {
        return carId1;
    }

    public long getCarId2() {
        return carId2;
    }

    @Override
    public RopeDataContainer$RopeParamsProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return RopeDataContainer$RopeParamsProto.parseFrom(data);
    }

    /**
     * Same parse as parseProto, but without the override; malformed bytes throw
     * InvalidProtocolBufferException.
     */
    public RopeDataContainer$RopeParamsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return RopeDataContainer$RopeParamsProto.parseFrom(data);
    }

    @Override
    public RopeDataContainer$RopeParamsProto toProto() {
        // The -1 defaults are not checked and are written as they are.
        RopeDataContainer$RopeParamsProto.Builder builder = RopeDataContainer$RopeParamsProto.newBuilder()
                .setCarid1(carId1)
                .setCarid2(carId2);
        return builder.build();
    }
}
