/*
 * Sink that discards data: write consumes the bytes from the source buffer so they count as
 * written, flush and close do nothing, and timeout never expires.
 */
package mobi.briderix.racing.android;

import java.io.EOFException;
import okio.Buffer;
import okio.Timeout;

// NOP sink
public final class NullSink implements BufferedSink2, AutoCloseable {

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() {
        // do nothing
    }

    @Override
    public void write(final Buffer source, final long byteCount) throws EOFException {
        Checks2.checkNotNullParameter(source, "source");
        // okio's skip throws EOFException when the buffer holds fewer than byteCount bytes.
        source.skip(byteCount);
    }

    @Override
    public void flush() {
        // do nothing
    }
}
