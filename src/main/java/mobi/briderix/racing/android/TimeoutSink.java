/*
 * Adapts an OutputStream to BufferedSink2 by draining a segmented ReadableBuffer into the stream
 * chunk by chunk. It shrinks the buffer's size as bytes leave, and flush and close pass straight
 * through to the stream.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.io.OutputStream;

public final class TimeoutSink implements BufferedSink2, AutoCloseable {

    public final OutputStream out;
    public final Timeout timeout;

    public TimeoutSink(OutputStream out, Timeout timeout) {
        Checks2.checkNotNullParameter(out, "out");
        Checks2.checkNotNullParameter(timeout, "timeout");
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void write(ReadableBuffer source, long byteCount) throws IOException {
        Checks2.checkNotNullParameter(source, "source");
        BaseTransmissionProtoOrBuilder.checkOffsetAndCount(source.size(), 0L, byteCount);
        long remainingByteCount = byteCount;
        while (remainingByteCount > 0) {
            // The timeout is checked before each chunk, so a long write can stop between chunks
            // but not inside one out.write call.
            timeout.throwIfReached();
            Segment head = source.head;
            Checks2.checkNotNull(head);
            // At most the head segment's unread bytes go out per pass: with 10000 bytes remaining
            // and 8192 unread in the head, 8192 are written first.
            int toCopy = (int) Math.min(remainingByteCount, head.limit - head.pos);
            out.write(head.data, head.pos, toCopy);

            head.pos += (int) toCopy;
            remainingByteCount -= toCopy;
            source.setSize(source.size() - toCopy);

            // A fully consumed head segment is unlinked and returned to the pool, while a partly
            // read one stays as head for the next write.
            if (head.pos == head.limit) {
                source.head = head.pop();
                SegmentPool.recycle(head);
            }
        }
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public String toString() {
        return "sink(" + out + ")";
    }
}
