package mobi.sr.game.lobby;

import com.badlogic.gdx.Gdx;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import mobi.briderix.common.net.PackProvider;
import mobi.briderix.racing.android.PooledPacketFactory;
import mobi.sr.common.proto.compiled.Online$ServerInfoProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.SRStageBase;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.windows.ErrorWindow;
import mobi.sr.lobby.ConnectionEvent;
import mobi.sr.lobby.OnlineServerInfo;
import mobi.sr.logic.user.User;
import mobi.sr.server.online.GameServerController;
import mobi.sr.server.online.OnlineServer;
import mobi.sr.server.online.config.OnlineServerConfig;

import net.engio.mbassy.bus.MBassador;

/**
 * The client's online race service: one per process. SRGame creates it, hands it the pack
 * provider (init) and the logged-in user (setUser). connect() joins an online server; the
 * controller then sends the lobby and race requests. The embedded server is the online server run
 * inside this process, toggled from the profile menu.
 */
public class OnlineService {

    public enum ErrorCode {
        GENERIC_ERROR,
        NO_AVAILABLE_SERVERS,
        CONNECTION_ERROR
    }

    public interface Callback<R, E> {
        void onResult(R result);

        void onError(E error);
    }

    private static final OnlineService instance = new OnlineService();

    private final OnlineController controller = new OnlineController();

    /**
     * Starts and stops of the embedded server run here, one after another, off the render thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private volatile OnlineServer embeddedServer;
    private volatile OnlineServerInfo embeddedServerInfo;
    private volatile MBassador embeddedServerBus;

    public static OnlineService getInstance() {
        return instance;
    }

    private OnlineService() {
    }

    public void init(PackProvider packProvider) {
        controller.setPackProvider(packProvider);
    }

    public void setUser(User user) {
        controller.setUser(user);
    }

    public OnlineController getController() {
        return controller;
    }

    /**
     * Joins the server of the last lobby event, else the embedded server; with neither known
     * the callback gets NO_AVAILABLE_SERVERS.
     */
    public void connect(Callback<OnlineServerInfo, ErrorCode> callback) {
        OnlineServerInfo server = controller.getLobbyServer();
        if (server == null) {
            server = embeddedServerInfo;
        }
        if (server == null) {
            callback.onError(ErrorCode.NO_AVAILABLE_SERVERS);
            return;
        }
        connect(server, callback);
    }

    public void connect(OnlineServerInfo server, Callback<OnlineServerInfo, ErrorCode> callback) {
        if (server == null) {
            callback.onError(ErrorCode.NO_AVAILABLE_SERVERS);
            return;
        }
        controller.connect(server, callback);
    }

    public String getErrorString(String key, Object... args) {
        return SRGame.getInstance().getError(key, args);
    }

    /**
     * Shows the message in an error window on the current stage; the window removes itself when
     * closed.
     */
    public void showErrorMessage(final String message) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                SRStageBase stage = SRGame.getInstance().getScreen().getStage();
                final ErrorWindow errorWindow = new ErrorWindow();
                errorWindow.setErrorMessage(message);
                errorWindow.setAutoRemove(true);
                errorWindow.setListener(new ErrorWindow.ErrorWindowListener() {
                    @Override
                    public void closeClicked() {
                        errorWindow.hide(new CompleteHandler() {
                            @Override
                            public void onComplete() {
                                errorWindow.remove();
                            }
                        });
                    }
                });
                stage.addActor(errorWindow);
                errorWindow.show();
            }
        });
    }

    public boolean isEmbeddedServerStarted() {
        OnlineServer server = embeddedServer;
        return server != null && server.isStarted();
    }

    /**
     * Starts the online server in this process. It reports to the game server at host:port and
     * takes players on OnlineServerConfig.PORT. A ConnectionEvent on the bus tells when it is up.
     */
    public void startEmbeddedServer(final MBassador bus, final String host, final int port,
                                    final int version, final PackProvider packProvider) {
        embeddedServerBus = bus;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!isEmbeddedServerStarted()) {
                    try {
                        OnlineServerConfig.checkInit();
                    } catch (UnsupportedOperationException e) {
                        OnlineServerConfig.init("DEV");
                    }
                    GameServerController.getInstance().setVersion(version);
                    embeddedServer = new OnlineServer();
                    embeddedServer.setPackProvider(new PooledPacketFactory());
                    embeddedServer.start(host, port, OnlineServerConfig.BOSS_THREADS,
                            OnlineServerConfig.WORKER_THREADS, OnlineServerConfig.PORT,
                            OnlineServerConfig.IDLE_TIMEOUT);
                    embeddedServerInfo = OnlineServerInfo.fromProto(Online$ServerInfoProto.newBuilder()
                            .setHost("127.0.0.1").setPort(OnlineServerConfig.PORT).build());
                }
                bus.post(new ConnectionEvent().setConnected(isEmbeddedServerStarted())).now();
            }
        });
    }

    public void stopEmbeddedServer() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (embeddedServer != null) {
                    try {
                        embeddedServer.stop();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    embeddedServer = null;
                    embeddedServerInfo = null;
                }
                if (embeddedServerBus != null) {
                    embeddedServerBus.post(new ConnectionEvent().setConnected(false)).now();
                }
            }
        });
    }
}
