package mobi.briderix.racing.android;

/**
 * connect, send, receive, flush and handleError report failure through GameException5. The index
 * getters throw nothing checked.
 */
public interface NetworkSocket {
    void connect() throws CarIdException;

    void disconnect() throws CarIdException;

    void sendPacket(RaceFinishParams auth, Track request) throws CarIdException;

    int[] getHeaderIndices();

    int[] getWriteIndices();

    int[] getPayloadIndices();

    int[] getFooterIndices();

    void flush() throws CarIdException;

    int[] getReadIndices();

    void handleError(RaceStartParams down) throws CarIdException;

    void receivePacket(RaceFinishParams auth, RaceAward packet) throws CarIdException;
}
