/*
 * Unchecked exception that gathers the IOExceptions from repeated connection attempts. The first
 * is kept as the cause and carries the later ones as suppressed, while the most recent is tracked
 * separately.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public final class ConnectFailureException extends RuntimeException {
  public final IOException firstException;
  /**
   * Equals firstException until another failure is added.
   */
  public IOException lastException;

  public ConnectFailureException(IOException throwable) {
    super(throwable);
    Checks2.checkParameterIsNotNull(throwable, "firstConnectException");
    this.firstException = throwable;
    this.lastException = throwable;
  }

  /**
   * Each later failure is attached to the first one and becomes the new last one.
   */
  public final void addSuppressedException(IOException iOException) {
    Checks2.checkParameterIsNotNull(iOException, "e");
    this.firstException.addSuppressed(iOException);
    this.lastException = iOException;
  }

  public final IOException getFirstException() {
    return this.firstException;
  }

  public final IOException getLastException() {
    return this.lastException;
  }
}
