/*
 * Walks a protobuf ByteString one byte at a time, using a cursor that advances from zero up to the
 * size captured when the iterator was built.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.ByteString;

import java.util.NoSuchElementException;

public final class ByteStringIterator extends ReadOnlyIterator4 {
    public final ByteString bytes;
    public final int limit;
    public int position = 0;

    public ByteStringIterator(ByteString bytes2) {
        this.bytes = bytes2;
        this.limit = bytes2.size();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override
    public final byte nextByte() {
        int i = this.position;
        // Reading past the end throws instead of returning a value; for a size of 3, only
        // positions 0, 1 and 2 succeed.
        if (i >= this.limit) {
            throw new NoSuchElementException();
        }
        this.position = i + 1;
        return this.bytes.byteAt(i);
    }
}
