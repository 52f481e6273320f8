package mobi.briderix.racing.android;

/**
 * Records keyed by battle id. Every operation can fail with GameException5.
 */
public interface RecordStore2 {
    int getRecordCount(long battleId) throws CarIdException;

    UserCar load(long battleId, boolean forUpdate) throws CarIdException;

    void delete(long battleId) throws CarIdException;
}
