/*
 * Converts ProtoParam objects to and from protobuf messages and bytes by delegating to the objects
 * themselves.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public abstract class ProtoCodec<ProtoType extends GeneratedMessageLite, T extends ProtoParam<ProtoType>> {
    public T mergeFrom(T msg, ProtoType proto) {
        msg.loadProto(proto);
        return msg;
    }

    /**
     * Parsing happens before loadProto, so invalid bytes throw and leave msg unchanged.
     */
    public T mergeFromBytes(T msg, byte[] bytes) throws InvalidProtocolBufferException {
        msg.loadProto(msg.parseProto(bytes));
        return msg;
    }

    public byte[] toBytes(T msg) {
        // Serialises whatever message msg builds on this call.
        return msg.toProto().toByteArray();
    }
}
