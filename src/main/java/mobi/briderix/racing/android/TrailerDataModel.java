/*
 * Holds a trailer's car id and converts it to and from a TrailerDataParams proto. Generic byte
 * parsing and applying go through ProtoCodec2, and world-params conversion goes through
 * WorldParamsConverter. The object reports itself as TRAILER world data.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.TrailerDataContainer$TrailerDataParams;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;

public class TrailerDataModel implements WorldParamsSource {

    /**
     * -1 means no car until setCarId or a loaded proto sets one.
     */
    public long carId = -1L;

    @Override
    public TrailerDataContainer$TrailerDataParams parseProto(byte[] protoBytes)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return TrailerDataContainer$TrailerDataParams.parseFrom(protoBytes);
    }

    /**
     * Same parse as parseProto, without being an override.
     */
    public TrailerDataContainer$TrailerDataParams parseFrom(byte[] protoBytes)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return TrailerDataContainer$TrailerDataParams.parseFrom(protoBytes);
    }

    @Override
    public TrailerDataContainer$TrailerDataParams toProto() {
        TrailerDataContainer$TrailerDataParams.TrailerDataParamsBuilder builder
                = TrailerDataContainer$TrailerDataParams.newBuilder();
        builder.setCarID(carId);
        return builder.build();
    }

    @Override
    public void loadProto(Object params) {
        // params must be a TrailerDataParams; any other type throws ClassCastException.
        setParams((TrailerDataContainer$TrailerDataParams) params);
    }

    public void setParams(TrailerDataContainer$TrailerDataParams params) {
        carId = params.getCarID();
    }

    @Override
    public Object applyProto(Object source) {
        return ProtoCodec2.applyProto(this, source);
    }

    @Override
    public Object parseBytes(byte[] protoBytes) {
        // Any Throwable from ProtoCodec2, including a checked InvalidProtocolBufferException,
        // propagates unchanged, without being wrapped.
        try {
            return ProtoCodec2.parseBytes(this, protoBytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    @Override
    public WorldDataContainer$WorldParamsProto getWorldParams() {
        return WorldParamsConverter.buildWorldParams(this);
    }

    @Override
    public void setWorldParams(WorldDataContainer$WorldParamsProto params) {
        WorldParamsConverter.applyWorldParams(this, params);
    }

    @Override
    public TrackObjectType getWorldData() {
        return TrackObjectType.TRAILER;
    }

    public long getCarId() {
        return carId;
    }

    /**
     * Returns this so calls can be chained.
     */
    public TrailerDataModel setCarId(long carId) {
        this.carId = carId;
        return this;
    }

}
