package mobi.briderix.racing.android;

import java.io.Closeable;

/**
 * Lists both interfaces, though Closeable already extends AutoCloseable.
 */
public class CloseableResource implements Closeable, AutoCloseable {

}
