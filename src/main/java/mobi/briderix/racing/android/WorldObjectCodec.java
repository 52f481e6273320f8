package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;

/**
 * The container proto of a WorldDataObject: its own proto as bytes, with its id and type.
 */
public final class WorldObjectCodec {

    private WorldObjectCodec() {
    }

    public static WorldDataContainer$WorldDataObjectProto getProto(WorldDataObject<? extends GeneratedMessageLite> object) {
        return WorldDataContainer$WorldDataObjectProto.newBuilder()
                .setData(ByteString.copyFrom(object.toProto().toByteArray()))
                .setId(object.getId())
                .setType(object.getType())
                .build();
    }

    /**
     * The container's id is passed to parseFrom with the payload. A payload that does not parse
     * reaches the caller as an unchecked exception.
     */
    public static <P extends GeneratedMessageLite> void setProto(WorldDataObject<P> object, WorldDataContainer$WorldDataObjectProto proto) {
        P payload = null;
        try {
            payload = object.parseFrom(proto.getId(), proto.getData().toByteArray());
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Malformed world data object payload", e);
        }
        if (payload != null) {
            object.loadProto(payload);
        }
    }
}
