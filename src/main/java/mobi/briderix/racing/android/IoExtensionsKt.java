/*
 * Static entry points that forward each call unchanged. Sinks and sources for files, streams and
 * sockets come from IoFactories, and the blackhole sink and the buffering wrappers come from
 * StreamAdaptersKt. No method keeps state or adds checks, so null or failing input behaves as the
 * delegate makes it.
 */
package mobi.briderix.racing.android;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class IoExtensionsKt {
   public static final BufferedSink2 appendingFileSink(File file) throws FileNotFoundException {
      return IoFactories.appendingFileSink(file);
   }

   public static final BufferedSink2 blackholeSink() {
      return StreamAdaptersKt.blackholeSink();
   }

   public static final BufferedSink bufferedSink(BufferedSink2 sink) {
      return StreamAdaptersKt.bufferSink(sink);
   }

   public static final BufferedSource bufferedSource(ReadableSource source) {
      return StreamAdaptersKt.bufferSource(source);
   }

   public static final boolean isKnownAssertionError(AssertionError error) {
      return IoFactories.isKnownAssertionError(error);
   }

   public static final BufferedSink2 fileSink(File file, boolean append) throws FileNotFoundException {
      return IoFactories.fileSink(file, append);
   }

   public static final BufferedSink2 outputStreamSink(OutputStream stream) {
      return IoFactories.outputStreamSink(stream);
   }

   public static final BufferedSink2 socketSink(Socket socket) throws IOException {
      return IoFactories.socketSink(socket);
   }

   /**
    * Kotlin's bridge form for calls that leave out default arguments: bits in mask mark which
    * arguments take their default. Both mask and marker are only passed on to IoFactories.
    */
   public static BufferedSink2 fileSink$default(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
      return IoFactories.fileSink$default(file, append, mask, marker);
   }

   public static final ReadableSource fileSource(File file) throws FileNotFoundException {
      return IoFactories.fileSource(file);
   }

   public static final ReadableSource inputStreamSource(InputStream stream) {
      return IoFactories.inputStreamSource(stream);
   }

   public static final ReadableSource socketSource(Socket socket) throws IOException {
      return IoFactories.socketSource(socket);
   }
}
