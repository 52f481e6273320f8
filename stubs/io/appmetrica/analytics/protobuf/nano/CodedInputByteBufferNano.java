// Stand-in for io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano (the protobuf-nano runtime that Yandex AppMetrica SDK repackages).
package io.appmetrica.analytics.protobuf.nano;

import java.io.IOException;

/**
 * Reads tags, length-delimited bytes and varints from one whole byte array and skips fields by
 * wire type; every parse failure here is a plain IOException, where protobuf-nano throws its
 * InvalidProtocolBufferNanoException.
 */
public final class CodedInputByteBufferNano {
    private final byte[] buffer;
    private int pos;
    private int lastTag;

    private CodedInputByteBufferNano(byte[] buffer) {
        this.buffer = buffer;
    }

    public static CodedInputByteBufferNano newInstance(byte[] buf) {
        return new CodedInputByteBufferNano(buf);
    }

    public int readTag() throws IOException {
        if (pos == buffer.length) {
            lastTag = 0;
            return 0;
        }
        lastTag = readRawVarint32();
        if (lastTag == 0) {
            throw new IOException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public void checkLastTagWas(int value) throws IOException {
        if (lastTag != value) {
            throw new IOException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public byte[] readBytes() throws IOException {
        int size = readRawVarint32();
        if (size < 0 || size > buffer.length - pos) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        byte[] result = new byte[size];
        System.arraycopy(buffer, pos, result, 0, size);
        pos += size;
        return result;
    }

    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readRawVarint32());
                return true;
            case 3:
                int t;
                do {
                    t = readTag();
                } while (t != 0 && skipField(t));
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new IOException("Protocol message tag had invalid wire type.");
        }
    }

    public int getPosition() {
        return pos;
    }

    public void rewindToPosition(int position) {
        // Any position is taken here, unlike protobuf-nano, which throws IllegalArgumentException
        // for a negative position or one past the current position.
        pos = position;
    }

    private void skip(int size) throws IOException {
        if (size < 0 || size > buffer.length - pos) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
        }
        pos += size;
    }

    private int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    private long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos == buffer.length) {
                throw new IOException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte b = buffer[pos++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("CodedInputStream encountered a malformed varint.");
    }
}
