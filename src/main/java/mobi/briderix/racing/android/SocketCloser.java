/*
 * Closes the wrapped socket when the watchdog fires, and reports timeouts as
 * SocketTimeoutException.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

/**
 * A {@link WatchdogTimeout} that closes its {@link Socket} when it times out.
 */
public final class SocketCloser extends WatchdogTimeout {
    public final Socket socket;

    public SocketCloser(Socket socket) {
        super();
        this.socket = socket;
    }

    @Override
    public IOException newTimeoutException(IOException cause) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        // The cause, if given, is attached so the underlying failure stays in the stack trace.
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }

    @Override
    public void timedOut() {
        // A failing close only logs a warning. An AssertionError is logged only when SocketErrors
        // recognises it as the Android getsockname error; any other AssertionError propagates.
        try {
            socket.close();
        } catch (Exception e) {
            PlatformLogger.get().log(Level.WARNING, "Failed to close timed out socket " + socket, e);
        } catch (AssertionError e) {
            if (SocketErrors.isAndroidGetsocknameError(e)) {
                PlatformLogger.get().log(Level.WARNING, "Failed to close timed out socket " + socket, e);
            } else {
                throw e;
            }
        }
    }
}
