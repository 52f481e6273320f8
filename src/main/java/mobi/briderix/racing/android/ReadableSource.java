package mobi.briderix.racing.android;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closeable source that reads into a ReadableBuffer, asking for byteCount bytes.
 */
public interface ReadableSource extends Closeable {
    @Override
    void close() throws IOException;

    long read(ReadableBuffer readableBuffer, long byteCount) throws IOException;

    Timeout getSourceInfo();
}
