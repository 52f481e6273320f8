package mobi.briderix.racing.android;

import java.io.EOFException;
import java.io.IOException;

/**
 * A sink that forwards all calls to another sink but catches any IOException and reports it to
 * [onException]. Once an exception has been caught, writes skip their data and flush and close
 * do nothing.
 */
public class ErrorHandlingSink extends ForwardingSink2 {

    public final ErrorCallback<IOException, UnitValue> exceptionHandler;
    /**
     * Set on the first IOException and never reset, so exceptionHandler runs at most once.
     */
    public boolean failed;

    /**
     * Builds a sink that forwards all calls to the delegate and invokes [onException] when an
     * IOException is thrown while writing, flushing or closing.
     */
    public ErrorHandlingSink(BufferedSink2 delegate, ErrorCallback<? super IOException, UnitValue> onException) {
        super(delegate);
        Checks2.checkNotNullParameter(delegate, "delegate");
        Checks2.checkNotNullParameter(onException, "onException");
        this.exceptionHandler = (ErrorCallback<IOException, UnitValue>) onException;
    }

    @Override
    public void write(ReadableBuffer source, long byteCount) throws EOFException {
        Checks2.checkNotNullParameter(source, "source");
        if (this.failed) {
            // After a failure, byteCount bytes are still drained from source, so callers see them
            // consumed as after a successful write.
            source.skip(byteCount);
        } else {
            try {
                super.write(source, byteCount);
            } catch (IOException e) {
                this.failed = true;
                this.exceptionHandler.invoke(e);
            }
        }
    }

    @Override
    public void flush() {
        if (!this.failed) {
            try {
                super.flush();
            } catch (IOException e) {
                this.failed = true;
                this.exceptionHandler.invoke(e);
            }
        }
    }

    @Override
    public void close() {
        if (!this.failed) {
            try {
                super.close();
            } catch (IOException e) {
                this.failed = true;
                this.exceptionHandler.invoke(e);
            }
        }
    }
}
