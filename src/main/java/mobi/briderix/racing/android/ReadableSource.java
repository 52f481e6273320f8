/*
 * Closeable source whose read fills an Okio Buffer for a given byte count, and whose getSourceInfo
 * returns an Okio Timeout.
 */
package mobi.briderix.racing.android;

import java.io.Closeable;
import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

public interface ReadableSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(Buffer readableBuffer, long byteCount) throws IOException;

    Timeout getSourceInfo();
}
