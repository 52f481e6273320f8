/*
 * Computes CRC-32 values with java.util.zip.CRC32, either over a whole byte array or by reading a
 * stream to its end in chunks of 64 * DataSizeConst.KB bytes; null input throws
 * IllegalArgumentException.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.Checksum;
import mobi.briderix.utils.DataSizeConst;

public final class Crc32Utils {
  public static long checksumStream(InputStream in)
      throws IOException {
    if (in == null) {
      throw new IllegalArgumentException("CRC32: invalid input argument");
    }
    long value;
    byte[] buff = new byte[64 * DataSizeConst.KB];
    int len;
    Checksum checksum = new CRC32();
    // Only the first len bytes of each read are hashed, so a short last read doesn't include stale
    // buffer data; the stream is left open.
    while ((len = in.read(buff)) != -1) {
      checksum.update(buff, 0, len);
    }
    value = checksum.getValue();
    return value;
  }

  public static long checksumBytes(byte[] bytes) {
    if (bytes == null) {
      throw new IllegalArgumentException("CRC32: invalid input argument");
    }
    long value;
    Checksum checksum = new CRC32();
    checksum.update(bytes, 0, bytes.length);
    value = checksum.getValue();
    return value;
  }
}
