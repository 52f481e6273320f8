package mobi.briderix.racing.android;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * A destination for bytes. Implementations accept either an array range given by offset and count,
 * or a ByteBuffer.
 */
public abstract class ByteSink {

    /**
     * Writes a sequence of bytes into the sink.
     *
     * @param buf the bytes to write
     * @throws IOException if an I/O error occurs
     */
    public abstract void writeBytes(byte[] buf, int offset, int count) throws IOException;

    /**
     * Writes a buffer into the sink.
     *
     * @param buffer the bytes to write
     * @throws IOException if an I/O error occurs
     */
    public abstract void writeBuffer(ByteBuffer buffer) throws IOException;

}
