/*
 * Supplies an okio Sink to write into, plus close() to release it.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import okio.Sink;

public interface StreamSource {

    Sink openStream() throws IOException;

    void close();

}
