/*
 * Callback that receives a single boolean result and may throw GameException.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public interface BooleanCallback {
    void onResult(boolean result) throws GameException;
}
