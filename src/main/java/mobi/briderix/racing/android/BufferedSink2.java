/*
 * Declares a closeable, flushable sink that takes a byte count from an okio Buffer and exposes an
 * okio Timeout.
 */
package mobi.briderix.racing.android;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface BufferedSink2 extends Closeable, Flushable {

    void write(okio.Buffer source, long byteCount) throws IOException;

    okio.Timeout timeout();

    @Override
    void close() throws IOException;

    @Override
    void flush() throws IOException;
}
