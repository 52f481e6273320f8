/*
 * Drives the online server end to end against a game server on a free local port. Each Player logs
 * in over its game-server connection and binds its own UDP channel. challengeAccepted runs
 * createLobby, readyLobby and joinLobby until both players get DIRECT_JOIN, which records the
 * online server's address in each Player, and init then sends the UDP lobby join. The ports,
 * timeouts and other settings are static fields of OnlineServerConfig that startServers overwrites
 * before each test. The tests read the results straight from the LobbyManager and
 * GameServerController singletons, because the online server runs in this JVM.
 */
package mobi.sr.server.online;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import engine.game.common.log.Log;
import engine.game.common.net.method.OnlineMethod;

import gameserver.GameServerStandIn;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.briderix.common.net.UnpooledPackProvider;
import mobi.briderix.common.net.connector.Connector;
import mobi.briderix.common.net.connector.MethodListener;
import mobi.briderix.common.net.connector.PackListener;
import mobi.briderix.common.util.Callbacks.FullCallback;
import mobi.briderix.racing.android.Packet;
import mobi.briderix.racing.android.PacketListener;
import mobi.briderix.racing.android.PooledPacketFactory;
import mobi.briderix.racing.android.UdpDecoder;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto.EventType;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto.LobbyStatus;
import mobi.sr.game.SRConfig;
import mobi.sr.logic.lobby.LobbyEvent;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.logic.event.NotificationEventFactory;
import mobi.sr.logic.event.OnlineRaceNotificationEvent;
import mobi.briderix.common.error.Error;
import mobi.briderix.racing.android.RaceEndReason;
import mobi.sr.logic.user.User;
import mobi.sr.server.online.config.OnlineServerConfig;
import mobi.sr.server.online.sentry.SentryController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class OnlineRaceTest {

    /**
     * Built anew in startServers and stopped in stopServers, so no test reuses another test's
     * server.
     */
    private OnlineServer server;
    /**
     * Unpooled packs for the TCP game-server messages, shared by every Player.
     */
    private final PackProvider packs = new UnpooledPackProvider();
    /**
     * One pooled factory serves both the Players' UDP decoders and the requests they build.
     */
    private final PooledPacketFactory packets = new PooledPacketFactory();
    /**
     * A one-thread group that every Player's datagram channel binds on; it is created in
     * startServers, so Players can only be built inside a test.
     */
    private NioEventLoopGroup udp;

    /** One player: a game client's link to the game server and its datagram link to the online server. */
    class Player {
        /**
         * SERVER_PORT is read when the field initializer runs, so a Player must be created after
         * startServers has set the port.
         */
        final Connector game = new Connector("127.0.0.1", OnlineServerConfig.SERVER_PORT, packs);
        /**
         * Filled by the connector's listener threads and drained by the test thread through timed
         * polls.
         */
        final BlockingQueue<LobbyEvent> lobbyEvents = new LinkedBlockingQueue<>();
        final BlockingQueue<byte[]> notifications = new LinkedBlockingQueue<>();
        /**
         * Holds only packets from the online server; receive skips any whose method id it is not
         * waiting for.
         */
        final BlockingQueue<Packet> online = new LinkedBlockingQueue<>();
        Channel channel;
        InetSocketAddress onlineServer;
        User user;
        /**
         * Incremented before each UDP request, so the first request carries 1; request and the
         * test's init both use it.
         */
        int sequence;

        Player(String name) throws Exception {
            // Both listeners are added before connect, so an event pushed right after login is not
            // lost.
            game.addListener(new MethodListener(Methods.onLobbyEvent.getId()) {
                @Override
                public void onData(Pack pack) {
                    lobbyEvents.add(LobbyEvent.fromBytes(pack.readBytes()));
                }
            });
            game.addListener(new MethodListener(Methods.onNotificationEvent.getId()) {
                @Override
                public void onData(Pack pack) {
                    notifications.add(pack.readBytes());
                }
            });
            game.connect();
            // Waits at most 100 × 50 ms = 5 s and does not fail here; if the link never comes up,
            // the send of init below times out after 10 s instead.
            for (int i = 0; i < 100 && !game.isConnected(); i++) {
                Thread.sleep(50);
            }
            Pack init = packs.packFromMethodId(Methods.init.getId());
            init.writeString("direct");
            init.writeString(name);
            init.writeString("UTC");
            init.writeString("en");
            init.writeLong(System.currentTimeMillis());
            init.writeInt(1);
            // Blocks until the game server answers and decodes the User from the answer bytes.
            user = send(init, pack -> User.fromBytes(pack.readBytes()));
            // the player's name, as LoginStage sends it (GameController.updateUserInfo)
            user.getInfo().setName(name);
            Pack info = packs.packFromMethodId(Methods.updateUserInfo.getId());
            info.writeBytes(user.getInfo().toProto().toByteArray());
            // Sent without waiting for an answer; later requests on the same connection follow it.
            game.sendPackWithFlush(info);
            channel = new Bootstrap().group(udp).channel(NioDatagramChannel.class)
                    .handler(new UdpDecoder(new PacketListener() {
                        public void onPacket(Packet p, Channel c) {
                            // Retained so the buffer stays usable while the packet waits in the
                            // queue after onPacket returns.
                            p.getBuffer().retain();
                            online.add(p);
                        }
                        public boolean shouldForward() { return false; }
                        public void onRegistered(Channel c) {}
                        public void onInactive() {}
                    }, packets)).bind("127.0.0.1", 0).sync().channel();
        }

        <T> T send(Pack pack, Function<Pack, T> read) throws Exception {
            CompletableFuture<T> answer = new CompletableFuture<>();
            // The listener runs on the connector's thread and hands its result to the waiting test
            // thread through the future.
            game.sendPackWithFlush(pack, new PackListener() {
                @Override
                public void onData(Pack pack) {
                    try {
                        answer.complete(read.apply(pack));
                    } catch (RuntimeException e) {
                        // A reader that throws fails the future at once, so get reports the error
                        // instead of waiting out the 10 s.
                        answer.completeExceptionally(e);
                    }
                }
            });
            // Throws TimeoutException when there is no answer within 10 s.
            return answer.get(10, TimeUnit.SECONDS);
        }

        LobbyEvent lobbyEvent(EventType type) throws InterruptedException {
            // Discards events of other types while it searches; each poll waits up to 10 s, so the
            // total wait grows with every unrelated event.
            for (LobbyEvent event; (event = lobbyEvents.poll(10, TimeUnit.SECONDS)) != null; ) {
                if (event.getType() == type) {
                    if (event.getServer() != null) {
                        // Only events that carry a server address update onlineServer; the tests
                        // read it after DIRECT_JOIN.
                        onlineServer = new InetSocketAddress(event.getServer().getHost(), event.getServer().getPort());
                    }
                    return event;
                }
            }
            throw new AssertionError("no lobby event " + type);
        }

        /** A request to the online server: the user id first, as OnlineController writes it. */
        Packet request(OnlineMethod method) {
            // The caller appends the method's own arguments after the user id.
            Packet packet = packets.createHandler(method);
            packet.setSequence(++sequence);
            packet.writeLong(user.getId());
            packet.setRemoteAddress(onlineServer);
            return packet;
        }

        Packet receive(int method) throws InterruptedException {
            // Packets of other methods are dropped, not put back, so a later receive for them will
            // not see them.
            for (Packet p; (p = online.poll(10, TimeUnit.SECONDS)) != null; ) {
                if (p.getMessageId() == method) {
                    return p;
                }
            }
            throw new AssertionError("nothing of method " + method + " from the online server");
        }
    }

    private static int freePort() throws Exception {
        // The socket is closed before the port is used, so another process could take the port in
        // between.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Before
    public void startServers() throws Exception {
        // Loads the configuration once per JVM; every test still overwrites the two ports below.
        if (OnlineServerConfig.ENVIRONMENT == null) {
            OnlineServerConfig.init("DEV");
        }
        OnlineServerConfig.SERVER_PORT = freePort(); // the game server the online server links to
        // The game server must be listening before the online server starts, because the online
        // server links to SERVER_PORT.
        assertTrue(GameServerStandIn.start(OnlineServerConfig.SERVER_PORT));
        Pack.updateKey(SRConfig.CLIENT_VERSION.getValue());
        Log.configure(OnlineServerConfig.LOGGER_PARAMS);
        SentryController.init();
        OnlineServerConfig.PORT = freePort(); // -port=auto
        server = new OnlineServer();
        server.setPackProvider(new PooledPacketFactory());
        // A null result from start fails the test here.
        assertNotNull(server.start(OnlineServerConfig.SERVER_ADDRESS, OnlineServerConfig.SERVER_PORT,
                OnlineServerConfig.BOSS_THREADS, OnlineServerConfig.WORKER_THREADS, OnlineServerConfig.PORT,
                OnlineServerConfig.IDLE_TIMEOUT));
        // Waits up to 10 s for the online server's handshake with the game server before any
        // Player logs in.
        assertTrue(GameServerController.getInstance().getHandshakeFuture().get(10, TimeUnit.SECONDS));
        udp = new NioEventLoopGroup(1);
    }

    @After
    public void stopServers() throws Exception {
        // Stops the servers in the reverse order of startServers.
        server.stop();
        udp.shutdownGracefully(0, 1, TimeUnit.SECONDS).sync();
        GameServerStandIn.stop();
    }

    /**
     * The challenge as the client's lobby code sends it to the game server: createLobby, then the
     * challenge (readyLobby) that the other player accepts (joinLobby); both then hear DIRECT_JOIN
     * with the online server's address. Returns the lobby's id.
     */
    private long challengeAccepted(Player a, Player b) throws Exception {
        Pack create = packs.packFromMethodId(Methods.createLobby.getId());
        create.writeLong(a.user.getId());
        create.writeLong(b.user.getId());
        create.writeInt(0);
        a.send(create, Pack::readBytes);
        // The lobby id comes from the creator's JOINED event, not from the answer to createLobby.
        long lobbyId = a.lobbyEvent(EventType.JOINED).getLobby().getId();

        Pack challenge = packs.packFromMethodId(Methods.readyLobby.getId());
        challenge.writeLong(a.user.getId());
        challenge.writeLong(lobbyId);
        challenge.writeInt(-1);
        challenge.writeInt(0);
        // Only waits for the answer; the invited player's REQUEST_JOIN below shows that the
        // challenge arrived.
        a.send(challenge, Pack::isOk);
        assertEquals(lobbyId, b.lobbyEvent(EventType.REQUEST_JOIN).getLobby().getId());

        Pack join = packs.packFromMethodId(Methods.joinLobby.getId());
        join.writeLong(b.user.getId());
        join.writeLong(lobbyId);
        // The joinLobby answer is read as an int and must be 1.
        assertEquals(1, (int) b.send(join, Pack::readInt));
        // Both DIRECT_JOIN events must arrive, since they set each player's onlineServer for the
        // UDP steps.
        a.lobbyEvent(EventType.DIRECT_JOIN);
        b.lobbyEvent(EventType.DIRECT_JOIN);
        return lobbyId;
    }

    /** The players enter the lobby on the online server (init), all at once; their answers' errors. */
    private int[] init(long lobbyId, Player... players) throws Exception {
        // Every join is sent before any answer is read, so the server gets the players' requests
        // together.
        for (Player p : players) {
            Packet init = packets.createHandler(OnlineMethod.init);
            init.setSequence(++p.sequence);
            init.writeLong(p.user.getId());
            init.writeLong(lobbyId);
            init.setRemoteAddress(p.onlineServer);
            init.send(p.channel, true);
        }
        int[] errors = new int[players.length];
        // The answers are read in the players' order; each comes from that player's own channel
        // and queue.
        for (int i = 0; i < players.length; i++) {
            errors[i] = players[i].receive(OnlineMethod.init.getId()).getErrorCode();
        }
        return errors;
    }

    @Test
    public void playersOfAnAcceptedChallengeEnterItsLobbyOnTheOnlineServer() throws Exception {
        Player a = new Player("racer-a");
        Player b = new Player("racer-b");
        long lobbyId = challengeAccepted(a, b);

        // DIRECT_JOIN must point at the port that startServers gave the online server.
        assertEquals(new InetSocketAddress("127.0.0.1", OnlineServerConfig.PORT), a.onlineServer);
        assertEquals(a.onlineServer, b.onlineServer);
        assertArrayEquals(new int[] {0, 0}, init(lobbyId, a, b));
        Lobby lobby = LobbyManager.getInstance().getLobby(lobbyId);
        for (Player p : new Player[] {a, b}) {
            // The server runs in this JVM, so the member status is read from the same LobbyManager
            // it updates.
            assertEquals(LobbyStatus.ONLINE, lobby.getMember(p.user.getId()).getLobbyStatus());
        }
    }

    @Test
    public void aFullLobbyRefusesAThirdPlayerAndOneWhoLeavesIsReportedToTheOther() throws Exception {
        Player a = new Player("racer-a");
        Player b = new Player("racer-b");
        Player c = new Player("racer-c");
        long lobbyId = challengeAccepted(a, b);
        // The third player never got DIRECT_JOIN, so it takes the address from the first player.
        c.onlineServer = a.onlineServer;
        assertArrayEquals(new int[] {0, 0}, init(lobbyId, a, b));
        // The lobby already holds its two members, and the third join is answered with the
        // EXCEPTION error code.
        assertEquals(Error.EXCEPTION.getNum(), init(lobbyId, c)[0]);

        Packet exit = b.request(OnlineMethod.exitLobby);
        exit.writeLong(-1L); // the current lobby
        exit.send(b.channel, true);
        // The remaining player learns of the exit through a game-server notification, decoded here
        // by the factory.
        OnlineRaceNotificationEvent left = (OnlineRaceNotificationEvent) NotificationEventFactory.create(a.notifications.poll(10, TimeUnit.SECONDS));
        assertEquals(RaceEndReason.BREAK_RACE, left.getNotificationType());
        assertTrue(left.toString().contains("racerb"));
        // The player who left is no longer a member of the lobby.
        assertNull(LobbyManager.getInstance().getLobby(lobbyId).getMember(b.user.getId()));
    }

    @Test
    public void aUserWhoseAnswerComesAfterTheTimeoutIsReportedAndCompletedOnce() throws Exception {
        Player a = new Player("racer-a");
        AtomicInteger reported = new AtomicInteger();
        AtomicInteger completed = new AtomicInteger();
        int timeout = OnlineServerConfig.GAME_SERVER_REQUEST_TIMEOUT;
        // The exception to this is the call below: the value is restored as soon as getUser
        // returns, so only the first request runs with 0.
        OnlineServerConfig.GAME_SERVER_REQUEST_TIMEOUT = 0; // the timeout fires before the answer comes
        try {
            GameServerController.getInstance().getUser(a.user.getId(),
                    new FullCallback<User, GameServerController.ErrorCode>() {
                @Override
                public void onResult(User result) {
                    reported.incrementAndGet();
                }

                @Override
                public void onError(GameServerController.ErrorCode type) {
                    reported.incrementAndGet();
                }

                @Override
                public void onComplete() {
                    completed.incrementAndGet();
                }
            });
        } finally {
            // Restored in finally, so the second request and later tests use the configured
            // timeout.
            OnlineServerConfig.GAME_SERVER_REQUEST_TIMEOUT = timeout;
        }
        // answered after the first on the same link, so the first's late answer has been handled
        CompletableFuture<User> next = new CompletableFuture<>();
        GameServerController.getInstance().getUser(a.user.getId(),
                new FullCallback<User, GameServerController.ErrorCode>() {
            @Override
            public void onResult(User result) {
                next.complete(result);
            }

            @Override
            public void onError(GameServerController.ErrorCode type) {
                next.completeExceptionally(new AssertionError(type));
            }

            @Override
            public void onComplete() {
            }
        });
        // The second answer comes after the first one's late answer on the same link, so the
        // counts below are final.
        assertEquals(a.user.getId(), next.get(10, TimeUnit.SECONDS).getId());
        // Exactly one report for the first request, whether from its timeout or from its late
        // answer, and no second one.
        assertEquals(1, reported.get());
        assertEquals(1, completed.get());
    }
}
