// Stand-in for the game server's per-connection session (the logic server itself is not in this
// tree): one per client or online-server link, holding the user that logged in on it.
package gameserver;

import io.netty.channel.Channel;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import mobi.briderix.common.error.Error;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.methos.BaseMethods;
import mobi.briderix.common.net.IDecoderProcessor;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.PackProvider;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.logic.clan.Clan;
import mobi.sr.logic.user.User;

/**
 * Receives the packs that Decoder reads from one connection and answers each through Requests.
 * It pings the other end every PING_MS: the client's Connector flushes its own requests only
 * when it answers a ping.
 */
public class Session implements IDecoderProcessor {

    static final long PING_MS = 300;

    private PackProvider packProvider;
    private Channel channel;
    private ScheduledFuture<?> pinger;

    private User user;
    private Clan clan;

    @Override
    public void setPackProvider(PackProvider packProvider) {
        this.packProvider = packProvider;
    }

    @Override
    public void registerChannel(Channel channel) {
        this.channel = channel;
        pinger = channel.eventLoop().scheduleAtFixedRate(() -> {
            if (channel.isActive()) {
                push(pack(BaseMethods.ping.getId()));
            }
        }, PING_MS, PING_MS, TimeUnit.MILLISECONDS);
    }

    @Override
    public void release() {
        if (pinger != null) {
            pinger.cancel(false);
        }
        if (channel != null) {
            channel.close();
        }
    }

    @Override
    public void process(Pack request, Channel ch) {
        // the other end's answer to a ping
        if (request.getMethod() == BaseMethods.ping.getId()) {
            return;
        }
        Pack answer = packProvider.packFromPack(request);
        try {
            Requests.Answer handler = Requests.get(request.getMethod());
            if (handler != null) {
                handler.answer(this, request, answer);
            }
        } catch (GameException e) {
            answer.getData().clear();
            writeError(answer, e);
        } catch (Exception e) {
            e.printStackTrace();
            answer.getData().clear();
            writeError(answer, new GameException(e.toString()));
        }
        if (Requests.isAnswered(request.getMethod())) {
            push(answer);
        } else {
            answer.release();
        }
    }

    /**
     * An error answer as the client reads it: LoginStage reads a type before the exception of
     * checkVersion, a user id and a reason before that of checkBan; SRStageBase reads the exception,
     * then the user it may hold (here the session's user, so the client drops a refused change).
     */
    private void writeError(Pack answer, GameException e) {
        answer.setError(Error.EXCEPTION.getNum());
        if (answer.getMethod() == Methods.checkVersion.getId()) {
            answer.writeInt(0);
        } else if (answer.getMethod() == Methods.checkBan.getId()) {
            answer.writeLong(user != null ? user.getId() : 0);
            answer.writeString("");
        }
        answer.writeBytes(e.toProto().toByteArray());
        if (user != null) {
            answer.writeBytes(user.toProto().toByteArray());
        }
    }

    /** A fresh pack of the given method id, for an event that the server starts (see push). */
    public Pack pack(int method) {
        return packProvider.packFromMethodId(method);
    }

    /** Writes a pack to the other end at once (an answer, or an event made with pack()). */
    public void push(Pack pack) {
        pack.writeToChannel(channel, true);
    }

    public Channel getChannel() {
        return channel;
    }

    /** The user that logged in on this connection (init), or null before. */
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /** The user's clan, or null when the user has none. */
    public Clan getClan() {
        return clan;
    }

    public void setClan(Clan clan) {
        this.clan = clan;
    }
}
