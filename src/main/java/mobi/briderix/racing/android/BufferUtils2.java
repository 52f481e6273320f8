/*
 * Static helpers that set a java.nio Buffer's limit or position, subject to the Buffer's own
 * bounds checks.
 */
package mobi.briderix.racing.android;

import java.nio.Buffer;

public final class BufferUtils2 {

    public static void setLimit(Buffer buffer, int limit) {
        buffer.limit(limit);
    }

    public static void setPosition(Buffer buffer, int position) {
        buffer.position(position);
    }
}
