/*
 * Holds an overpass control object's id and roller mode and converts them to and from protobuf
 * messages. parseFrom records the id and parses the bytes, setFromProto copies the mode from a
 * parsed message, and toProto builds a message from the current mode. Conversion to and from the
 * world-level proto is delegated to WorldObjectCodec and ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.ObjectDataContainer$OverpassControlProto;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;

public class OverpassControlData implements ProtoMessageType {

    public long objectId;
    public ObjectDataContainer$OverpassControlProto.RollerMode type;

    @Override
    public void setProto(WorldDataContainer$WorldDataObjectProto proto) {
        WorldObjectCodec.setProto(this, proto);
    }

    @Override
    public WorldDataContainer$WorldDataObjectProto getProto() {
        return WorldObjectCodec.getProto(this);
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Object proto) {
        // The cast is unchecked, so any other message type throws ClassCastException.
        setFromProto((ObjectDataContainer$OverpassControlProto) proto);
    }

    /**
     * The argument must be an OverpassControlData, otherwise the cast throws ClassCastException.
     */
    @Override
    public void setParentObject(WorldDataObject other) {
        // Copies the roller mode from another control object; the id is not copied.
        this.type = ((OverpassControlData) other).type;
    }

    public void setFromProto(ObjectDataContainer$OverpassControlProto proto) {
        this.type = proto.getType();
    }

    public ObjectDataContainer$OverpassControlProto.RollerMode getOverpassType() {
        return type;
    }

    @Override
    public ObjectDataContainer$OverpassControlProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return ObjectDataContainer$OverpassControlProto.parseFrom(bytes);
    }

    @Override
    public ObjectDataContainer$OverpassControlProto parseFrom(long id, byte[] bytes) throws InvalidProtocolBufferException {
        // Only the id is stored here. The parsed message is returned but not applied; setFromProto
        // or loadProto sets the mode from it.
        this.objectId = id;
        return ObjectDataContainer$OverpassControlProto.parseFrom(bytes);
    }

    @Override
    public ObjectDataContainer$OverpassControlProto toProto() {
        // Protobuf builder setters reject null, so the mode must be set before this is called.
        return ObjectDataContainer$OverpassControlProto.newBuilder()
                .setType(type)
                .build();
    }

    @Override
    public long getId() {
        return objectId;
    }

    @Override
    public TrackObjectType getType() {
        return TrackObjectType.OVERPASS;
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        // Any failure, checked or not, is rethrown unchanged through sneakyThrow without wrapping.
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
