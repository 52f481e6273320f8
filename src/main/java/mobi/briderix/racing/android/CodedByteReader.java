/*
 * Wraps a slice of a byte array for reading. The constructor stores the array, the start offset as
 * bufferPos and the offset plus length as bufferEnd, and passes null to the superclass; the flag
 * and marker arguments are not used.
 */
package mobi.briderix.racing.android;

public final class CodedByteReader extends ZigZag {
    public final byte[] buffer;
    public int currentLimit = Integer.MAX_VALUE;
    public int bufferPos;
    public int bufferEnd;

    public CodedByteReader(final byte[] buffer, final int off, final int len, final boolean flag, final NoOpHolder marker) {
        super(null);
        this.buffer = buffer;
        this.bufferPos = off;
        this.bufferEnd = off + len;
    }

    // Clears the current limit and folds the bytes held back past it into bufferEnd
    public final int recomputeLimit(final int expected) throws com.google.protobuf.InvalidProtocolBufferException {
        final int oldLimit = this.currentLimit;
        this.currentLimit = 0;
        // The new end is the old position plus the old end: for pos 4 and end 10 it is 14, and pos
        // then resets to 0; when the sum is zero or negative, bufferPos keeps that sum and
        // bufferEnd becomes 0.
        final int bufferEnd = this.bufferPos + this.bufferEnd;
        this.bufferPos = bufferEnd;
        if (bufferEnd > 0) {
            this.bufferEnd = bufferEnd;
            this.bufferPos = 0;
        } else {
            this.bufferEnd = 0;
        }
        // The caller gets back the limit that was in force before this call, while the field
        // itself is now 0.
        return oldLimit;
    }
}
