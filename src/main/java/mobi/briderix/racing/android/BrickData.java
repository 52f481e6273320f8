/*
 * Holds one brick's position, size, angle, health and state flags, and converts them to and from
 * protobuf form. toProto writes every field except the id. parseFrom records an id and parses
 * bytes, and loadProto then copies a parsed message into the fields. WorldObjectCodec and
 * ProtoCodec2 handle the wrapped world-object form, and reset returns the brick to its defaults so
 * an instance can be reused.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.BrickDataContainer$BrickDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;

public class BrickData implements BrickDataView {
    public float angle;
    public boolean broken = false;
    /**
     * -1 marks a brick that has no id yet, and reset restores it.
     */
    public long brickId = -1;
    public float height;
    /**
     * Health starts full at 1.0, which is also the value reset restores.
     */
    public float health = 1.0f;
    public boolean onGround = false;
    public float width;
    public float x;
    public float y;

    @Override
    public void setRotation(float angle) {
        this.height = angle;
    }

    @Override
    public float getWidth() {
        return this.width;
    }

    @Override
    public float getHeight() {
        return this.height;
    }

    @Override
    public void setDepth(float z) {
        this.width = z;
    }

    @Override
    public void setScale(float scale) {
        this.x = scale;
    }

    @Override
    public float getX() {
        return this.x;
    }

    @Override
    public float getY() {
        return this.y;
    }

    @Override
    public void setAlpha(float alpha) {
        this.y = alpha;
    }

    @Override
    public float getSpeed() {
        return this.angle;
    }

    @Override
    public void setSpeed(float speed) {
        this.angle = speed;
    }

    @Override
    public void reset() {
        this.brickId = -1L;
        this.x = 0.0f;
        this.y = 0.0f;
        this.width = 0.0f;
        this.height = 0.0f;
        this.angle = 0.0f;
        this.broken = false;
        this.onGround = false;
        this.health = 1.0f;
    }

    @Override
    public long getId() {
        return this.brickId;
    }

    @Override
    public BrickDataContainer$BrickDataProto toProto() {
        BrickDataContainer$BrickDataProto.BrickDataProtoBuilder builder;
        builder = BrickDataContainer$BrickDataProto.newBuilder().setX(this.x).setY(this.y).setWidth(this.width).setHeight(this.height).setAngle(this.angle).setBroken(this.broken).setHealth(this.health).setOnGround(this.onGround);
        return builder.build();
    }

    @Override
    public BrickDataContainer$BrickDataProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return BrickDataContainer$BrickDataProto.parseFrom(data);
    }

    @Override
    public BrickDataContainer$BrickDataProto parseFrom(long id, byte[] data) throws InvalidProtocolBufferException {
        this.brickId = id;
        return BrickDataContainer$BrickDataProto.parseFrom(data);
    }

    @Override
    public boolean isVisible() {
        return this.broken;
    }

    @Override
    public void setActive(boolean active) {
        this.broken = active;
    }

    @Override
    public boolean isActive() {
        return this.onGround;
    }

    @Override
    public TrackObjectType getType() {
        return TrackObjectType.BRICK;
    }

    @Override
    public void loadProto(BrickDataContainer$BrickDataProto proto) {
        // reset also sets brickId back to -1 and no proto field holds it, so the id that parseFrom
        // stored is kept across the reset.
        final long keptId = this.brickId;
        reset();
        this.brickId = keptId;
        this.x = proto.getX();
        this.y = proto.getY();
        this.width = proto.getWidth();
        this.height = proto.getHeight();
        this.angle = proto.getAngle();
        this.broken = proto.getBroken();
        this.health = proto.getHealth();
        this.onGround = proto.getOnGround();
    }

    @Override
    public void setHidden(boolean visible) {
        this.onGround = visible;
    }

    @Override
    public WorldDataContainer$WorldDataObjectProto getProto() {
        return WorldObjectCodec.getProto(this);
    }

    @Override
    public Object parseBytes(byte[] bArr) {
        try {
            return ProtoCodec2.parseBytes(this, bArr);
        } catch (Throwable t) {
            // sneakyThrow never returns, and the throw keyword only lets the compiler see that
            // this path ends.
            throw sneakyThrow(t);
        }
    }

    public Object toBinary(Object obj) {
        return ProtoCodec2.applyProto(this, obj);
    }

    /**
     * Copies the other brick's state (it must be a BrickData). The id is not copied, so this object
     * keeps its own.
     */
    @Override
    public void setParentObject(WorldDataObject<? extends GeneratedMessageLite> obj) {
        // The cast throws ClassCastException when obj is another kind of world object.
        final BrickData other = (BrickData) obj;
        this.x = other.x;
        this.y = other.y;
        this.width = other.width;
        this.height = other.height;
        this.angle = other.angle;
        this.broken = other.broken;
        this.health = other.health;
        this.onGround = other.onGround;
    }

    @Override
    public void setProto(WorldDataContainer$WorldDataObjectProto proto) {
        // Hands the wrapped message and this brick to WorldObjectCodec, the same codec that
        // getProto uses.
        WorldObjectCodec.setProto(this, proto);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
