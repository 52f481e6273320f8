/*
 * Unpacks a zip archive held in a byte array and returns the contents of its first entry only.
 * Reading goes through a buffer supplied by the caller, and an archive with no entries gives an
 * empty array.
 */
package mobi.briderix.racing.android;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipDecompressor implements ProtoDecoder {

    @Override
    public byte[] decompress(byte[] packed, byte[] buffer) throws IOException {
        // try-with-resources closes the zip stream on every path, exceptions included.
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(packed))) {
            ZipEntry entry = zin.getNextEntry();
            if (entry != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                while (true) {
                    // The caller's buffer must not be empty. With a zero-length buffer, read
                    // returns 0, the loop stops, and an empty result comes back.
                    int len = zin.read(buffer);
                    if (len <= 0) {
                        break;
                    }
                    out.write(buffer, 0, len);
                }
                // Any later entries are never read.
                return out.toByteArray();
            }
        }
        return new byte[0];
    }
}
