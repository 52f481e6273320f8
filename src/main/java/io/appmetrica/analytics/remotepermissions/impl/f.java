/*
 * A protobuf-nano message with a single repeated bytes field, number 1. Size computation, parsing
 * and writing agree on the same rule: null elements are skipped. The tag value 10 combines field 1
 * with wire type 2, which is length-delimited.
 */
package io.appmetrica.analytics.remotepermissions.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class f extends MessageNano {
    /**
     * repeated bytes, field 1
     */
    public byte[][] a;

    public f() {
        a();
    }

    /**
     * Resets the field to an empty array and invalidates the cached size. The constructor relies
     * on this for its defaults.
     */
    public final void a() {
        a = WireFormatNano.EMPTY_BYTES_ARRAY;
        cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (a != null && a.length > 0) {
            int nonNullCount = 0;
            int dataSize = 0;
            byte[] element;
            for (int index = 0; index < a.length; ++index) {
                element = a[index];
                if (element != null) {
                    ++nonNullCount;
                    dataSize += CodedOutputByteBufferNano.computeBytesSizeNoTag(element);
                }
            }
            size += dataSize;
            // Each written element costs one tag byte, because tag 10 fits in a single varint
            // byte. That is added on top of its length prefix and data. A null element contributes
            // nothing here, matching writeTo.
            size += 1 * nonNullCount;
        }
        return size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        int arrayLength;
        byte[][] newArray;
        while ((tag = input.readTag()) != 0) {
            switch (tag) {
                case 10:
                    // Counts the run of consecutive tag-10 entries ahead, so the array grows once
                    // per run. For example, 2 existing elements followed by a run of 3 gives an
                    // array of 5.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    int currentSize = a == null ? 0 : a.length;
                    newArray = new byte[currentSize + arrayLength][];
                    if (currentSize != 0) {
                        System.arraycopy(a, 0, newArray, 0, currentSize);
                    }
                    // Every element but the last is followed by readTag, which consumes the next
                    // repeated tag. The last element leaves the following tag for the outer loop
                    // to read.
                    while (currentSize < newArray.length - 1) {
                        newArray[currentSize] = input.readBytes();
                        input.readTag();
                        ++currentSize;
                    }
                    newArray[currentSize] = input.readBytes();
                    a = newArray;
                    break;
                default:
                    // Unknown fields are skipped. Parsing stops early when parseUnknownField
                    // returns false.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (a != null && a.length > 0) {
            for (int index = 0; index < a.length; ++index) {
                byte[] value = a[index];
                if (value != null) {
                    output.writeBytes(1, value);
                }
            }
        }
        // The field is written first, then whatever the superclass writes.
        super.writeTo(output);
    }
}
