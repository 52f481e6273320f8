/*
 * Looks up a CarNumber by integer index and may throw GameException.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public interface IndexedSource {
    CarNumber getItem(int index) throws GameException;
}
