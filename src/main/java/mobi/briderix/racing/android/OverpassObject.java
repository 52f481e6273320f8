/*
 * World object reporting type OVERPASS that keeps a 2D position and a distance. It converts them
 * to and from an OverpassParamsProto: toProto writes all three values and loadProto reads them
 * back. World-level parameters go through WorldParamsConverter in both directions.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.ObjectDataContainer$OverpassParamsProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;

public class OverpassObject implements WorldParamsSource<ObjectDataContainer$OverpassParamsProto> {
    public float distance;

    /**
     * getPosition returns this live vector, but loadProto replaces it with a new one. A vector
     * obtained before a load therefore stops tracking the object.
     */
    public com.badlogic.gdx.math.Vector2 position = new com.badlogic.gdx.math.Vector2();

    /** {@inheritDoc} */
    @Override
    public TrackObjectType getWorldData() {
        return TrackObjectType.OVERPASS;
    }

    /** {@inheritDoc} */
    @Override
    public WorldDataContainer$WorldParamsProto getWorldParams() {
        return WorldParamsConverter.buildWorldParams(this);
    }

    /** {@inheritDoc} */
    public ObjectDataContainer$OverpassParamsProto parseFrom(
            final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        // Same parse as parseProto.
        return ObjectDataContainer$OverpassParamsProto.parseFrom(data);
    }

    /** {@inheritDoc} */
    @Override
    public ObjectDataContainer$OverpassParamsProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return ObjectDataContainer$OverpassParamsProto.parseFrom(data);
    }

    /** {@inheritDoc} */
    @Override
    public ObjectDataContainer$OverpassParamsProto toProto() {
        final ObjectDataContainer$OverpassParamsProto.OverpassParamsBuilder builder =
                ObjectDataContainer$OverpassParamsProto.newBuilder();

        // The position is written component by component, so the proto holds no reference to the
        // vector.
        builder.setPosX(position.x).setPosY(position.y)
                .setDistance(distance);

        return builder.build();
    }

    /** {@inheritDoc} */
    @Override
    public void loadProto(
            final ObjectDataContainer$OverpassParamsProto proto) {
        // Позиция меняется, только если она задана
        if (proto.hasPosX() || proto.hasPosY()) {
            // If only one coordinate is present, the other takes the proto's default value for
            // that field.
            position = new com.badlogic.gdx.math.Vector2(proto.getPosX(), proto.getPosY());
        }

        // distance is always overwritten, and takes the proto's default when absent.
        distance = proto.getDistance();
    }

    /** {@inheritDoc} */
    @Override
    public void setWorldParams(
            final WorldDataContainer$WorldParamsProto proto) {
        WorldParamsConverter.applyWorldParams(this, proto);
    }

    public com.badlogic.gdx.math.Vector2 getPosition() {
        return position;
    }

    public float getDistance() {
        return distance;
    }
}
