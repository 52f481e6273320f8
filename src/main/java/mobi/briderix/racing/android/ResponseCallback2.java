package mobi.briderix.racing.android;

/**
 * Wraps an AuthCallback whose error type is fixed to ErrorCodeException.
 */
public class ResponseCallback2<R> extends CallbackWrapper<R, ErrorCodeException> {

  public ResponseCallback2(AuthCallback<R, ErrorCodeException> callback) {
    super(callback);
  }

}
