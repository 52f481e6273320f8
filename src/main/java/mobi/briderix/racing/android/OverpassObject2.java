/*
 * Holds an overpass track object, made up of an id, a position and front and rear x values, and
 * converts it to and from its protobuf form. loadProto and toProto map the four data fields to the
 * OverpassDataProto message. parseProto and parseFrom only decode bytes, and parseFrom also
 * records the id. setProto, getProto, applyProto and parseBytes pass the work to WorldObjectCodec
 * and ProtoCodec2, and setParentObject copies the same fields from another overpass.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Vector2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.ObjectDataContainer$OverpassDataProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;

public class OverpassObject2 implements Overpass {

    public long id;

    public Vector2 position = new Vector2();
    public float frontX;
    public float rearX;

    @Override
    public TrackObjectType getType() {
        return TrackObjectType.OVERPASS;
    }

    @Override
    public void setParentObject(WorldDataObject<? extends GeneratedMessageLite> other) {
        // The cast throws ClassCastException unless the other object is an Overpass; the position
        // is copied into a new vector so the two objects don't share one.
        Overpass another = (Overpass) other;
        this.position = new Vector2(another.getPosition());
        this.frontX = another.getFrontX();
        this.rearX = another.getRearX();
    }

    @Override
    public void setProto(WorldDataContainer$WorldDataObjectProto container) {
        WorldObjectCodec.setProto(this, container);
    }

    @Override
    public WorldDataContainer$WorldDataObjectProto getProto() {
        return WorldObjectCodec.getProto(this);
    }

    @Override
    public float getRearX() {
        return rearX;
    }

    @Override
    public float getFrontX() {
        return frontX;
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public void loadProto(ObjectDataContainer$OverpassDataProto proto) {
        // A new vector replaces the old one instead of being written into, so a vector handed out
        // earlier by getPosition keeps its old values.
        this.position = new Vector2(proto.getPosX(), proto.getPosY());
        this.frontX = proto.getFrontX();
        this.rearX = proto.getRearX();
    }

    @Override
    public ObjectDataContainer$OverpassDataProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return ObjectDataContainer$OverpassDataProto.parseFrom(bytes);
    }

    @Override
    public ObjectDataContainer$OverpassDataProto parseFrom(long objectId, byte[] dataBytes) throws InvalidProtocolBufferException {
        // Only stores the id and decodes; the fields stay unchanged until loadProto is called with
        // the result.
        this.id = objectId;
        return ObjectDataContainer$OverpassDataProto.parseFrom(dataBytes);
    }

    @Override
    public ObjectDataContainer$OverpassDataProto toProto() {
        return ObjectDataContainer$OverpassDataProto.newBuilder()
                .setPosX(position.x)
                .setPosY(position.y)
                .setFrontX(frontX)
                .setRearX(rearX)
                .build();
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public Vector2 getPosition() {
        // Returns the live vector, so changes made by the caller alter this object.
        return position;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        // Any exception from ProtoCodec2, checked ones included, propagates without wrapping.
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** Пробрасывает проверяемое исключение без объявления в сигнатуре */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}
