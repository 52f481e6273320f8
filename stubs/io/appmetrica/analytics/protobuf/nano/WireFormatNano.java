// Stand-in for io.appmetrica.analytics.protobuf.nano.WireFormatNano (the protobuf-nano runtime that Yandex AppMetrica SDK repackages).
package io.appmetrica.analytics.protobuf.nano;

import java.io.IOException;

public final class WireFormatNano {
    public static final byte[][] EMPTY_BYTES_ARRAY = new byte[0][];

    private WireFormatNano() {
    }

    public static boolean parseUnknownField(CodedInputByteBufferNano input, int tag) throws IOException {
        return input.skipField(tag);
    }

    /** Counts the run of fields with this tag starting at the one just read, then rewinds. */
    public static int getRepeatedFieldArrayLength(CodedInputByteBufferNano input, int tag) throws IOException {
        int arrayLength = 1;
        int startPos = input.getPosition();
        input.skipField(tag);
        while (input.readTag() == tag) {
            input.skipField(tag);
            arrayLength++;
        }
        input.rewindToPosition(startPos);
        return arrayLength;
    }
}
