/*
 * Battle-id keyed storage: count records, load a UserCar (optionally for update), delete; failures
 * raise GameException.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public interface RecordStore2 {
    int getRecordCount(long battleId) throws GameException;

    UserCar load(long battleId, boolean forUpdate) throws GameException;

    void delete(long battleId) throws GameException;
}
