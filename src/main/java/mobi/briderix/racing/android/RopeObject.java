/*
 * Rope track object holding an id and a polyline of points stored as x,y pairs in a
 * FloatPairArray. Points are added or overwritten from Vector2s, converted to and from
 * RopeDataProto parts in order, averaged by getCenter, and copied from another rope by
 * setParentObject. The wrapping world-object proto and raw byte parsing are handled by
 * WorldObjectCodec and ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.RopeDataContainer$RopeDataProto;
import mobi.sr.common.proto.compiled.RopeDataContainer$RopePart;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;

public class RopeObject implements AbstractRopeObject {

    /**
     * -1 marks a rope with no id assigned; reset restores it.
     */
    public long ropeId = -1;
    public FloatPairArray points = new FloatPairArray();

    public RopeObject() {

    }

    // -----------------------------------------------------------------------------------------------------------------
    // METHODS
    // -----------------------------------------------------------------------------------------------------------------

    public void addPoint(Vector2 point) {
        // Copies the coordinates, so later changes to the Vector2 do not affect the rope.
        getPoints().add(point.x, point.y);
    }

    /**
     * Overwrites the pair at an index that already exists; it does not append.
     */
    public void setPoint(int index, Vector2 point) {
        getPoints().setX(index, point.x);
        getPoints().setY(index, point.y);
    }

    // -----------------------------------------------------------------------------------------------------------------
    // GETTERS / SETTERS
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    public long getId() {
        return ropeId;
    }

    public void setId(long id) {
        this.ropeId = id;
    }

    @Override
    public TrackObjectType getType() {
        return TrackObjectType.ROPE;
    }

    @Override
    public FloatPairArray getPoints() {
        return points;
    }

    @Override
    public void reset() {
        getPoints().clear();
        this.ropeId = -1;
    }

    // -----------------------------------------------------------------------------------------------------------------
    // PROTO
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    public RopeDataContainer$RopeDataProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return RopeDataContainer$RopeDataProto.parseFrom(bytes);
    }

    @Override
    public RopeDataContainer$RopeDataProto parseFrom(long id, byte[] bytes) throws InvalidProtocolBufferException {
        // The id is set before parsing, so it is already updated if parseFrom throws.
        this.ropeId = id;
        return RopeDataContainer$RopeDataProto.parseFrom(bytes);
    }

    @Override
    public RopeDataContainer$RopeDataProto toProto() {
        final RopeDataContainer$RopeDataProto.Builder builder = RopeDataContainer$RopeDataProto.newBuilder();
        // One part builder is reused; each build() takes a snapshot of its current x and y, so
        // earlier parts are not affected.
        final RopeDataContainer$RopePart.Builder partProto = RopeDataContainer$RopePart.newBuilder();

        // Parts are written in point order, so loadProto reads them back in the same sequence.
        for (int i = 0; i < getPoints().pairCount(); i++) {

            partProto.setX(getPoints().xAt(i));
            partProto.setY(getPoints().yAt(i));

            builder.addParts(partProto.build());
        }

        return builder.build();
    }

    @Override
    public void loadProto(RopeDataContainer$RopeDataProto proto) {
        final RopeDataContainer$RopeDataProto ropeData = proto;

        // Parts are appended after any existing points, so call reset first to replace a rope
        // rather than extend it.
        for (int i = 0; i < ropeData.getPartsCount(); i++) {
            getPoints().add(ropeData.getParts(i).getX(), ropeData.getParts(i).getY());
        }

    }

    @Override
    public Vector2 getPoint(int index) {
        // Returns a new Vector2 on every call.
        return new Vector2(getPoints().xAt(index), getPoints().yAt(index));
    }

    @Override
    public Vector2 getCenter() {
        final FloatPairArray points = this.getPoints();

        // Returns null when the rope has no points, which also avoids dividing by zero.
        if (points.size == 0) {
            return null;
        }

        float xSum = 0;
        float ySum = 0;

        for (int i = 0; i < points.pairCount(); i++) {
            xSum += points.xAt(i);
            ySum += points.yAt(i);
        }

        // Computes the mean of all points; for example, (0,0) and (4,2) give (2,1).
        float x = xSum / (float) points.pairCount();
        float y = ySum / (float) points.pairCount();

        return new Vector2(x, y);
    }

    @Override
    public void setParentObject(WorldDataObject<? extends GeneratedMessageLite> from) {
        // The source must be a RopeObject, or the cast throws ClassCastException. Only the points
        // are copied, and ropeId is left as it is.
        RopeObject ropeObject = (RopeObject) from;

        // Clears the points first, so the result is an exact copy and not appended to old points.
        this.points.clear();

        for (int i = 0; i < ropeObject.points.pairCount(); i++) {
            this.points.add(ropeObject.points.xAt(i), ropeObject.points.yAt(i));
        }
    }

    @Override
    public void setProto(WorldDataContainer$WorldDataObjectProto proto) {
        WorldObjectCodec.setProto(this, proto);
    }

    @Override
    public WorldDataContainer$WorldDataObjectProto getProto() {
        return WorldObjectCodec.getProto(this);
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        // Any Throwable from parsing, checked ones included, is rethrown unchanged without being
        // wrapped.
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
