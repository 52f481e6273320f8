package mobi.sr.lobby;

/**
 * Carries the connected flag and whether the connection is a reconnect of an earlier one. The
 * constructor leaves both false, and toString reports them.
 */
public class ConnectionEvent {

    private boolean connected;

    private boolean reconnect;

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

    public boolean isReconnect() {
        return reconnect;
    }

    public ConnectionEvent setReconnect(boolean reconnect) {
        this.reconnect = reconnect;
        return this;
    }

    @Override
    public String toString() {
        return "ConnectionEvent{" +
                "connected=" + connected +
                ", reconnect=" + reconnect +
                '}';
    }
}
