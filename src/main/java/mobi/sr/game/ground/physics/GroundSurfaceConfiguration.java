/*
 * Holds the six parameters of a ground surface with chainable setters and converts them to and
 * from the protobuf track message. GroundSurface writes back into the same instance: configure
 * replaces column and the placement search moves startX. A configuration reused for another
 * surface therefore carries those adjusted values. Byte input that is null or fails to parse
 * yields null from valueOf rather than an exception.
 */
package mobi.sr.game.ground.physics;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.sr.common.proto.compiled.Track$GroundSurfaceConfigurationProto;

/**
 * Класс описывает параметры поварехности
 *
 */
public class GroundSurfaceConfiguration implements ProtoConvertor<Track$GroundSurfaceConfigurationProto> {

    
    public static final float FROM_START_WIDTH = -1.0f;
    
    public static final float FULL_WIDTH = -2.0f;
    /**
     * Начало поверхности
     */
    private float startX;
    /**
     * Ширина поверхности
     */
    private float width;
    /**
     * Глубина поверхности
     */
    private float depth;
    /**
     * Коэффициент трения
     */
    private float friction;
    /**
     * Коэффициент сопротивления
     */
    private float hardness;
    /**
     * Длинна сегментов разрушения
     */
    private float column;

    /**
     * Returns null both for null bytes and for bytes protobuf rejects, since the parse exception
     * is caught and dropped; callers must check the result.
     */
    public static GroundSurfaceConfiguration valueOf(byte[] bytes) {
        GroundSurfaceConfiguration result = null;
        if (bytes == null) {
            return null;
        }
        try {
            Track$GroundSurfaceConfigurationProto proto = Track$GroundSurfaceConfigurationProto.parseFrom(bytes);
            result = GroundSurfaceConfiguration.valueOf(proto);
        } catch (InvalidProtocolBufferException ex) {
        }
        return result;
    }

    /**
     * A null proto makes fromProto throw IllegalArgumentException.
     */
    public static GroundSurfaceConfiguration valueOf(Track$GroundSurfaceConfigurationProto proto) {
        GroundSurfaceConfiguration result = new GroundSurfaceConfiguration();
        result.fromProto(proto);
        return result;
    }

    /**
     * Fixed test values around the given startX; width is set to the FROM_START_WIDTH constant
     * rather than a measured width, and the 0.06 column is adjusted later by
     * GroundSurface.configure.
     */
    public static GroundSurfaceConfiguration createTest(float startX) {
        return new GroundSurfaceConfiguration()
                .setStartX(startX)
                .setColumn(0.06f)
                .setDepth(0.3f)
                .setFriction(0.25f)
                .setHardness(0.5f)
                .setWidth(FROM_START_WIDTH);
    }

    /**
     * @return the startX
     */
    public float getStartX() {
        return startX;
    }

    /**
     * @param startX the startX to set
     */
    public GroundSurfaceConfiguration setStartX(float startX) {
        // Also called by GroundSurface's placement search to shift the start in 0.1 steps.
        this.startX = startX;
        return this;
    }

    /**
     * @return the width
     */
    public float getWidth() {
        return width;
    }

    /**
     * @param width the width to set
     */
    public GroundSurfaceConfiguration setWidth(float width) {
        this.width = width;
        return this;
    }

    /**
     * @return the depth
     */
    public float getDepth() {
        return depth;
    }

    /**
     * @param depth the depth to set
     */
    public GroundSurfaceConfiguration setDepth(float depth) {
        this.depth = depth;
        return this;
    }

    /**
     * @return the friction
     */
    public float getFriction() {
        return friction;
    }

    /**
     * @param friction the friction to set
     */
    public GroundSurfaceConfiguration setFriction(float friction) {
        this.friction = friction;
        return this;
    }

    /**
     * @return the hardness
     */
    public float getHardness() {
        return hardness;
    }

    /**
     * @param hardness the hardness to set
     */
    public GroundSurfaceConfiguration setHardness(float hardness) {
        this.hardness = hardness;
        return this;
    }

    /**
     * @return the column
     */
    public float getColumn() {
        return column;
    }

    /**
     * @param column the column to set
     */
    public GroundSurfaceConfiguration setColumn(float column) {
        // Also called by GroundSurface.configure to store the column length rounded to tile the
        // width.
        this.column = column;
        return this;
    }
    
    @Override
    public void fromProto(Track$GroundSurfaceConfigurationProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        // Copies all six fields, overwriting current values; toProto writes the same six back, so
        // a round trip keeps them.
        startX = proto.getStartX();
        width = proto.getWidth();
        depth = proto.getDepth();
        friction = proto.getFriction();
        hardness = proto.getHardness();
        column = proto.getColumn();
    }

    @Override
    public Track$GroundSurfaceConfigurationProto toProto() {
        return Track$GroundSurfaceConfigurationProto.newBuilder()
                .setStartX(startX)
                .setWidth(width)
                .setDepth(depth)
                .setFriction(friction)
                .setHardness(hardness)
                .setColumn(column)
                .build();
    }

    @Override
    public Track$GroundSurfaceConfigurationProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        // Only parses; the fields of this object are not changed, so fromProto must be called with
        // the result to load them.
        return Track$GroundSurfaceConfigurationProto.parseFrom(bytes);
    }

    /**
     * Does nothing; fields keep their values.
     */
    @Override
    public void reset() {
    }
    
    @Override
    public String toString() {
        // Lists every field; IlleageGroundSurfaceConfiguration puts this text at the start of its
        // message.
        return "GroundSurfaceConfiguration{" + "startX=" + startX + ", width=" + width + ", depth=" + depth + ", friction=" + friction + ", hardness=" + hardness + ", column=" + column + '}';
    }
}
