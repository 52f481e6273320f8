/*
 * Counts the bytes written to it and discards the data, so getCount() reports how many bytes a
 * series of writes would produce.
 */
package mobi.briderix.racing.android;

import java.io.OutputStream;

public final class ByteCounter extends OutputStream {
    public long count = 0;

    public final long getCount() {
        return this.count;
    }

    public void write(int i) {
        this.count++;
    }

    public void write(byte[] buffer) {
        this.count += (long) buffer.length;
    }

    public void write(byte[] buffer, int offset, int length) {
        // The last test catches int overflow: offset 1 with length Integer.MAX_VALUE sums to a
        // negative value.
        if (offset < 0 || offset > buffer.length || length < 0 || offset + length > buffer.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += (long) length;
    }
}
