package mobi.sr.game.objects.viewport.physics;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.a.d.a.az;
import mobi.sr.a.d.a.bb;
import mobi.sr.game.car.physics.data.WorldDataObject;

/**
 * Holds one viewport's values in public fields. The id comes from parseProto, not from the
 * message.
 */
public class WorldViewportData implements ViewportData {
    public long id;
    public long userId;
    public long targetId;
    public float x;
    public float y;
    public float width;
    public float height;

    @Override
    public long getId() {
        return id;
    }

    @Override
    public az.a parseProto(long id, byte[] data) throws InvalidProtocolBufferException {
        // The id is stored before decoding, so it is kept even when the bytes fail to parse and
        // the method throws.
        this.id = id;
        return az.a.a(data);
    }

    @Override
    public void copy(WorldDataObject<? extends GeneratedMessageV3> src) {
        // The cast throws ClassCastException if src is any other WorldDataObject implementation.
        WorldViewportData data = (WorldViewportData) src;


    }

    @Override
    public bb.r getType() {
        return null;
    }

    @Override
    public az.a parse(byte[] data) throws InvalidProtocolBufferException {
        return az.a.a(data);
    }

    @Override
    public void reset() {

    }

    @Override
    public az.a toProto() {
        return null;
    }

    @Override
    public void fromProto(az.a proto) {

    }

    @Override
    public long getUserId() {
        return 0;
    }

    @Override
    public long getTargetId() {
        return 0;
    }

    @Override
    public float getX() {
        return 0;
    }

    @Override
    public float getY() {
        return 0;
    }

    @Override
    public float getWidth() {
        return 0;
    }

    @Override
    public float getHeight() {
        return 0;
    }
}
