/*
 * Holds rope geometry as an ordered list of x,y points plus a world id, and converts it to and
 * from the rope protobuf message, with one part per point. Points are appended in order, read or
 * overwritten by index, and averaged to give a centre; reset empties them and sets the id back to
 * -1.
 */
package mobi.sr.game.objects.rope.physics;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.RopeDataContainer$RopeDataProto;
import mobi.sr.common.proto.compiled.RopeDataContainer$RopePart;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.car.physics.data.WorldDataObject;
import mobi.sr.game.ground.physics.PointFloatArray;

public class RopeData implements IRopeData {

    private PointFloatArray points;
    private long id = -1;

    public RopeData() {
        points = new PointFloatArray();
    }

    @Override
    public PointFloatArray getPoints() {
        return points;
    }

    @Override
    public Vector2 getPoint(int crdIndex) {
        // Returns a new vector on each call, so callers may change it without touching the stored
        // point.
        return new Vector2(getPoints().getX(crdIndex),getPoints().getY(crdIndex));
    }

    public void setPoint(int crdIndex, Vector2 coordinate) {
        getPoints().setX(crdIndex, coordinate.x);
        getPoints().setY(crdIndex, coordinate.y);
    }

    @Override
    public Vector2 getMiddlePoint() {
        PointFloatArray points = getPoints();
        // Empty data has no middle, so null is returned and callers must check for it.
        if(points.size == 0){
            return null;
        }
        // Plain average of all points; e.g. (0,0), (2,0) and (4,6) give (2,2).
        float middleX = 0;
        float middleY = 0;
        for (int i = 0; i < points.getPointCount(); i++) {
            middleX += points.getX(i);
            middleY += points.getY(i);
        }
        middleX /= (float)points.getPointCount();
        middleY /= (float)points.getPointCount();
        return new Vector2(middleX,middleY);
    }

    public void addPoint(Vector2 point){
        getPoints().add(point.x,point.y);
    }

    /**
     * A fresh instance is used because fromProto appends to any existing points.
     */
    public static RopeData newInstance(RopeDataContainer$RopeDataProto proto) {
        RopeData data = new RopeData();
        data.fromProto(proto);
        return data;
    }

    @Override
    public void fromProto(RopeDataContainer$RopeDataProto proto) {
        // Parts are appended rather than replacing existing points, so calling this on filled data
        // adds them after the old points.
        for (int i = 0; i < proto.getPartsCount(); i++) {
            PointFloatArray points = getPoints();
            points.add(proto.getParts(i).getX(), proto.getParts(i).getY());
        }
    }


    @Override
    public void reset() {
        getPoints().clear();
        id = -1;
    }

    @Override
    public RopeDataContainer$RopeDataProto parse(byte[] data) throws InvalidProtocolBufferException {
        return RopeDataContainer$RopeDataProto.parseFrom(data);
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TrackObjectType getType() {
        return TrackObjectType.ROPE;
    }

    /**
     * Records the id while parsing; parse alone leaves the id unchanged.
     */
    @Override
    public RopeDataContainer$RopeDataProto parseProto(long id, byte[] data) throws InvalidProtocolBufferException {
        this.id = id;
        return RopeDataContainer$RopeDataProto.parseFrom(data);
    }

    @Override
    public void copy(WorldDataObject<? extends MessageLite> src) {
        // The source is cast to RopeData, so any other WorldDataObject throws ClassCastException;
        // only the points are copied and this object's id is kept.
        RopeData r_src = (RopeData) src;
        PointFloatArray points = this.points;
        points.clear();

        for (int i = 0; i < r_src.points.getPointCount(); i++) {
            points.add(r_src.points.getX(i), r_src.points.getY(i));
        }
    }

    @Override
    public RopeDataContainer$RopeDataProto toProto() {
        RopeDataContainer$RopeDataProto.Builder d = RopeDataContainer$RopeDataProto.newBuilder();
        // One part builder is reused: both fields are set before every build, and each build
        // yields a separate message.
        RopeDataContainer$RopePart.Builder builder = RopeDataContainer$RopePart.newBuilder();
        for (int i = 0; i < getPoints().getPointCount(); i++) {
            builder.setX(getPoints().getX(i));
            builder.setY(getPoints().getY(i));
            d.addParts(builder.build());
        }
        return d.build();
    }

    public void setId(long id) {
        this.id = id;
    }
}
