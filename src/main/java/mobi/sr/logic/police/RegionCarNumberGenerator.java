/*
 * Turns a serial into a CarNumber for one region.
 */
package mobi.sr.logic.police;

import mobi.briderix.common.exception.GameException;

public interface RegionCarNumberGenerator {
    CarNumber generateNumber(int serial) throws GameException;
}
