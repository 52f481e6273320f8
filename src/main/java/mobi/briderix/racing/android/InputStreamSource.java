/*
 * Adapts a java.io.InputStream to ReadableSource by reading straight into the tail segment of a
 * ReadableBuffer. Each read first checks the timeout, copies at most the free space of one
 * segment, then advances the segment limit and the buffer size together. At end of stream it
 * returns -1 and releases an empty tail segment. An AssertionError that IoExtensionsKt recognises
 * as the Android getsockname error becomes an IOException; any other AssertionError propagates.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamSource implements ReadableSource, AutoCloseable {

    public final InputStream input;

    public final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        Checks2.checkNotNull(input, "input");
        Checks2.checkNotNull(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(ReadableBuffer sink, long byteCount) throws IOException {
        Checks2.checkNotNull(sink, "sink");
        // A zero count returns before the sign check, so no segment is requested.
        if (byteCount == 0L) return 0L;
        if (!(byteCount >= 0L)) {
            String value = "byteCount < 0: " + byteCount;
            throw new IllegalArgumentException(value.toString());
        }
        try {
            timeout.throwIfReached();
            Segment tail = sink.writableSegment(1);
            // Caps the read at the 8192-byte segment capacity minus the bytes already in it; e.g.
            // with limit 8000 and byteCount 1000, at most 192 bytes are read.
            int maxToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
            int bytesRead = input.read(tail.data, tail.limit, maxToCopy);
            if (bytesRead == -1) {
                // A tail with pos equal to limit holds no data, so it is unlinked from the buffer
                // and recycled instead of being left empty.
                if (tail.pos == tail.limit) {
                    sink.head = tail.pop();
                    SegmentPool.recycle(tail);
                }
                return -1L;
            }
            // Limit and buffer size must both grow by the bytes read, or the buffer would not
            // account for the new data.
            tail.limit += bytesRead;
            long originalSize = sink.size();
            sink.setSize(originalSize + (long) bytesRead);
            return bytesRead;
        } catch (AssertionError error) {
            if (IoExtensionsKt.isAndroidGetsocknameError(error)) {
                throw new IOException(error);
            }
            throw error;
        }
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    public Timeout getSourceInfo() {
        return timeout;
    }

    @Override
    public String toString() {
        return "source(" + input + ")";
    }
}
