/*
 * Decodes protocol-buffer wire data into a builder of type B, leaving storage of each field to
 * subclasses through the put methods. parseMessage calls parseField repeatedly. parseField reads
 * one tag, splits it into field number and wire type, and dispatches on the type, recursing
 * through parseMessage for groups. The remaining abstract methods cover building, merging, sizing
 * and writing messages of type T.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public abstract class MessageSchema<T, B> {
    /**
     * Shared by every schema; nested groups deeper than this are rejected. Volatile, so a change
     * made on one thread is seen by parsers on other threads.
     */
    public static volatile int recursionLimit = 100;

    public final void parseMessage(B b, CodedReader reader, int depth) throws IOException {
        // Stops when the reader reports field number Integer.MAX_VALUE, or when parseField returns
        // false on an end-group tag.
        while (reader.getFieldNumber() != Integer.MAX_VALUE && parseField(b, reader, depth)) {
        }
    }

    public final boolean parseField(B b, CodedReader reader, int depth) throws IOException {
        int tag = reader.getTag();
        int fieldNumber = WireFormat.getTagFieldNumber(tag);
        // Wire types are 0 varint, 1 fixed 64-bit, 2 length-delimited bytes, 3 group start, 4
        // group end and 5 fixed 32-bit; any other value fails.
        switch (WireFormat.getTagWireType(tag)) {
            case 0:
                putVarint(b, fieldNumber, reader.readVarint64());
                return true;
            case 1:
                putFixed64(b, fieldNumber, reader.readFixed64());
                return true;
            case 2:
                putBytes(b, fieldNumber, reader.readBytes());
                return true;
            case 3:
                B bDef = newBuilder();
                int tag2 = WireFormat.makeTag(fieldNumber, 4);
                // With the default limit, a group reached at depth 99 computes 100 and throws
                // before recursing.
                if (depth + 1 >= recursionLimit) {
                    throw ParseErrors.recursionLimitExceeded();
                }
                parseMessage(bDef, reader, depth + 1);
                // The nested parse must have stopped on the end-group tag for this same field
                // number; otherwise the groups are mismatched.
                if (tag2 != reader.getTag()) {
                    throw ParseErrors.mismatchedEndGroup();
                }
                putMessage(b, fieldNumber, buildMessage(bDef));
                return true;
            case 4:
                return false;
            case 5:
                putFixed32(b, fieldNumber, reader.readFixed32());
                return true;
            default:
                throw ParseErrors.invalidWireType();
        }
    }

    public abstract boolean skipField(CodedReader reader);

    public abstract B newBuilderFrom(Object obj);

    public abstract B newBuilder();

    public abstract void putVarint(B b, int i, long j);

    public abstract void putFixed64(B b, int i, long j);

    public abstract void putBytes(B b, int i, ByteString byteString);

    public abstract void putMessage(B b, int i, T t);

    public abstract void putFixed32(B b, int i, int i2);

    public abstract void setBuilder(Object obj, B b);

    public abstract T toMessage(Object obj);

    public abstract void setField(Object obj, T t);

    public abstract T buildMessage(B b);

    public abstract T mergeMessages(T t, T t2);

    public abstract void makeImmutable(Object obj);

    public abstract int getSerializedSize(T t);

    public abstract int getSerializedSizeOf(T t);

    public abstract void writeTo(T t, ProtoWriter codedWriter) throws IOException;

    public abstract void writeFields(T t, ProtoWriter codedWriter) throws IOException;
}
