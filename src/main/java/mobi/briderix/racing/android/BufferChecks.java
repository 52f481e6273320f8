/*
 * Checks a write in advance: it throws BufferOverflowException when the buffer has fewer bytes
 * remaining than the writer's length.
 */
package mobi.briderix.racing.android;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

public final class BufferChecks {
    public static void ensureRemaining(BufferWriter bufferWriter, ByteBuffer byteBuffer) {
        if (byteBuffer.remaining() < bufferWriter.getLength()) {
            throw new BufferOverflowException();
        }
    }
}
