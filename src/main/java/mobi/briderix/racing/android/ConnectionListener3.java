/*
 * Callbacks for connection lifecycle events, received packets and errors.
 */
package mobi.briderix.racing.android;

public interface ConnectionListener3 {
    void onError(Exception error);

    void onMessage(Packet packet);

    void onConnected();

    void onDisconnected();
}
