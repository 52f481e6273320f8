/*
 * Contract for objects that write their content into a ByteBuffer and report a length.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;

public interface BufferWriter {
    void write(ByteBuffer buffer);

    int getLength();
}
