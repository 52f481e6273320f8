/*
 * Wraps another DataSink and forwards write, flush, close and timeout to it unchanged, so a
 * subclass only overrides the calls it needs to intercept.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public abstract class ForwardingSink2 implements DataSink, AutoCloseable {

    public final DataSink delegate;

    public ForwardingSink2(DataSink sink) {
        this.delegate = sink;
    }

    // DataSink
    @Override
    public void write(Buffer2 source, long byteCount) throws IOException {
        delegate.write(source, byteCount);
    }

    @Override
    public SinkTimeout timeout() {
        return delegate.timeout();
    }

    @Override
    public void flush() throws IOException {
        delegate.flush();
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }

    @Override
    public String toString() {
        // A subclass named Foo wrapping a sink prints as Foo(<delegate's toString>).
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
