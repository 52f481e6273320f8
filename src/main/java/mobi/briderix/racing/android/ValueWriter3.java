/*
 * Chainable writer: each method writes one value, returns a writer, and may throw IOException.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public interface ValueWriter3 {
    ValueWriter3 writeString(String s) throws IOException;
	ValueWriter3 writeBoolean(boolean b) throws IOException;
}
