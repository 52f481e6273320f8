// Stand-in for io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano (the protobuf-nano runtime that Yandex AppMetrica SDK repackages).
package io.appmetrica.analytics.protobuf.nano;

import java.io.IOException;

/**
 * Writes tagged length-delimited bytes into one fixed array; running out of space throws a plain
 * IOException here, where protobuf-nano throws its OutOfSpaceException naming the position and
 * limit.
 */
public final class CodedOutputByteBufferNano {
    private final byte[] buffer;
    private int pos;

    private CodedOutputByteBufferNano(byte[] buffer) {
        this.buffer = buffer;
    }

    public static CodedOutputByteBufferNano newInstance(byte[] flatArray) {
        return new CodedOutputByteBufferNano(flatArray);
    }

    public static int computeBytesSizeNoTag(byte[] value) {
        return computeRawVarint32Size(value.length) + value.length;
    }

    public static int computeRawVarint32Size(int value) {
        if ((value & (0xffffffff << 7)) == 0) return 1;
        if ((value & (0xffffffff << 14)) == 0) return 2;
        if ((value & (0xffffffff << 21)) == 0) return 3;
        if ((value & (0xffffffff << 28)) == 0) return 4;
        return 5;
    }

    public void writeBytes(int fieldNumber, byte[] value) throws IOException {
        writeRawVarint32((fieldNumber << 3) | 2);
        writeRawVarint32(value.length);
        if (value.length > buffer.length - pos) {
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
        System.arraycopy(value, 0, buffer, pos, value.length);
        pos += value.length;
    }

    private void writeRawVarint32(int value) throws IOException {
        while (true) {
            if (pos == buffer.length) {
                throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
            }
            if ((value & ~0x7F) == 0) {
                buffer[pos++] = (byte) value;
                return;
            }
            buffer[pos++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }
}
