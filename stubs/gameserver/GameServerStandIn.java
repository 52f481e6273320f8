// Stand-in for the game's logic server (TCP 8992), which is not in this tree. The client's
// Connector and the online race server's GameServerConnection both talk to it. It speaks the
// project's own wire format through the project's own classes (Pack, the pack providers,
// Encoder/Decoder) and answers from the rules' own classes (mobi/sr/logic) applied to the session's
// user; it holds no game logic of its own. Its database is database.json beside it.
package gameserver;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;

import java.net.BindException;

import mobi.briderix.common.net.Decoder;
import mobi.briderix.common.net.Encoder;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.briderix.common.net.UnpooledPackProvider;
import mobi.sr.game.SRConfig;

/**
 * Listens on loopback (port 8992 unless an argument names another). Tests start it in-process with
 * start() and end it with stop().
 */
public final class GameServerStandIn {

    public static final int PORT = 8992;

    // One line per job area: each area's file registers its answers in Requests.
    static {
        LoginRequests.register();
        RaceRequests.register();
        OnlineLinkRequests.register();
        PlayerRequests.register();
        OnlineRequests.register();
        CarRequests.register();
    }

    private static EventLoopGroup group;
    private static Channel server;

    private GameServerStandIn() {
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        if (!start(port)) {
            System.out.println("Port " + port + " is taken: a game server stand-in already runs there");
            return;
        }
        System.out.println("Game server stand-in listening on 127.0.0.1:" + port);
        server.closeFuture().sync();
    }

    /**
     * Loads the database and starts listening. Returns false, and leaves things as they are, when
     * it already runs here or the port is taken (by a stand-in started before, e.g. by its README
     * command).
     */
    public static synchronized boolean start(int port) throws InterruptedException {
        if (server != null) {
            return false;
        }
        GameDatabase.get();
        // the same key the client hashes its packs with (SRGame)
        Pack.updateKey(SRConfig.CLIENT_VERSION.getValue());
        final PackProvider packProvider = new UnpooledPackProvider();
        group = new NioEventLoopGroup();
        try {
            server = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                    .childHandler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        protected void initChannel(SocketChannel ch) {
                            Session session = new Session();
                            session.setPackProvider(packProvider);
                            ch.pipeline().addLast("encoder", new Encoder());
                            ch.pipeline().addLast("decoder", new Decoder(session, packProvider));
                        }
                    }).bind("127.0.0.1", port).sync().channel();
            return true;
        } catch (Exception e) {
            group.shutdownGracefully();
            group = null;
            if (e instanceof BindException) {
                return false;
            }
            throw e;
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.close().syncUninterruptibly();
            group.shutdownGracefully();
            server = null;
            group = null;
        }
    }
}
