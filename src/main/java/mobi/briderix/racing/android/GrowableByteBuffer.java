/*
 * Holds bytes in memory in an array that starts at 1048576 bytes and grows on demand; size marks
 * how many bytes are in use. Output streams opened at an offset write through ensureCapacity,
 * which grows the array and extends size. Input streams read from an offset up to the size at the
 * moment they are opened.
 */
package mobi.briderix.racing.android;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public class GrowableByteBuffer implements ByteStorage, AutoCloseable {
    public byte[] data = new byte[1048576];
    public int size = 0;

    @Override
    public InputStream openInputStream(final int offset) {
        // The offset must lie between 0 and size; the stream's length is fixed when it is opened,
        // so later writes do not extend it.
        return new ByteArrayInputStream(this.data, offset, this.size - offset);
    }

    @Override
    public OutputStream openOutputStream(final int offset) {
        return new OutputStream() {
            // Each stream keeps its own write position, starting at the given offset.
            public int bufferPos = offset;

            @Override
            public void write(final int b) {
                ensureCapacity(this.bufferPos, 1);
                // ensureCapacity must run before the store, and the array is read after it,
                // because growing replaces data with a new array.
                GrowableByteBuffer.this.data[this.bufferPos++] = (byte) b;
            }

            @Override
            public void write(final byte[] b, final int off, final int len) {
                ensureCapacity(this.bufferPos, len);
                System.arraycopy(b, off, GrowableByteBuffer.this.data, this.bufferPos, len);
                this.bufferPos += len;
            }
        };
    }

    @Override
    public void close() {
    }

    // Grows the backing array so that pos + delta bytes fit and extends the used size
    public final void ensureCapacity(final int pos, final int delta) {
        final int requiredSize = pos + delta;
        if (requiredSize > this.data.length) {
            // Growth at least doubles: with 1048576 bytes and 1048577 required, the new length is
            // 2097152; a single write needing more than double gets exactly the required length.
            final int growth = Math.max(this.data.length << 1, requiredSize);
            this.data = Arrays.copyOf(this.data, growth);
        }
        // Writes that fall inside the used region leave size unchanged, so size only moves
        // forward.
        if (requiredSize > this.size) {
            this.size = requiredSize;
        }
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(this.data, this.size);
    }

}
