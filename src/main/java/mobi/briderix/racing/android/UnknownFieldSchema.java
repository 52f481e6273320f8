/*
 * Connects GeneratedMessage objects to the UnknownFieldSet they hold. It reads and replaces that
 * set, merges sets, and sizes and writes them either plainly or in message-set form. Decoded
 * fields are stored under a tag built from the field number and the wire type. newBuilderFrom
 * hands out a set that can be written to, and buildMessage freezes a set in place.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public class UnknownFieldSchema extends MessageSchema<UnknownFieldSet, UnknownFieldSet> {
    @Override public UnknownFieldSet toMessage(Object msg) { return ((GeneratedMessage) msg).unknownFields; }
    @Override public int getSerializedSize(UnknownFieldSet fields) { return fields.getSerializedSize(); }
    @Override public int getSerializedSizeOf(UnknownFieldSet fields) { return fields.getSerializedSizeAsMessageSet(); }
    @Override
    public UnknownFieldSet mergeMessages(UnknownFieldSet source, UnknownFieldSet destination) {
        // If destination equals the empty set, source is returned as is. If only source is empty,
        // UnknownFieldSet.merge builds the result. Otherwise source itself is changed by mergeFrom
        // and returned.
        if (UnknownFieldSet.empty().equals(destination)) return source;
        if (UnknownFieldSet.empty().equals(source)) return UnknownFieldSet.merge(source, destination);
        return source.mergeFrom(destination);
    }
    @Override public UnknownFieldSet newBuilder() { return UnknownFieldSet.newInstance(); }
    @Override public void setBuilder(Object msg, UnknownFieldSet builder) { setField(msg, builder); }
    @Override public void setField(Object msg, UnknownFieldSet unknownFields) { ((GeneratedMessage) msg).unknownFields = unknownFields; }
    @Override public UnknownFieldSet buildMessage(UnknownFieldSet unknownFields) { unknownFields.makeImmutable(); return unknownFields; }
    @Override public void writeTo(UnknownFieldSet fields, ProtoWriter writer) throws IOException { fields.writeTo(writer); }
    @Override public void writeFields(UnknownFieldSet fields, ProtoWriter writer) throws IOException { fields.writeAsMessageSetTo(writer); }
    @Override public void makeImmutable(Object msg) { toMessage(msg).makeImmutable(); }
    /**
     * Always false: this schema consumes no field from the reader.
     */
    @Override public boolean skipField(CodedReader reader) { return false; }
    /**
     * Wire types follow protobuf: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3 group start, 5
     * fixed 32-bit.
     */
    @Override public void putFixed32(UnknownFieldSet fields, int number, int value) { fields.storeField(WireFormat.makeTag(number, 5), value); }
    @Override public void putFixed64(UnknownFieldSet fields, int number, long value) { fields.storeField(WireFormat.makeTag(number, 1), value); }
    @Override public void putMessage(UnknownFieldSet fields, int number, UnknownFieldSet value) { fields.storeField(WireFormat.makeTag(number, 3), value); }
    @Override public void putBytes(UnknownFieldSet fields, int number, ByteString value) { fields.storeField(WireFormat.makeTag(number, 2), value); }
    @Override public void putVarint(UnknownFieldSet fields, int number, long value) { fields.storeField(WireFormat.makeTag(number, 0), value); }
    @Override
    public UnknownFieldSet newBuilderFrom(Object msg) {
        UnknownFieldSet fields = toMessage(msg);
        // This is an identity check against the empty() instance. That set is replaced by a new
        // one, stored on the message before it is returned, so writes go to the new set.
        if (fields == UnknownFieldSet.empty()) {
            fields = UnknownFieldSet.newInstance();
            setField(msg, fields);
        }
        return fields;
    }
}
