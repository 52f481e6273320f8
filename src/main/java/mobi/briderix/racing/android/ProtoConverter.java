/*
 * Base for converting between an application type and its protobuf message. Subclasses supply
 * newInstance; fromProto and parse create a fresh instance and merge into it, and the merge
 * methods fill and return the object they are given. toBytes goes through the codec, while toProto
 * calls the value's own toProto.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Casts to Instance erase to ProtoParam, so every Interface value passed in must implement
 * it or a ClassCastException follows.
 */
@Deprecated
public abstract class ProtoConverter<
        Interface,
        ProtoType extends GeneratedMessageLite,
        Instance extends ProtoParam<ProtoType>>
        extends Object {

    /**
     * Anonymous subclass with no overrides, so all conversion comes from ProtoCodec's own methods.
     */
    public final ProtoCodec<ProtoType, Instance> converter =
            new ProtoCodec<ProtoType, Instance>() {
            };

    public abstract Interface newInstance();

    public Interface fromProto(final ProtoType proto) {
        return mergeFromProto(newInstance(), proto);
    }

    public Interface mergeFromProto(final Interface body, final ProtoType proto) {
        @SuppressWarnings("unchecked")
        ProtoCodec<ProtoType, ? super Instance> c = (ProtoCodec) converter;
        c.mergeFrom((Instance) body, proto);
        return body;
    }

    public Interface mergeFromBytes(final Interface body, final byte[] bytes)
            throws InvalidProtocolBufferException {
        @SuppressWarnings("unchecked")
        ProtoCodec<?, ? super Instance> c = (ProtoCodec) converter;
        // Bytes are merged into body itself, so the returned object is the same reference; a parse
        // failure propagates as InvalidProtocolBufferException.
        c.mergeFromBytes(((Instance) body), bytes);
        return body;
    }

    public Interface parse(final byte[] bytes)
            throws InvalidProtocolBufferException {
        return mergeFromBytes(newInstance(), bytes);
    }

    @SuppressWarnings("unchecked")
    public byte[] toBytes(final Interface item) {
        return converter.toBytes((Instance) item);
    }

    public ProtoType toProto(final Interface item) {
        // Bypasses the codec; the raw ProtoParam cast makes the result an unchecked cast to
        // ProtoType.
        return (ProtoType) ((ProtoParam) item).toProto();
    }
}
