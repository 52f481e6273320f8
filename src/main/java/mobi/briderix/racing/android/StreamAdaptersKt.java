/*
 * Static factories: createSource returns a new NullSink as a BufferedSink2, asBufferedSource wraps
 * a BufferedSink2 in SinkBufferImpl, and asBufferedSink wraps a ReadableSource in
 * SourceBufferImpl.
 */
package mobi.briderix.racing.android;

public final class StreamAdaptersKt {
    public static final BufferedSink2 createSource() {
        return new NullSink();
    }

    public static final SinkBuffer asBufferedSource(BufferedSink2 bufferedSink2) {
        return new SinkBufferImpl(bufferedSink2);
    }

    public static final SourceBuffer asBufferedSink(ReadableSource readableSource) {
        return new SourceBufferImpl(readableSource);
    }
}
