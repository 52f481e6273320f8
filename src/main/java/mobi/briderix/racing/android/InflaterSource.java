package mobi.briderix.racing.android;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * A ReadableSource that uses {@link Inflater} to decompress data read from another source.
 */
public final class InflaterSource implements ReadableSource, java.lang.AutoCloseable {
  public final BufferedSource source;
  public final Inflater inflater;

  // True once this source has been closed.
  public boolean closed;

  // How many bytes of the source's head segment are currently held as input by the inflater.
  public int pendingBytes;

  public InflaterSource(BufferedSource source, Inflater inflater) {
    Checks2.checkParameterNotNull(source, "source");
    Checks2.checkParameterNotNull(inflater, "inflater");
    this.source = source;
    this.inflater = inflater;
  }

  public InflaterSource(ReadableSource source, Inflater inflater) {
    this(IoExtensionsKt.bufferedSource(source), inflater);
    Checks2.checkParameterNotNull(source, "source");
    Checks2.checkParameterNotNull(inflater, "inflater");
  }

  @Override public long read(ReadableBuffer sink, long byteCount) throws IOException {
    Checks2.checkParameterNotNull(sink, "sink");
    // Loops until some bytes are inflated, the stream ends, or the source runs dry. A pass that
    // yields nothing lets source.exhausted() pull more input before the next try.
    while (true) {
      long read = inflateInto(sink, byteCount);
      if (read > 0)
        return read;
      // A stream that needs a preset dictionary is reported as end of data, the same as a finished
      // one.
      if (inflater.finished() || inflater.needsDictionary())
        return -1L;
      if (source.exhausted())
        throw new EOFException("source exhausted prematurely");
    }
  }

  public final long inflateInto(ReadableBuffer sink, long byteCount) throws IOException {
    Checks2.checkParameterNotNull(sink, "sink");
    if (byteCount < 0) throw new IllegalArgumentException(("byteCount < 0: " + byteCount));
    if (closed) throw new IllegalStateException("closed");
    if (byteCount == 0) return 0;

    try {
      Segment tail = sink.writableSegment(1);
      // Output is limited to the free room in the tail segment of 8192 bytes. For example, a limit
      // of 8000 allows at most 192 bytes.
      int toRead = (int) Math.min(byteCount, 8192 - tail.limit);

      // Input must be supplied before inflate and released right after it, so the consumed
      // compressed bytes are skipped from the source exactly once.
      refillInput();

      int bytesInflated = inflater.inflate(tail.data, tail.limit, toRead);

      releaseInput();

      if (bytesInflated > 0) {
        tail.limit += bytesInflated;
        sink.setSize(sink.size() + bytesInflated);
        return (long) bytesInflated;
      }

      // If nothing was written to a freshly claimed segment, it is unlinked and recycled so the
      // sink never keeps an empty segment.
      if (tail.pos == tail.limit) {
        sink.head = tail.pop();
        SegmentPool.recycle(tail);
      }

      return 0L;
    } catch (DataFormatException e) {
      throw new IOException(e);
    }
  }

  @Override public void close() throws IOException {
    // Closing twice is a no-op, so the inflater is ended only once.
    if (closed) return;
    inflater.end();
    closed = true;
    source.close();
  }

  @Override public Timeout getSourceInfo() {
    return source.getSourceInfo();
  }

  /**
   * Hands the bytes of the source's head segment to the inflater when it needs input.
   *
   * @return true if the inflater needs input bytes but source is exhausted.
   */
  public final boolean refillInput() throws IOException {
    if (!inflater.needsInput()) return false;
    if (source.exhausted()) return true;

    Segment head = source.getBuffer().head;
    Checks2.checkNotNull(head);

    // The whole head segment is given to the inflater. pendingBytes remembers its length so
    // releaseInput can work out how much was consumed.
    pendingBytes = head.limit - head.pos;
    inflater.setInput(head.data, head.pos, pendingBytes);
    return false;
  }

  /**
   * When the inflater has processed compressed data, remove it from the source.
   */
  public final void releaseInput() {
    try {
      if (pendingBytes == 0) return;

      // The consumed count is what was handed over minus what the inflater still holds. For
      // example, 1000 pending with 300 remaining skips 700 and leaves pendingBytes at 300.
      int toRelease = pendingBytes - inflater.getRemaining();
      pendingBytes -= toRelease;
      source.skip(toRelease);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
