package mobi.sr.game.lobby;

import com.badlogic.gdx.Gdx;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import core.common.lib.util.ResultCallback;
import engine.game.common.net.method.OnlineMethod;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.briderix.common.net.connector.Connector;
import mobi.briderix.common.net.connector.PackListener;
import mobi.briderix.racing.android.LoadStatus;
import mobi.briderix.racing.android.NeuralNetwork;
import mobi.briderix.racing.android.Packet;
import mobi.briderix.racing.android.PacketListener;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.briderix.racing.android.PooledPacketFactory;
import mobi.briderix.racing.android.UdpDecoder;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.game.SRGame;
import mobi.sr.game.world.WorldEvent;
import mobi.sr.game.world.WorldEventContainer;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldParams;
import mobi.sr.lobby.Endpoint;
import mobi.sr.lobby.OnlineServerInfo;
import mobi.sr.logic.lobby.Bet;
import mobi.sr.logic.lobby.LobbyEvent;
import mobi.sr.logic.lobby.OnlineRaceEvent;
import mobi.sr.logic.race.RaceSnapshots;
import mobi.sr.logic.race.net.WorldNetEvent;
import mobi.sr.logic.user.User;

/**
 * Requests of the online race. Lobby requests (create, join, challenge) go to the game server
 * through SRGame's connector; race requests go to the online server over UDP (its datagrams as
 * UdpDecoder and DatagramAssembler cut and join them), each one starting with the user id, as the
 * online server reads them (OnlineUser). The user enters the lobby there (init) when the game
 * server's DIRECT_JOIN names it. The online server's race events are posted on the global bus;
 * world events of the race come and go through getEndpoint().
 */
public class OnlineController {

    private PackProvider packProvider;
    private User user;
    private OnlineServerInfo server;

    /** The online server's packets, the channel they come and go on and the server's address. */
    private final PacketPipeline packets = new PooledPacketFactory();
    private NioEventLoopGroup group;
    private volatile Channel channel;
    private InetSocketAddress serverAddress;
    private final AtomicInteger sequence = new AtomicInteger();
    /** Reply listeners by the request's sequence. */
    private final Map<Integer, PackListener> listeners = new ConcurrentHashMap<>();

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
    /** Raised by disconnect: world events waiting from an earlier connection are dropped. */
    private final AtomicInteger eventGeneration = new AtomicInteger();
    private final OnlineEndpoint endpoint = new OnlineEndpoint();

    protected void setPackProvider(PackProvider packProvider) {
        this.packProvider = packProvider;
    }

    protected void setUser(User user) {
        this.user = user;
    }

    OnlineServerInfo getLobbyServer() {
        return lobbyServer;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }

    /**
     * Opens the datagram channel to the server (an open one to another server is closed first).
     */
    protected void connect(final OnlineServerInfo info,
                 final OnlineService.Callback<OnlineServerInfo, OnlineService.ErrorCode> callback) {
        if (channel != null && channel.isActive() && info == server) {
            callback.onResult(info);
            return;
        }
        disconnect();
        server = info;
        serverAddress = new InetSocketAddress(info.getHost(), info.getPort());
        group = new NioEventLoopGroup(1);
        new Bootstrap().group(group).channel(NioDatagramChannel.class)
                .handler(new UdpDecoder(new PacketListener() {
                    @Override
                    public void onPacket(Packet packet, Channel channel) {
                        handlePacket(packet);
                    }

                    @Override
                    public boolean shouldForward() {
                        return true;
                    }

                    @Override
                    public void onRegistered(Channel channel) {
                    }

                    @Override
                    public void onInactive() {
                    }
                }, packets))
                .bind(0).addListener((ChannelFutureListener) future -> {
                    if (future.isSuccess()) {
                        channel = future.channel();
                        callback.onResult(info);
                    } else {
                        callback.onError(OnlineService.ErrorCode.CONNECTION_ERROR);
                    }
                });
    }

    public void disconnect() {
        if (group != null) {
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
            group = null;
            channel = null;
        }
        listeners.clear();
        eventGeneration.incrementAndGet();
        startTime = 0;
    }

    /**
     * A packet of the online server: a race or world event, else the reply to a request.
     */
    private void handlePacket(Packet packet) {
        if (packet.getMessageId() == Methods.onOnlineRaceEvent.getId()) {
            post(OnlineRaceEvent.fromBytes(packet.readBytes()));
        } else if (packet.getMessageId() == Methods.onWorldNetEvent.getId()) {
            handleWorldNetEvent(packet.readBytes());
        } else if (packet.getMessageId() == Methods.onWorldEventContainer.getId()) {
            // the race world's objects (requestWorld): the world's bus makes their entities
            for (WorldEvent event : WorldEventContainer.newInstance(packet.readBytes()).getEvents()) {
                WorldManager.getInstance().handleWorldEvent(event);
            }
        } else {
            PackListener listener = listeners.remove(packet.getSequence());
            if (listener != null) {
                Pack reply = packProvider.packFromMethodId(packet.getMessageId());
                reply.setError(packet.getErrorCode());
                reply.setSequence(packet.getSequence());
                reply.getData().writeBytes(packet.getBuffer());
                listener.onData(reply);
            }
        }
    }

