package mobi.briderix.racing.android;

/**
 * Receives the answer packet of a request sent through the game session. RequestCallback is the
 * stage-bound kind; plain instances (for example ClanRpcClient's guarded callbacks) handle the
 * packet themselves.
 */
public interface ProbeRequest {

    void onResponse(Packet packet);
}
