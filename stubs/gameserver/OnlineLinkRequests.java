// Stand-in for the game server's side of the online race server's link (GameServerConnection,
// GameServerController in mobi/sr/server); the logic server itself is not in this tree.
package gameserver;

import engine.game.common.net.method.OnlineMethod;

import java.net.InetSocketAddress;

import mobi.sr.common.proto.compiled.Online$HandshakeProto;
import mobi.sr.common.proto.compiled.Online$ServerInfoProto;

/**
 * The online server's handshake (its port and mode) is answered with its server info and the
 * database; what it sends after (server info, events, finish params, notifications) gets a plain
 * ok.
 */
final class OnlineLinkRequests {

    /** The online server's link: the session of its last handshake, or null before one. */
    private static volatile Session link;

    private OnlineLinkRequests() {
    }

    /** The session to push the online server's requests (lobbies, race events) into. */
    static Session link() {
        return link;
    }

    static void register() {
        Requests.on(OnlineMethod.onlineHandshake.getId(), (session, request, answer) -> {
            link = session;
            request.readInt(); // client version
            int port = request.readInt();
            int mode = request.readInt();
            String host = ((InetSocketAddress) session.getChannel().remoteAddress()).getHostString();
            Online$ServerInfoProto info = Online$ServerInfoProto.newBuilder().setMode(mode).setHost(host)
                    .setLocal(host).setPort(port).build();
            answer.writeBytes(Online$HandshakeProto.newBuilder().setServerInfo(info)
                    .setDatabases(GameDatabase.get()).build().toByteArray());
        });
    }
}
