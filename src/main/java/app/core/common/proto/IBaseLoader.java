package app.core.common.proto;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Read-only side of mobi.briderix.common.proto.ProtoConvertor: fills an object from its
 * protobuf message, with the same member names. For objects that are only loaded, never written.
 */
public interface IBaseLoader<C> {
    void fromProto(C proto);

    C parse(byte[] bytes) throws InvalidProtocolBufferException;

    /**
     * Unchecked cast: asking for the wrong type fails at the caller.
     */
    @SuppressWarnings("unchecked")
    default <T> T from(C proto) {
        fromProto(proto);
        return (T) this;
    }

    /**
     * Fills this object in place; on a parse error it is unchanged and null is returned.
     */
    default <T> T getInstance(final byte[] bytes) {
        try {
            return from(parse(bytes));
        } catch (final InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }
}