    /**
     * Posts the event on the global bus on the render thread.
     */
    protected void post(final Object event) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                SRGame.getInstance().getGlobalBus().post(event).now();
            }
        });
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
        // the lobby is started on the online server: the user enters it there
        if (event.getType() == LobbyEventContainer$LobbyEventProto.EventType.DIRECT_JOIN) {
            Packet init = newUserPack(OnlineMethod.init);
            init.writeLong(lobbyId);
            sendToOnlineServer(init, null);
        }
        post(event);
    }

    /* Lobby requests to the game server */

    protected int sendToGameServer(Pack pack, PackListener listener) {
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

    private Packet newUserPack(OnlineMethod method) {
        Packet pack = packets.createHandler(method);
        pack.writeLong(user.getId());
        return pack;
    }

    /**
     * @return the request's sequence (cancel() takes it), or -1 when not connected
     */
    private int sendToOnlineServer(Packet pack, PackListener listener) {
        if (channel == null || !channel.isActive()) {
            pack.release();
            return -1;
        }
        int id = sequence.incrementAndGet();
        pack.setSequence(id);
        pack.setRemoteAddress(serverAddress);
        if (listener != null) {
            listeners.put(id, listener);
        }
        pack.send(channel, true);
        return id;
    }

    public int cancelOnlineRace(PackListener listener) {
        return sendToOnlineServer(newUserPack(OnlineMethod.cancelRace), listener);
    }

    /**
     * The reply holds the position in the server's waiting queue, then the queue size.
     */
    public int checkQueueStatus(PackListener listener) {
        Packet pack = newUserPack(OnlineMethod.checkQueueStatus);
        pack.writeByte(0); // not a local race: the queue of the user's lobby
        return sendToOnlineServer(pack, listener);
    }

    /**
     * Drops the reply listener of a request; the request itself stays sent.
     */
    public void cancel(int requestId) {
        listeners.remove(requestId);
    }

    public void breakRace(LoadStatus reason) {
        Packet pack = newUserPack(OnlineMethod.breakOnlineRace);
        pack.writeInt(reason.getNumber());
        sendToOnlineServer(pack, null);
    }

    public void updateMemberStatus(long raceId, Online$OnlineMemberProto.RaceStatus status) {
        Packet pack = newUserPack(OnlineMethod.updateMemberStatus);
        pack.writeLong(raceId);
        pack.writeString(status.name());
        sendToOnlineServer(pack, null);
    }

    /**
     * Asks for the objects of the race's world on the online server (onWorldEventContainer).
     */
    public void requestWorld() {
        Packet pack = newUserPack(OnlineMethod.requestWorld);
        pack.writeLong(lobbyId);
        sendToOnlineServer(pack, null);
    }

    public void readyLobby(long lobbyId, boolean ready) {
        Packet pack = newUserPack(OnlineMethod.readyLobby);
        pack.writeLong(lobbyId);
        pack.writeInt(ready ? 1 : 0);
        sendToOnlineServer(pack, null);
    }

    /**
     * Leaves the current lobby on the online server and closes the connection.
     */
    public void exitLobby() {
        Packet pack = newUserPack(OnlineMethod.exitLobby);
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

    private void handleWorldNetEvent(byte[] bytes) {
        final WorldNetEvent event;
        try {
            event = WorldNetEvent.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return;
        }
        long delay = startTime == 0 ? 0 : event.getTimestamp() - (System.currentTimeMillis() - startTime);
        if (delay <= 0) {
            endpoint.dispatch(event);
        } else {
            final int generation = eventGeneration.get();
            eventTimer.schedule(new Runnable() {
                @Override
                public void run() {
                    if (generation == eventGeneration.get()) {
                        endpoint.dispatch(event);
                    }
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
            Packet pack = newUserPack(OnlineMethod.sendWorldNetEvent);
            pack.writeBytes(event.toProto().toByteArray());
            sendToOnlineServer(pack, null);
        }

        @Override
        public void requestObjectCreation(WorldParams params) {
            Packet pack = newUserPack(OnlineMethod.requestObjectCreation);
            pack.writeBytes(((MessageLite) params.toProto()).toByteArray());
            sendToOnlineServer(pack, null);
        }

        @Override
        public void requestObjectDestroy(long id) {
            Packet pack = newUserPack(OnlineMethod.requestObjectDestroy);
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
