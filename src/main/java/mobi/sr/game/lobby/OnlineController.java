package mobi.sr.game.lobby;

import com.badlogic.gdx.Gdx;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import core.common.lib.util.ResultCallback;
import engine.game.common.net.method.OnlineMethod;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.briderix.common.net.connector.Connector;
import mobi.briderix.common.net.connector.IConnectorListener;
import mobi.briderix.common.net.connector.MethodListener;
import mobi.briderix.common.net.connector.PackListener;
import mobi.briderix.racing.android.LoadStatus;
import mobi.briderix.racing.android.NeuralNetwork;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.world.WorldParams;
import mobi.sr.lobby.Endpoint;
import mobi.sr.lobby.OnlineServerInfo;
import mobi.sr.logic.lobby.Bet;
import mobi.sr.logic.lobby.LobbyEvent;
import mobi.sr.logic.race.RaceSnapshots;
import mobi.sr.logic.race.net.WorldNetEvent;
import mobi.sr.logic.user.User;

/**
 * Requests of the online race. Lobby requests (create, join, challenge) go to the game server
 * through SRGame's connector; race requests go to the online server joined by connect(), each
 * one starting with the user id, as the online server reads them (OnlineUser). World events of
 * the race come and go through getEndpoint().
 */
public class OnlineController {

    private PackProvider packProvider;
    private User user;
    private Connector connector;
    private OnlineServerInfo server;

    /**
     * Set by the last lobby event: the lobby the user is in and the server that runs it.
     */
    private long lobbyId;
    private OnlineServerInfo lobbyServer;

    /**
     * 0 until setupStartTime: world events are then handed on as they come. After it, an event
     * is handed on when its timestamp (ms from the start) is due.
     */
    private long startTime;

    private final ScheduledExecutorService eventTimer = Executors.newSingleThreadScheduledExecutor();
    private final OnlineEndpoint endpoint = new OnlineEndpoint();

    void setPackProvider(PackProvider packProvider) {
        this.packProvider = packProvider;
    }

    void setUser(User user) {
        this.user = user;
    }

    OnlineServerInfo getLobbyServer() {
        return lobbyServer;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }

