package mobi.briderix.racing.android;

import java.io.IOException;

public final class StreamResetException extends IOException {
  public final Gf0 errorCode;

  public StreamResetException(Gf0 errorCode) {
    super(messageFor(errorCode));
    this.errorCode = errorCode;
  }

  /**
   * Runs inside the super(...) call, so errorCode is checked before the field is assigned.
   */
  private static String messageFor(Gf0 errorCode) {
    Checks2.checkNotNullParameter(errorCode, "errorCode");
    return "stream was reset: " + errorCode;
  }
}
