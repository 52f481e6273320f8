package mobi.sr.lobby;

/**
 * Carries the connected flag. The constructor leaves it false, and toString reports it.
 */
public class ConnectionEvent {

    private boolean connected;

    public ConnectionEvent() {
        super();
    }

    public boolean isConnected() {
        return connected;
    }

    public ConnectionEvent setConnected(boolean connected) {
        this.connected = connected;
        return this;
    }

    @Override
    public String toString() {
        return "ConnectionEvent{" +
                "connected=" + connected +
                '}';
    }
}
