/*
 * Each test starts a fresh online server on port 0 and reads the port it bound. A UDP client turns
 * every answer into a triple of message id, error code and sequence. join sends one init datagram
 * and takes the next triple, which must carry init's id and the request's sequence. SERVER_PORT is
 * freed again at once, so no game server answers there. The lobby for the positive case is put
 * straight into the LobbyManager singleton and removed afterwards.
 */
package mobi.sr.server.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import engine.game.common.log.Log;
import engine.game.common.net.method.OnlineMethod;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;

import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import mobi.briderix.common.error.Error;
import mobi.briderix.racing.android.Packet;
import mobi.briderix.racing.android.PacketListener;
import mobi.briderix.racing.android.PooledPacketFactory;
import mobi.briderix.racing.android.UdpDecoder;
import mobi.sr.common.proto.compiled.Base$BaseTrackProto;
import mobi.sr.common.proto.compiled.Database$TrackDatabaseProto;
import mobi.sr.common.proto.compiled.Online$LobbyParamsProto;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.UserInfo$UserInfoProto;
import mobi.sr.logic.database.TrackDatabase;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.server.online.config.OnlineServerConfig;
import mobi.sr.server.online.sentry.SentryController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The online server started as its main does with -env:DEV (on a port the system picks); a client
 * sends a lobby join (init) as UDP datagrams and decodes the answer with the project's packet code.
 */
public class OnlineServerTest {

    private OnlineServer server;
    private int port;
    private NioEventLoopGroup clientGroup;
    private Channel client;
    private final PooledPacketFactory clientPacks = new PooledPacketFactory();
    /** message id, error code and sequence of each answer */
    private final BlockingQueue<int[]> answers = new LinkedBlockingQueue<>();

    @Before
    public void startServerAndClient() throws Exception {
        if (OnlineServerConfig.ENVIRONMENT == null) {
            OnlineServerConfig.init("DEV"); // once per JVM, as main does
        }
        Log.configure(OnlineServerConfig.LOGGER_PARAMS);
        SentryController.init();
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            OnlineServerConfig.SERVER_PORT = free.getLocalPort(); // no game server: the link retries
        }
        server = new OnlineServer();
        server.setPackProvider(new PooledPacketFactory());
        // The port argument 0 lets the system choose the UDP port, which is then read from the
        // bound channel.
        ChannelFuture bound = server.start(OnlineServerConfig.SERVER_ADDRESS, OnlineServerConfig.SERVER_PORT,
                OnlineServerConfig.BOSS_THREADS, OnlineServerConfig.WORKER_THREADS, 0, OnlineServerConfig.IDLE_TIMEOUT);
        assertNotNull("server did not bind", bound);
        port = ((InetSocketAddress) bound.channel().localAddress()).getPort();

        clientGroup = new NioEventLoopGroup(1);
        client = new Bootstrap().group(clientGroup).channel(NioDatagramChannel.class)
                .handler(new UdpDecoder(new PacketListener() {
                    public void onPacket(Packet p, Channel c) {
                        // Only three ints are kept, so the packet itself is not held after the
                        // callback.
                        answers.add(new int[] {p.getMessageId(), p.getErrorCode(), p.getSequence()});
                    }
                    public boolean shouldForward() { return true; }
                    public void onRegistered(Channel c) {}
                    public void onInactive() {}
                }, clientPacks)).bind("127.0.0.1", 0).sync().channel();
    }

    @After
    public void stopServerAndClient() throws Exception {
        // The client is closed before the server stops.
        client.close().sync();
        clientGroup.shutdownGracefully(0, 1, TimeUnit.SECONDS).sync();
        server.stop();
    }

    private int[] join(long userId, long lobbyId, int sequence) throws InterruptedException {
        Packet request = clientPacks.createHandler(OnlineMethod.init);
        request.setSequence(sequence);
        request.writeLong(userId);
        request.writeLong(lobbyId);
        request.setRemoteAddress(new InetSocketAddress("127.0.0.1", port));
        request.send(client, true);
        // Null after 5 s, which the next assertion turns into a test failure.
        int[] answer = answers.poll(5, TimeUnit.SECONDS);
        assertNotNull("no answer from the online server", answer);
        assertEquals(OnlineMethod.init.getId(), answer[0]);
        // A matching sequence shows that this answer belongs to this request and is not a stale
        // one.
        assertEquals(sequence, answer[2]);
        return answer;
    }

    @Test
    public void joinOfLobbyStartedByGameServerIsAnsweredOk() throws Exception {
        long lobbyId = 7001, userId = 42;
        // the handshake's track table holds the default lobby's track (8)
        TrackDatabase.load(Database$TrackDatabaseProto.newBuilder()
                .addItems(Base$BaseTrackProto.newBuilder().setTrackId(8).setTexturePath("tracks/city")).build());
        // the lobby as the game server's onlineStartLobby hands it over; its member is added
        // without a car (a car needs the whole part database, and the join does not read it)
        Lobby lobby = LobbyManager.getInstance().createLobby(
                Online$LobbyParamsProto.newBuilder().setLobbyId(lobbyId).build());
        // The member is added straight into the lobby's list, not through a join.
        lobby.getMembers().add(new OnlineMember(
                UserInfo.fromProto(UserInfo$UserInfoProto.newBuilder().setId(userId).build()), null, null));
        try {
            // An error code of 0 means the join was accepted; sequence 11 is checked inside join.
            assertEquals(0, join(userId, lobbyId, 11)[1]);
            assertEquals(Online$OnlineMemberProto.LobbyStatus.ONLINE, lobby.getMember(userId).getLobbyStatus());
        } finally {
            lobby.getMembers().clear(); // no car to put in the DESTROYED event
            // Runs in finally, so lobby 7001 does not stay in the singleton for other tests in the
            // JVM.
            LobbyManager.getInstance().destroyLobby(lobbyId);
        }
    }

    @Test
    public void joinOfUnknownLobbyIsAnsweredWithErrorCode() throws Exception {
        // Lobby 99999 is never created, so the join is answered with the EXCEPTION error code.
        assertEquals(Error.EXCEPTION.getNum(), join(42, 99999, 12)[1]);
    }
}
