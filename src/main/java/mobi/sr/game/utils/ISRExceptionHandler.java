/*
 * Extends the asset exception handler with callbacks for general and game exceptions, each flagged
 * fatal or not.
 */
package mobi.sr.game.utils;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.res.IAssetExceptionHandler;

public interface ISRExceptionHandler  extends IAssetExceptionHandler {

    boolean handleException(Exception ex, boolean fatal);

    boolean handleGameException(GameException ex, boolean fatal);

}
