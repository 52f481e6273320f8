/*
 * Mutable holder for a viewport rectangle plus user and target ids, converted to and from the
 * viewport params proto. Setters return this so calls chain, as in new
 * ViewportParams().setX(x).setY(y). fromProto overwrites all six fields from a parsed message, and
 * toProto builds a new message from the current fields, so a round trip keeps every value. reset
 * zeroes everything, which is also the state of a freshly constructed instance.
 */
package mobi.sr.game.objects.viewport.physics;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.ViewportDataContainer$ViewportParamsProto;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.game.world.WorldParams;

public class ViewportParams implements WorldParams<ViewportDataContainer$ViewportParamsProto> {
    private float x;
    private float y;
    private float width;
    private float height;
    private long userId;
    private long targetId;

    public float getX() {
        return x;
    }

    public ViewportParams setX(float x) {
        this.x = x;
        return this;
    }

    public float getY() {
        return y;
    }

    public ViewportParams setY(float y) {
        this.y = y;
        return this;
    }

    public float getWidth() {
        return width;
    }

    public ViewportParams setWidth(float width) {
        this.width = width;
        return this;
    }

    public float getHeight() {
        return height;
    }

    public ViewportParams setHeight(float height) {
        this.height = height;
        return this;
    }

    public long getUserId() {
        return userId;
    }

    public ViewportParams setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public long getTargetId() {
        return targetId;
    }

    public ViewportParams setTargetId(long targetId) {
        this.targetId = targetId;
        return this;
    }


    @Override
    public TrackObjectType getDataType() {
        // Marks these parameters as belonging to the viewport object type.
        return TrackObjectType.VIEWPORT;
    }

    @Override
    public ViewportDataContainer$ViewportParamsProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        // Only decodes the bytes into a message and leaves the fields untouched until fromProto is
        // called with the result. A malformed buffer throws InvalidProtocolBufferException.
        return ViewportDataContainer$ViewportParamsProto.parseFrom(data);
    }

    @Override
    public void fromProto(ViewportDataContainer$ViewportParamsProto proto) {
        this.x = proto.getX();
        this.y = proto.getY();
        this.width = proto.getWidth();
        this.height = proto.getHeight();
        this.userId = proto.getUserId();
        this.targetId = proto.getTargetId();

    }

    @Override
    public ViewportDataContainer$ViewportParamsProto toProto() {
        // The built message is a snapshot, so later setter calls on this object do not change it.
        return ViewportDataContainer$ViewportParamsProto.newBuilder().setX(x).setY(y).setWidth(width).setHeight(height).setUserId(userId).setTargetId(targetId).build();
    }

    @Override
    public void reset() {
        // After reset, toProto yields a message with zero coordinates, zero size and zero ids.
        this.x = 0;
        this.y = 0;
        this.width = 0;
        this.height = 0;
        this.userId = 0;
        this.targetId = 0;
    }

    @Override
    public ViewportDataContainer$ViewportParamsProto parse(byte[] data) throws InvalidProtocolBufferException {
        // Decodes exactly as parseProto does; both overrides are required by the WorldParams
        // contract.
        return ViewportDataContainer$ViewportParamsProto.parseFrom(data);
    }
}
