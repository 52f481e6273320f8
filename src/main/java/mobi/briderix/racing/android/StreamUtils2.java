/*
 * Stream helpers: copyTo reads into a buffer and writes each chunk until end of stream, returning
 * the total byte count, and readBytes collects a whole stream into a byte array through
 * copyTo$default. Neither method closes its streams.
 */
package mobi.briderix.racing.android;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils2 {
   public static final long copyTo(InputStream input, OutputStream out, int bufferSize) throws IOException {
      Checks2.checkNotNullParameter(input, "<this>");
      Checks2.checkNotNullParameter(out, "out");
      long bytesCopied = 0L;
      byte[] buffer = new byte[bufferSize];

      // read returns -1 at end of stream; a read of 0 bytes writes nothing and the loop goes on.
      for(int bytes = input.read(buffer); bytes >= 0; bytes = input.read(buffer)) {
         out.write(buffer, 0, bytes);
         bytesCopied += (long)bytes;
      }

      return bytesCopied;
   }

   // Uses the default buffer size of 8192 when bit 2 of the mask is set.
   public static long copyTo$default(InputStream input, OutputStream out, int bufferSize, int mask, Object marker) throws IOException {
      if ((mask & 2) != 0) {
         bufferSize = 8192;
      }

      return copyTo(input, out, bufferSize);
   }

   public static final byte[] readBytes(InputStream input) throws IOException {
      Checks2.checkNotNullParameter(input, "<this>");
      // Starts with at least 8192 bytes of capacity, or the available estimate if larger.
      ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, input.available()));
      // Mask 2 selects the default buffer size, so the 0 passed here is not used.
      copyTo$default(input, buffer, 0, 2, null);
      byte[] bytes = buffer.toByteArray();
      Checks2.checkNotNullExpressionValue(bytes, "toByteArray(...)");
      return bytes;
   }
}
