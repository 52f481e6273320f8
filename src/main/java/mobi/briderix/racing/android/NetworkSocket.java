package mobi.briderix.racing.android;

/**
 * A race's rules (see ChallengeCheck). The hooks report failure through CarIdException. The index
 * getters throw nothing checked.
 */
public interface NetworkSocket {
    void chargeEntry() throws CarIdException;

    void consumeResource() throws CarIdException;

    void checkFinish(RaceFinishParams auth, Track request) throws CarIdException;

    int[] getHeaderIndices();

    int[] getWriteIndices();

    int[] getPayloadIndices();

    int[] getFooterIndices();

    void settleRace() throws CarIdException;

    int[] getReadIndices();

    void validate(RaceStartParams down) throws CarIdException;

    void applyAward(RaceFinishParams auth, RaceAward packet) throws CarIdException;
}
