/*
 * Proto-backed world object that can travel inside a generic envelope holding its id, its track
 * object type and its own proto as raw bytes. toBaseProto packs the object, and fromBaseProto
 * unpacks it through the implementation's parseProto and then fromProto.
 */
package mobi.sr.game.car.physics.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.proto.ProtoConvertor;
import mobi.briderix.racing.android.TrackObjectType;
import mobi.sr.common.proto.compiled.WorldDataContainer$WorldDataObjectProto;

public interface WorldDataObject<P extends MessageLite> extends ProtoConvertor<P> {

    TrackObjectType getType();

    long getId();

    P parseProto(long id, byte[] bytes) throws InvalidProtocolBufferException;

    void copy(WorldDataObject<? extends MessageLite> other);

    default WorldDataContainer$WorldDataObjectProto toBaseProto() {
        WorldDataContainer$WorldDataObjectProto.WorldDataObjectBuilder builder = WorldDataContainer$WorldDataObjectProto.newBuilder();
        // The inner message is serialized to bytes first, so one envelope type can carry any kind
        // of object.
        builder.setData(ByteString.copyFrom(toProto().toByteArray()))
                .setId(getId())
                .setType(getType());

        return builder.build();
    }

    default void fromBaseProto(WorldDataContainer$WorldDataObjectProto base) {
        P proto = null;

        try {
            // The envelope's id is passed along so that parseProto can use it.
            proto = parseProto(base.getId(), base.getData().toByteArray());
        } catch (InvalidProtocolBufferException e) {
            // A parse failure reaches the caller as an unchecked exception, so the object is not
            // used with its previous state.
            throw new IllegalArgumentException("Malformed world data object payload", e);
        }

        // A null result from parseProto leaves the current state as it was.
        if (proto != null) {
            fromProto(proto);
        }
    }

}
