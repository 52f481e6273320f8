package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.TrailerDataContainer$TrailerDataProto;
import mobi.sr.common.proto.compiled.TrailerDataContainer$Wheel;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;

/**
 * State of a trailer in the world: its rear wheel (position and angle), its body box (size) and
 * the position, size, scale and rotation it is drawn with. Only the rear wheel goes through the
 * proto; the id and the other values never do.
 */
public class TrailerState implements TrailerDataHolder {

    public long id = -1;
    /** Rear wheel position; getPosition and getWheelPosition both return it. */
    public final Vector2 position = new Vector2();
    /** Rear wheel angle in radians. */
    public float wheelAngle;
    public float boxWidth;
    public float boxHeight;
    public float width;
    public float height;
    public float x;
    public float y;
    public float scale;
    /** The drawn width; the chassis angle in degrees is kept in scale. */
    public float rotation;
    public final CarStaticData.Wheel wheel = new CarStaticData.Wheel();

    public TrailerState() {
        wheel.diskSize = 0.1709f;
        wheel.diskRadius = 14;
        wheel.tiresHeight = 0.07525f;
        wheel.rimSize = 0.0f;
        wheel.razval = 0.0f;
        // The outer wheel radius is disk plus tire: 0.1709 + 0.07525 = 0.24615.
        wheel.totalRadius = wheel.diskSize + wheel.tiresHeight;
        wheel.isTires = true;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TrackObjectType getType() {
        return TrackObjectType.TRAILER;
    }

    @Override
    public void reset() {
        // The wheel dimensions are kept.
        id = -1;
        position.set(0, 0);
        wheelAngle = 0;
        boxWidth = 0;
        boxHeight = 0;
        width = 0;
        x = 0;
        y = 0;
        scale = 0;
        rotation = 0;
        height = 0;
    }

    @Override
    public void setWidth(float width) {
        this.width = width;
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public void setHeight(float height) {
        this.height = height;
    }

    @Override
    public float getHeight() {
        return height;
    }

    @Override
    public void setX(float x) {
        this.x = x;
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public void setY(float y) {
        this.y = y;
    }

    @Override
    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    /**
     * The rear wheel position itself, not a copy: changing it moves the wheel.
     */
    @Override
    public Vector2 getPosition() {
        return position;
    }

    @Override
    public float getRotation() {
        return rotation;
    }

    @Override
    public void setRotation(float angleDegrees) {
        this.rotation = angleDegrees;
    }

    @Override
    public CarStaticData.Wheel getWheel() {
        return wheel;
    }

    @Override
    public Vector2 getWheelPosition() {
        return position;
    }

    @Override
    public void setWheelAngle(float wheelAngle) {
        this.wheelAngle = wheelAngle;
    }

    @Override
    public void setBoxWidth(float boxWidth) {
        this.boxWidth = boxWidth;
    }

    @Override
    public void setBoxHeight(float boxHeight) {
        this.boxHeight = boxHeight;
    }

    /**
     * Copies every value but the id from another trailer state.
     */
    @Override
    public void setParentObject(WorldDataObject<? extends GeneratedMessageLite> from) {
        TrailerState other = (TrailerState) from;
        position.set(other.position);
        wheelAngle = other.wheelAngle;
        boxWidth = other.boxWidth;
        boxHeight = other.boxHeight;
        width = other.width;
        height = other.height;
        x = other.x;
        y = other.y;
        scale = other.scale;
        rotation = other.rotation;
    }

    @Override
    public TrailerDataContainer$TrailerDataProto parseFrom(long id, byte[] data) throws InvalidProtocolBufferException {
        // The id is set before parsing, so it changes even when the bytes fail to parse.
        this.id = id;
        return TrailerDataContainer$TrailerDataProto.parseFrom(data);
    }

    @Override
    public TrailerDataContainer$TrailerDataProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return TrailerDataContainer$TrailerDataProto.parseFrom(bytes);
    }

    @Override
    public void loadProto(TrailerDataContainer$TrailerDataProto proto) {
        TrailerDataContainer$Wheel rearWheel = proto.getRearWheel();
        position.set(rearWheel.getX(), rearWheel.getY());
        wheelAngle = rearWheel.getAngle();
    }

    @Override
    public TrailerDataContainer$TrailerDataProto toProto() {
        TrailerDataContainer$Wheel.WheelBuilder wheelBuilder = TrailerDataContainer$Wheel.newBuilder();
        wheelBuilder.setX(position.x);
        wheelBuilder.setY(position.y);
        wheelBuilder.setAngle(wheelAngle);
        TrailerDataContainer$TrailerDataProto.TrailerDataProtoBuilder builder = TrailerDataContainer$TrailerDataProto.newBuilder();
        builder.setRearWheel(wheelBuilder.build());
        return builder.build();
    }

    @Override
    public void setProto(WorldDataContainer$WorldDataObjectProto proto) {
        WorldObjectCodec.setProto(this, proto);
    }

    @Override
    public WorldDataContainer$WorldDataObjectProto getProto() {
        return WorldObjectCodec.getProto(this);
    }
}
