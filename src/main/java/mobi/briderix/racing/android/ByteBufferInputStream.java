/*
 * Reads a sequence of ByteBuffers as one InputStream. The constructor counts the buffers by
 * iterating the Iterable once, then loads the first one. advanceBuffer reads heap buffers through
 * their backing array and direct buffers through a native address. Both read methods stop at the
 * end of the current buffer and call advance to roll over to the next. The stream reports end of
 * data once bufferIndex equals bufferCount.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;

public class ByteBufferInputStream extends InputStream {

    public Iterator<ByteBuffer> buffers;
    public int bufferCount;
    public boolean isArray;

    public byte[] currentArray;
    public long currentAddress;
    public ByteBuffer currentBuffer;
    public int currentPosition;
    public int bufferIndex;
    public int arrayOffset;

    public ByteBufferInputStream(Iterable<ByteBuffer> buffers) {
        this.buffers = buffers.iterator();
        bufferCount = 0;
        for (ByteBuffer buf : buffers)
            bufferCount++;
        // Starts at -1 so the first advanceBuffer call lands on index 0.
        bufferIndex = -1;
        if (!advanceBuffer()) {
            currentBuffer = Internal.EMPTY_BYTE_BUFFER;
            // With no buffers bufferCount is 0, so index 0 already equals it and every read
            // returns -1.
            bufferIndex = 0;
            currentPosition = 0;
            currentAddress = 0L;
        }
    }

    public final boolean advanceBuffer() {
        // Incremented even when no buffer is left: after the last of, say, two buffers the index
        // becomes 2, which read treats as end of stream.
        bufferIndex++;

        if (!buffers.hasNext()) {
            return false;
        }

        currentBuffer = buffers.next();
        currentPosition = currentBuffer.position();

        if (currentBuffer.hasArray()) {
            isArray = true;
            currentArray = currentBuffer.array();
            arrayOffset = currentBuffer.arrayOffset();
        } else {
            // Direct buffers are read through their native address.
            isArray = false;
            currentAddress = UnsafeAccess.addressOf(currentBuffer);
            currentArray = null;
        }

        return true;
    }


    public final void advance(int numBytes) {
        currentPosition += numBytes;
        // Rolling over at the limit makes the next read start on the following buffer instead of
        // past the end of this one.
        if (currentPosition == currentBuffer.limit()) {
            advanceBuffer();
        }
    }

    @Override
    public int read() throws IOException {
        if (bufferIndex == bufferCount) {
            return -1;
        }

        if (isArray) {
            int bval = currentArray[currentPosition + arrayOffset] & 0xFF;
            advance(1);
            return bval;
        } else {
            int bval = UnsafeAccess.getByte(currentPosition + currentAddress) & 0xFF;
            advance(1);
            return bval;
        }
    }


    @Override
    public int read(byte[] bytes, int offset, int length)
            throws IOException {
        if (bufferIndex == bufferCount) {
            return -1;
        }

        // A bulk read never crosses into the next buffer, so it can return fewer bytes than
        // requested even when more data follows.
        int bytesRemaining = currentBuffer.limit() - currentPosition;
        if (length > bytesRemaining) {
            length = bytesRemaining;
        }

        if (isArray) {
            System.arraycopy(currentArray, currentPosition + arrayOffset,
                    bytes, offset, length);
            advance(length);
        } else {
            // The buffer's own position is saved and restored around the relative get, so reading
            // leaves the buffer's position as it was.
            int oldPosition = currentBuffer.position();
            BufferUtils2.setPosition(currentBuffer, currentPosition);
            currentBuffer.get(bytes, offset, length);
            BufferUtils2.setPosition(currentBuffer, oldPosition);
            advance(length);
        }

        return length;
    }
}
