/*
 * Adapts a generic schema interface to lite messages by casting its Object arguments to
 * LiteMessage or UnknownFieldStore. Reading, writing, sizing and immutability are all delegated to
 * the store. The one extra rule is about the shared default store: the mutable getter and merge
 * never write into it, and replace it with a fresh store instead.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public final class MessageFieldSchema extends MessageSchema3 {

    /**
     * Both sizes come straight from the store; the argument must be an UnknownFieldStore or the
     * cast throws.
     */
    @Override
    public final int getSerializedSize(Object unknownFields) {
        return ((UnknownFieldStore) unknownFields).getSerializedSize();
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object unknownFields) {
        return ((UnknownFieldStore) unknownFields).getSerializedSizeAsMessageSet();
    }

    /**
     * Before returning, the shared default instance is swapped for a new store on the message, so
     * writes through the result never reach the default that other messages share.
     */
    @Override
    public final Object getMutableUnknownFields(Object message) {
        LiteMessage liteMessage = (LiteMessage) message;
        UnknownFieldStore unknownFields = liteMessage.unknownFields;
        if (unknownFields == UnknownFieldStore.getDefaultInstance()) {
            unknownFields = UnknownFieldStore.newInstance();
            liteMessage.unknownFields = unknownFields;
        }
        return unknownFields;
    }

    /**
     * Returns the stored object as it is, which may be the shared default instance; callers that
     * write should use getMutableUnknownFields.
     */
    @Override
    public final Object getUnknownFields(Object message) {
        return ((LiteMessage) message).unknownFields;
    }

    /**
     * If the source is the default, the target is returned unchanged. If the target is the
     * default, a new store is built from both, so the default is never mutated. Otherwise the
     * source is merged into the target in place and the target is returned.
     */
    @Override
    public final Object mergeUnknownFields(Object target, Object source) {
        if (UnknownFieldStore.getDefaultInstance().equals(source)) {
            return target;
        }
        if (UnknownFieldStore.getDefaultInstance().equals(target)) {
            return UnknownFieldStore.mutableCopyOf((UnknownFieldStore) target, (UnknownFieldStore) source);
        }
        ((UnknownFieldStore) target).mergeFrom((UnknownFieldStore) source);
        return target;
    }

    /**
     * The key is the field number shifted left three bits, leaving the low bits zero, which is the
     * varint wire type in protobuf tags. For example, field 5 gives key 40. The value is stored
     * boxed as a Long.
     */
    @Override
    public final void addVarint(Object unknownFields, int fieldNumber, long value) {
        ((UnknownFieldStore) unknownFields).storeField(fieldNumber << 3, Long.valueOf(value));
    }

    @Override
    public final void makeImmutable(Object message) {
        ((LiteMessage) message).unknownFields.makeImmutable();
    }

    /**
     * Replaces the message's store reference outright; no copy or merge is made.
     */
    @Override
    public final void setUnknownFields(Object message, Object unknownFields) {
        ((LiteMessage) message).unknownFields = (UnknownFieldStore) unknownFields;
    }

    @Override
    public final void writeAsMessageSetTo(Object unknownFields, ProtoWriter protoWriter) throws IOException {
        ((UnknownFieldStore) unknownFields).writeAsMessageSetTo(protoWriter);
    }

    @Override
    public final void writeTo(Object unknownFields, ProtoWriter protoWriter) throws IOException {
        ((UnknownFieldStore) unknownFields).writeTo(protoWriter);
    }
}
