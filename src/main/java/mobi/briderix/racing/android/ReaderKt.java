/*
 * Copies all characters from a Reader to a Writer through a fixed buffer and returns how many it
 * copied; readText uses this to read a whole Reader into a String.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public final class ReaderKt {
   public static final long copyTo(Reader reader, Writer out, int bufferSize) throws IOException {
      // A negative bufferSize throws NegativeArraySizeException here.
      char[] buffer = new char[bufferSize];
      int bytes = reader.read(buffer);

      long copied;
      // Reading stops only when read returns -1 at end of stream, and neither stream is closed
      // here.
      for(copied = 0L; bytes >= 0; bytes = reader.read(buffer)) {
         out.write(buffer, 0, bytes);
         copied += (long)bytes;
      }

      return copied;
   }

   // Uses the default buffer size of 8192 when bit 2 of the mask is set.
   public static long copyToWithDefaults(Reader reader, Writer out, int bufferSize, int mask, Object marker) throws IOException {
      if ((mask & 2) != 0) {
         bufferSize = 8192;
      }

      return copyTo(reader, out, bufferSize);
   }

   public static final String readText(Reader reader) throws IOException {
      StringWriter writer = new StringWriter();
      copyToWithDefaults(reader, writer, 0, 2, (Object)null);
      return writer.toString();
   }
}
