/*
 * Loads, exports and parses one protobuf message type C.
 */
package mobi.briderix.common.proto;

import com.google.protobuf.InvalidProtocolBufferException;

public interface ProtoConvertor<C> {
    void fromProto(C proto);

    C toProto();

    void reset();

    default <T> T from(C proto) {
        fromProto(proto);
        // This is an unchecked cast, so a wrong target type fails where the result is used.
        return (T) this;
    }

    C parse(byte[] serialized) throws InvalidProtocolBufferException;

    default <T> T getInstance(final byte[] bytes) {
        try {
            // Returns null when the bytes fail to parse.
            return from(parse(bytes));
        } catch (final InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }
}
