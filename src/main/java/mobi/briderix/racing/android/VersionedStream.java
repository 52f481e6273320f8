/*
 * BufferWriter contract for objects that read and write themselves through a ByteBuffer, report
 * their encoded size and carry a short version.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;

public interface VersionedStream extends BufferWriter {

    void read(ByteBuffer buffer);

    void write2(ByteBuffer buffer);

    int getByteSize();

    short getVersion();

    void writeVersion(ByteBuffer buffer, short version);

}
