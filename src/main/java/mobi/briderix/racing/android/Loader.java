/*
 * Source that produces a WrappingOutputStream on demand and may throw IOException.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public interface Loader {
    WrappingOutputStream load() throws IOException;
}
