package mobi.briderix.racing.android;

import java.io.Closeable;

/**
 * Lists both interfaces, though Closeable already extends AutoCloseable.
 */
public class CloseableResource implements Closeable, AutoCloseable {

    /**
     * Holds nothing, so there is nothing to release.
     */
    @Override
    public void close() {
    }
}