    /**
     * Opens the connection to the server (an open one to another server is closed first). When a
     * lobby is known, the user enters it there (init) before the callback gets the result.
     */
    void connect(final OnlineServerInfo info,
                 final OnlineService.Callback<OnlineServerInfo, OnlineService.ErrorCode> callback) {
        if (connector != null && connector.isConnected() && info == server) {
            callback.onResult(info);
            return;
        }
        disconnect();
        server = info;
        final Connector newConnector = new Connector(info.getHost(), info.getPort(), packProvider);
        newConnector.addListener(new MethodListener(Methods.onCarEvent.getId()) {
            @Override
            public void onData(Pack pack) {
                handleWorldNetEventPack(pack);
            }
        });
        newConnector.addListener(new IConnectorListener() {
            @Override
            public void onConnected() {
                if (lobbyId <= 0) {
                    callback.onResult(info);
                    return;
                }
                Pack pack = packProvider.packFromMethodId(OnlineMethod.init.getId());
                pack.writeLong(user.getId());
                pack.writeLong(lobbyId);
                newConnector.sendPack(pack, new PackListener() {
                    @Override
                    public void onData(Pack reply) {
                        if (reply.isOk()) {
                            callback.onResult(info);
                        } else {
                            callback.onError(OnlineService.ErrorCode.GENERIC_ERROR);
                        }
                    }
                });
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onError(Exception ex) {
                callback.onError(OnlineService.ErrorCode.CONNECTION_ERROR);
            }

            @Override
            public void handleState(boolean isConnected) {
            }

            @Override
            public void onConnecting() {
            }
        });
        connector = newConnector;
        newConnector.connect();
    }

    public void disconnect() {
        if (connector != null) {
            connector.clearListeners();
            connector.disconnect();
            connector = null;
        }
        startTime = 0;
    }

    /**
     * A lobby event from the game server: remembered (lobby and server) and posted on the
     * global bus on the render thread.
     */
    public void handleLobbyEventPack(Pack pack) {
        if (!pack.isOk() || !pack.isHasBytes()) {
            return;
        }
        final LobbyEvent event = LobbyEvent.fromBytes(pack.readBytes());
        if (event.getLobby() != null) {
            lobbyId = event.getLobby().getId();
        }
        if (event.getServer() != null) {
            lobbyServer = event.getServer();
        }
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                SRGame.getInstance().getGlobalBus().post(event).now();
            }
        });
    }

    /* Lobby requests to the game server */

    private int sendToGameServer(Pack pack, PackListener listener) {
        Connector gameConnector = SRGame.getInstance().getConnector();
        return listener == null ? gameConnector.sendPack(pack) : gameConnector.sendPack(pack, listener);
    }

    public int requestOnlineRace(long enemyId, PackListener listener) {
        return createLobby(enemyId, false, listener);
    }

    public int requestTugOfWar(long enemyId, PackListener listener) {
        return createLobby(enemyId, true, listener);
    }

    private int createLobby(long enemyId, boolean tugOfWar, PackListener listener) {
        Pack pack = packProvider.packFromMethodId(Methods.createLobby.getId());
        pack.writeLong(user.getId());
        pack.writeLong(enemyId);
        pack.writeInt(tugOfWar ? 1 : 0);
        return sendToGameServer(pack, listener);
    }

    public int acceptChallenge(long lobbyId, PackListener listener) {
        this.lobbyId = lobbyId;
        Pack pack = packProvider.packFromMethodId(Methods.joinLobby.getId());
        pack.writeLong(user.getId());
        pack.writeLong(lobbyId);
        return sendToGameServer(pack, listener);
    }

    /**
     * Offers the race of the current lobby to its other member, with the bet (null: no bet).
     */
    public int sendChallenge(Bet bet, PackListener listener) {
        Pack pack = packProvider.packFromMethodId(Methods.readyLobby.getId());
        pack.writeLong(user.getId());
        pack.writeLong(lobbyId);
        pack.writeInt(bet == null ? -1 : bet.getType().ordinal());
        pack.writeInt(bet == null ? 0 : bet.getBetValue());
        return sendToGameServer(pack, listener);
    }

    /* Race requests to the online server */

    private Pack newUserPack(OnlineMethod method) {
        Pack pack = packProvider.packFromMethodId(method.getId());
        pack.writeLong(user.getId());
        return pack;
    }

    /**
     * @return the request's sequence (cancel() takes it), or -1 when not connected
     */
    private int sendToOnlineServer(Pack pack, PackListener listener) {
        if (connector == null || !connector.isConnected()) {
            pack.release();
            return -1;
        }
        return listener == null ? connector.sendPack(pack) : connector.sendPack(pack, listener);
    }

    public int cancelOnlineRace(PackListener listener) {
        return sendToOnlineServer(newUserPack(OnlineMethod.cancelRace), listener);
    }

    /**
     * The reply holds the position in the server's waiting queue, then the queue size.
     */
    public int checkQueueStatus(PackListener listener) {
        Pack pack = newUserPack(OnlineMethod.checkQueueStatus);
        pack.getData().writeBoolean(false);
        return sendToOnlineServer(pack, listener);
    }

    /**
     * Drops the reply listener of a request; the request itself stays sent.
     */
    public void cancel(int requestId) {
        if (connector != null) {
            connector.removeListener(requestId);
        }
    }

    public void breakRace(LoadStatus reason) {
        Pack pack = newUserPack(OnlineMethod.breakOnlineRace);
        pack.writeInt(reason.getNumber());
        sendToOnlineServer(pack, null);
    }

    public void updateMemberStatus(long raceId, Online$OnlineMemberProto.RaceStatus status) {
        Pack pack = newUserPack(OnlineMethod.updateMemberStatus);
        pack.writeLong(raceId);
        pack.writeString(status.name());
        sendToOnlineServer(pack, null);
    }

    public void readyLobby(long lobbyId, boolean ready) {
        Pack pack = newUserPack(OnlineMethod.readyLobby);
        pack.writeLong(lobbyId);
        pack.writeInt(ready ? 1 : 0);
        sendToOnlineServer(pack, null);
    }

    /**
     * Leaves the current lobby on the online server and closes the connection.
     */
    public void exitLobby() {
        Pack pack = newUserPack(OnlineMethod.exitLobby);
        pack.writeLong(-1L);
        sendToOnlineServer(pack, null);
        lobbyId = 0;
        disconnect();
    }

    /**
     * The race clock starts now: from here on world events wait for their timestamps.
     */
    public void setupStartTime() {
        startTime = System.currentTimeMillis();
    }

    private void handleWorldNetEventPack(Pack pack) {
        if (!pack.isOk() || !pack.isHasBytes()) {
            return;
        }
        final WorldNetEvent event;
        try {
            event = WorldNetEvent.parseFrom(pack.readBytes());
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return;
        }
        long delay = startTime == 0 ? 0 : event.getTimestamp() - (System.currentTimeMillis() - startTime);
        if (delay <= 0) {
            endpoint.dispatch(event);
        } else {
            eventTimer.schedule(new Runnable() {
                @Override
                public void run() {
                    endpoint.dispatch(event);
                }
            }, delay, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The race world's link to the online server.
     */
    private class OnlineEndpoint implements Endpoint {
        private final List<WorldNetEventListener> listeners = new CopyOnWriteArrayList<>();

        void dispatch(WorldNetEvent event) {
            for (WorldNetEventListener listener : listeners) {
                listener.onWorldNetEvent(event);
            }
        }

        @Override
        public void addWorldNetListener(WorldNetEventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeWorldNetListener(WorldNetEventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void sendEvent(WorldNetEvent event) {
            Pack pack = newUserPack(OnlineMethod.sendWorldNetEvent);
            pack.writeBytes(event.toProto().toByteArray());
            sendToOnlineServer(pack, null);
        }

        @Override
        public void requestObjectCreation(WorldParams params) {
            Pack pack = newUserPack(OnlineMethod.requestObjectCreation);
            pack.writeBytes(((MessageLite) params.toProto()).toByteArray());
            sendToOnlineServer(pack, null);
        }

        @Override
        public void requestObjectDestroy(long id) {
            Pack pack = newUserPack(OnlineMethod.requestObjectDestroy);
            pack.writeLong(id);
            sendToOnlineServer(pack, null);
        }

        /**
         * Predictors and snapshots are kept by the game server, as for local races.
         */
        @Override
        public void loadPredictor(long carId, ResultCallback<NeuralNetwork> callback) {
            SRGame.getInstance().getController().getLocalEndpoint().loadPredictor(carId, callback);
        }

        @Override
        public void savePredictor(long carId, NeuralNetwork network) {
            SRGame.getInstance().getController().getLocalEndpoint().savePredictor(carId, network);
        }

        @Override
        public void sendSnapshots(RaceSnapshots snapshots) {
            SRGame.getInstance().getController().getLocalEndpoint().sendSnapshots(snapshots);
        }
    }
}
