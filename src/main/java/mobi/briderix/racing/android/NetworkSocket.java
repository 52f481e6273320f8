package mobi.briderix.racing.android;

/**
 * connect, send, receive, flush and handleError report failure through GameException5. The index
 * getters throw nothing checked.
 */
public interface NetworkSocket {
    void connect() throws GameException5;

    void disconnect() throws GameException5;

    void sendPacket(RaceFinishParams auth, Track request) throws GameException5;

    int[] getHeaderIndices();

    int[] getWriteIndices();

    int[] getPayloadIndices();

    int[] getFooterIndices();

    void flush() throws GameException5;

    int[] getReadIndices();

    void handleError(RaceStartParams down) throws GameException5;

    void receivePacket(RaceFinishParams auth, RaceAward packet) throws GameException5;
}
