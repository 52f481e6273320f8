/*
 * IOException that carries the HTTP/2 ErrorCode of a reset stream; its message is "stream was
 * reset: " followed by the code.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetException extends IOException {
  public final ErrorCode errorCode;

  public StreamResetException(ErrorCode errorCode) {
    super(messageFor(errorCode));
    this.errorCode = errorCode;
  }

  /**
   * A static helper lets the null check run before the superclass constructor is called.
   */
  private static String messageFor(ErrorCode errorCode) {
    Checks2.checkNotNullParameter(errorCode, "errorCode");
    return "stream was reset: " + errorCode;
  }
}
