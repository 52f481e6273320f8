package mobi.briderix.racing.android;

/**
 * Records keyed by battle id. Every operation can fail with GameException5.
 */
public interface RecordStore2 {
    int getRecordCount(long battleId) throws GameException5;

    UserCar load(long battleId, boolean forUpdate) throws GameException5;

    void delete(long battleId) throws GameException5;
}
