/*
 * Declares one write method per protobuf field kind, each taking the field number first. Scalar
 * writers take one value. List writers take a raw List, and the numeric, bool and enum lists also
 * take a packed flag. Groups can be written whole with a MessageSchema or through deprecated start
 * and end markers. Every method may fail with IOException.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.util.List;

public interface ProtoWriter {
    void writeBool(int field, boolean value) throws IOException;

    /**
     * Under the protobuf wire format, packed means the whole list goes out as one length-delimited
     * field instead of one tagged entry per element.
     */
    void writeBoolList(int field, List values, boolean packed) throws IOException;

    /**
     * Bytes, string and message lists have no packed flag, because length-delimited kinds cannot
     * be packed in protobuf.
     */
    void writeBytesList(int field, List values) throws IOException;

    void writeDouble(int field, double value) throws IOException;

    void writeDoubleList(int field, List values, boolean packed) throws IOException;

    void writeEnum(int field, int value) throws IOException;

    void writeEnumList(int field, List values, boolean packed) throws IOException;

    /**
     * Fixed32 and SFixed32 always take four bytes on the wire, and the 64-bit forms take eight,
     * whatever the value.
     */
    void writeFixed32(int field, int value) throws IOException;

    void writeFixed32List(int field, List values, boolean packed) throws IOException;

    void writeFixed64(int field, long value) throws IOException;

    void writeFixed64List(int field, List values, boolean packed) throws IOException;

    void writeFloat(int field, float value) throws IOException;

    void writeFloatList(int field, List values, boolean packed) throws IOException;

    void writeGroup(int field, Object value, MessageSchema schema) throws IOException;

    @Deprecated
    void writeGroupLegacy(int field, Object value, MessageSchema schema) throws IOException;

    /**
     * Int32 and Int64 are plain varints, so a negative value costs ten bytes. The SInt kinds avoid
     * this with ZigZag encoding.
     */
    void writeInt32(int field, int value) throws IOException;

    void writeInt32List(int field, List values, boolean packed) throws IOException;

    void writeInt64(int field, long value) throws IOException;

    void writeInt64List(int field, List values, boolean packed) throws IOException;

    /**
     * Unlike writeGroup, the message arrives as a ByteArrayByteString rather than as an object
     * with a schema.
     */
    void writeMessage(int field, ByteArrayByteString value) throws IOException;

    void writeMessageList(int field, List values) throws IOException;

    void writeObject(int field, Object value) throws IOException;

    void writeSFixed32(int field, int value) throws IOException;

    void writeSFixed32List(int field, List values, boolean packed) throws IOException;

    void writeSFixed64(int field, long value) throws IOException;

    void writeSFixed64List(int field, List values, boolean packed) throws IOException;

    /**
     * ZigZag maps small magnitudes of either sign to small varints: 0, -1, 1 and -2 become 0, 1, 2
     * and 3.
     */
    void writeSInt32(int field, int value) throws IOException;

    void writeSInt32List(int field, List values, boolean packed) throws IOException;

    void writeSInt64(int field, long value) throws IOException;

    void writeSInt64List(int field, List values, boolean packed) throws IOException;

    /**
     * Protobuf string fields carry UTF-8 text.
     */
    void writeString(int field, String value) throws IOException;

    void writeUInt32(int field, int value) throws IOException;

    void writeUInt32List(int field, List values, boolean packed) throws IOException;

    void writeUInt64(int field, long value) throws IOException;

    void writeUInt64List(int field, List values, boolean packed) throws IOException;

    @Deprecated
    void writeStartGroup(int field) throws IOException;

    @Deprecated
    void writeEndGroup(int field) throws IOException;
}
