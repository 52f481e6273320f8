// Stand-in for io.appmetrica.analytics.protobuf.nano.MessageNano (the protobuf-nano runtime that Yandex AppMetrica SDK repackages).
package io.appmetrica.analytics.protobuf.nano;

import java.io.IOException;

/**
 * Sizes, writes and merges messages through the byte-array coders; toByteArray here leaves out
 * protobuf-nano's check that the whole array was filled.
 */
public abstract class MessageNano {
    protected volatile int cachedSize = -1;

    public int getSerializedSize() {
        int size = computeSerializedSize();
        cachedSize = size;
        return size;
    }

    protected int computeSerializedSize() {
        return 0;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    }

    public abstract MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException;

    public static byte[] toByteArray(MessageNano msg) {
        byte[] result = new byte[msg.getSerializedSize()];
        CodedOutputByteBufferNano output = CodedOutputByteBufferNano.newInstance(result);
        try {
            msg.writeTo(output);
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException", e);
        }
        return result;
    }

    public static <T extends MessageNano> T mergeFrom(T msg, byte[] data) throws IOException {
        CodedInputByteBufferNano input = CodedInputByteBufferNano.newInstance(data);
        msg.mergeFrom(input);
        input.checkLastTagWas(0);
        return msg;
    }
}
