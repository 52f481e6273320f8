/*
 * Holds the five numbers that place and size the dyno rollers, and moves them between this object
 * and their protobuf message. loadProto fills the fields from a parsed message, toProto builds a
 * new message from them, and parseProto only decodes bytes, so a caller must pass its result to
 * loadProto. Wrapping into the world's generic params format is handed to WorldParamsConverter
 * with this object as input.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.RollersDataContainer$RollersDataParams;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldParamsProto;

/**
 * Creation parameters of the dyno rollers: position, roller radius, distance between the two
 * rollers (the car's wheel base) and the carcass width of the tyre on them.
 */
public class DynoRollersParams implements WorldParamsSource<RollersDataContainer$RollersDataParams> {

    private float x;
    private float y;
    private float radius;
    private float distance;
    private float carcassWidth;

    @Override
    public TrackObjectType getWorldData() {
        return TrackObjectType.DYNO_ROLLERS;
    }

    @Override
    public WorldDataContainer$WorldParamsProto getWorldParams() {
        // The converter gets this object itself, so it sees the type and message these methods
        // give.
        return WorldParamsConverter.buildWorldParams(this);
    }

    @Override
    public void setWorldParams(WorldDataContainer$WorldParamsProto worldParams) {
        WorldParamsConverter.applyWorldParams(this, worldParams);
    }

    @Override
    public void loadProto(RollersDataContainer$RollersDataParams proto) {
        // Every field is overwritten, so nothing from an earlier load survives.
        x = proto.getX();
        y = proto.getY();
        radius = proto.getRadius();
        distance = proto.getDistance();
        carcassWidth = proto.getCarcassWidth();
    }

    @Override
    public RollersDataContainer$RollersDataParams parseProto(byte[] data) throws InvalidProtocolBufferException {
        // Malformed bytes throw here; the parsed message is returned and this object's fields stay
        // unchanged.
        return RollersDataContainer$RollersDataParams.parseFrom(data);
    }

    @Override
    public RollersDataContainer$RollersDataParams toProto() {
        // Sets the same five fields loadProto reads, so loadProto(toProto()) gives back equal
        // values.
        return RollersDataContainer$RollersDataParams.newBuilder()
                .setX(x)
                .setY(y)
                .setRadius(radius)
                .setDistance(distance)
                .setCarcassWidth(carcassWidth)
                .build();
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setCarcassWidth(float carcassWidth) {
        this.carcassWidth = carcassWidth;
    }

    /** Distance between the two rollers. */
    public float getWheelBase() {
        return distance;
    }

    public float getRollerRadius() {
        return radius;
    }

    public float getRollerWidth() {
        // The roller width is the tyre's carcass width, not a separate roller size.
        return carcassWidth;
    }
}
