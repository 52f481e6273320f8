/*
 * computeSize reserves two bytes for the short version. writeVersioned calls write, appends the
 * version as a short, then calls read. readVersioned takes a leading short and picks write2 when
 * it equals the stream's getVersion, otherwise writeVersion with that value.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;

/**
 * Reads, writes and sizes the data of a {@link VersionedStream} together with its short version number.
 */
public final class VersionedIo {
    public static int computeSize(VersionedStream versionedStream) {
        return 2 + versionedStream.getByteSize();
    }

    public static short currentVersion(VersionedStream versionedStream) {
        // Returns 1 whatever stream is passed.
        return 1;
    }

    public static void throwUnsupportedVersion(VersionedStream versionedStream, ByteBuffer buffer, short version) {
        throw new UnsupportedOperationException(versionedStream.getClass().getSimpleName() + ": unsupported version: " + version);
    }

    @SuppressWarnings("unused")
    public static void readVersioned(VersionedStream versionedStream, ByteBuffer buffer) {
        final short length = buffer.getShort();
        final short version = versionedStream.getVersion();
        if (length == version) {
            versionedStream.write2(buffer);
        } else {
            versionedStream.writeVersion(buffer, length);
        }
    }

    public static void writeVersioned(VersionedStream versionedStream, ByteBuffer buffer) {
        versionedStream.write(buffer);
        final short version = versionedStream.getVersion();
        // A zero or negative version throws only after write has already run, so the buffer may
        // hold partial data.
        if (version <= 0) {
            throw new IllegalStateException(versionedStream.getClass().getSimpleName() + ": version must be positive");
        }
        buffer.putShort(version);
        versionedStream.read(buffer);
    }
}
