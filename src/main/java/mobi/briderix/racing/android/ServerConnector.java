/*
 * Manages one shared connection to an online server. connect stores the lobby, then on a single
 * background thread stops any live connection, keeps the caller's callback and starts a new
 * connection. When the event bus reports a fresh connection, a join request goes out with the
 * active user's id and the lobby id. Its response resolves the stored callback with the connection
 * config or GENERIC_ERROR, while a connection error event resolves it with CONNECTION_ERROR. start
 * must come first: it subscribes the handlers and supplies the pipeline sendJoinRequest reads.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Disposable;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.engio.mbassy.listener.Handler;
import mobi.sr.lobby.ConnectionEvent;
import mobi.sr.lobby.OnlineServerInfo;

public class ServerConnector implements Disposable {
    public enum ConnectError {
        GENERIC_ERROR,
        NO_AVAILABLE_SERVERS,
        CONNECTION_ERROR
    }

    public NetworkConnection connection;
    public ScheduledExecutorService scheduler;
    public static ServerConnector instance;
    /**
     * Holds the callback of the connect in progress. Each handler that resolves it sets it back to
     * null, and disconnect clears it as well.
     */
    public Callbacks2.FailableCallback<OnlineServerInfo, ConnectError> pendingCallback;
    /**
     * The last scheduled connect or disconnect task. A new request cancels it first, so an older
     * queued start or stop does not run after a newer one.
     */
    public ScheduledFuture pendingTask;
    public PacketPipeline session;
    public boolean subscribed;
    public LobbyInfo lobby;

    public static ServerConnector getInstance() {
        return instance;
    }

    public void start(PacketPipeline pipeline) {
        // Only the first call subscribes and stores the pipeline; later calls change nothing.
        if (!subscribed) {
            subscribed = true;
            GameApp.getInstance().getEventBus().subscribe(this);
            session = pipeline;
            connection.setMessageFactory(pipeline);
        }
    }

    /**
     * Only passes the user to connection.setHandler; nothing is written to the connection here.
     */
    public void send(User user) {
        connection.setHandler(user);
    }

    static {
        // Created when the class is first loaded, before any getInstance call can run.
        instance = new ServerConnector();
    }

    public ServerConnector() {
        connection = new NetworkConnection();
        scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    public void showError(String message) {
        // Posted to the libGDX render thread, because scene2d actors must be changed there and the
        // handlers calling this need not run on it.
        Gdx.app.postRunnable(() -> {
            ErrorWindow errorWindow = ErrorWindow.ofMessage(message, true);
            errorWindow.setCloseListener(new DialogCloseListener2(errorWindow));
            GameApp.getInstance().getScreen().currentStage().addActor(errorWindow);
            errorWindow.show();
        });
    }

    @Override
    public void dispose() {
        connection.dispose();
    }

    @Handler
    public void handleConnectionEvent(ConnectionEvent event) {
        Objects.toString(event);
        // Reconnects and disconnect events are ignored, and so is a connection no connect is
        // waiting on.
        if (!event.isReconnect()
                && event.isConnected()
                && pendingCallback != null) {
            sendJoinRequest(GameApp.getInstance().getActiveUser().getId(), new Callbacks2.FailableCallback<Void, ConnectError>() {
                @Override
                public void onError(ConnectError code) {
                    pendingCallback.onError(code);
                    pendingCallback = null;
                }

                @Override
                public void onResult(Void value) {
                    // Success reports connection.getConfig() rather than the server info that was
                    // passed to connect.
                    pendingCallback.onResult(connection.getConfig());
                    pendingCallback = null;
                }
            });
        }
    }

    @Handler
    public void handleLobbyEvent(LobbyEvent event) {
        // Events for other lobbies, and any event while no lobby is set, are ignored.
        if (lobby == null || event.getLobbyId() != lobby.getLobbyId()) {
            return;
        }
        // Only FINISH_RACE and INTERRUPT disconnect; every other event type is ignored.
        switch (event.getType()) {
            case FINISH_RACE:
            case INTERRUPT:
                disconnect();
                break;
        }
    }

    @Handler
    public void handleOnlineServerConnectionError(OnlineServer.ConnectionErrorEvent event) {
        Objects.toString(event);
        if (pendingCallback != null) {
            // The failed connection is stopped before the callback is told, so a retry starts from
            // a stopped state.
            connection.stop();
            OnlineServerInfo result = event.getJoinResult();
            // The host and port are joined by a colon into one message parameter.
            showError(localize("OS_CONNECTION_NOT_ESTABLISHED", result.getHost() + ":" + result.getPort()));
            pendingCallback.onError(ConnectError.CONNECTION_ERROR);
            pendingCallback = null;
        }
    }


    /**
     * The lobby is stored at once on the caller's thread, while stop and start run on the
     * scheduler. A delay of 0 means the task runs as soon as the single thread is free.
     */
    public void connect(final OnlineServerInfo connectionInfo, LobbyInfo lobbyInfo, final Callbacks2.FailableCallback<OnlineServerInfo, ConnectError> callback) {
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
        lobby = lobbyInfo;
        connection.setSessionInfo(lobby);
        pendingTask = scheduler.schedule(() -> {
            connection.isConnected();
            if (connection.isConnected() || connection.isRunning()) {
                connection.stop();
            }
            // Stored just before start, so the connection and error handlers can find it once the
            // new connection reports.
            pendingCallback = callback;
            connection.start(connectionInfo);
        }, 0, TimeUnit.MILLISECONDS);
    }

    public void disconnect() {
        if (pendingTask != null) {
            pendingTask.cancel(true);
        }
        pendingTask = scheduler.schedule(() -> {
            this.connection.stop();
            this.pendingCallback = null;
        }, 0, TimeUnit.MILLISECONDS);
    }

    public NetworkConnection getConnection() {
        return connection;
    }

    public String localize(String messageId, Object... parameters) {
        return GameApp.getInstance().getErrorText(messageId, parameters);
    }

    public LobbyInfo getLobby() {
        return lobby;
    }

    public void sendJoinRequest(long userId, final Callbacks2.FailableCallback<Void, ConnectError> callback) {
        // The packet for handler id 6522 comes from the pipeline passed to start, and the lobby id
        // from the lobby set by connect. Both must be in place before this runs.
        Packet packet = session.getHandlerAt(6522);
        packet.writeLong(userId);
        packet.writeLong(lobby.getLobbyId());
        connection.sendInternal(NetworkConnection.FLAG_SEND | NetworkConnection.FLAG_RESEND, packet, new ResultListener(response -> {
            // A null callback simply drops the response. Otherwise an OK response calls
            // onResult(null) and anything else calls onError with GENERIC_ERROR.
            if (callback == null) {
                return;
            }
            if (response.isOk()) {
                callback.onResult(null);
            } else {
                callback.onError(ConnectError.GENERIC_ERROR);
            }
        }));
    }
}
