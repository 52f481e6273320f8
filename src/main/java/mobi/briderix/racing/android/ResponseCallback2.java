/*
 * Fixes GdxActionResultHandler's error type to ErrorCodeException and hands it the callback; adds
 * no behavior.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.utils.GdxActionResultHandler;
import mobi.sr.game.utils.IActionResultHandler;

public class ResponseCallback2<R> extends GdxActionResultHandler<R, ErrorCodeException> {

  public ResponseCallback2(IActionResultHandler<R, ErrorCodeException> callback) {
    super(callback);
  }

}
