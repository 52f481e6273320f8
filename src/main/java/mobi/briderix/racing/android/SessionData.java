/*
 * Holder for one race session's values: RaceStartParams, Track, UserCar, Enemy, two key byte
 * arrays, RaceStatistics and an authorized flag. Every field except authorized is final and set
 * only by the constructor. The getters return the stored arrays and objects themselves, so callers
 * share them with this instance.
 */
package mobi.briderix.racing.android;

public class SessionData {
    public final RaceStartParams profile;
    public final Track server;
    public final mobi.briderix.racing.android.UserCar session;
    public final mobi.briderix.racing.android.Enemy keyPair;
    public final byte[] sendKey;
    public final byte[] recvKey;
    public final RaceStatistics statistics;
    /**
     * The only mutable field; there is no setter, so writers assign it directly.
     */
    public boolean authorized;

    public SessionData(RaceStartParams profile, Track server, mobi.briderix.racing.android.UserCar session,
                       mobi.briderix.racing.android.Enemy keyPair, byte[] sendKey, byte[] recvKey, RaceStatistics statistics,
                       boolean authorized) {
        this.profile = profile;
        this.server = server;
        this.session = session;
        this.keyPair = keyPair;
        this.sendKey = sendKey;
        this.recvKey = recvKey;
        this.statistics = statistics;
        this.authorized = authorized;
    }

    public mobi.briderix.racing.android.Enemy getKeyPair() {
        return keyPair;
    }

    public byte[] getRecvKey() {
        return recvKey;
    }

    public RaceStartParams getProfile() {
        return profile;
    }

    public RaceStatistics getStatistics() {
        return statistics;
    }

    public Track getServer() {
        return server;
    }

    public mobi.briderix.racing.android.UserCar getSession() {
        return session;
    }

    public byte[] getSendKey() {
        return sendKey;
    }

    public boolean isAuthorized() {
        return authorized;
    }
}
