/*
 * Holds one lobby event and converts it to and from its protobuf message. The event carries a
 * type, author, target user, lobby, server, race type and lobby details. fromBytes and setProto
 * read a message into the fields. toProto writes them back and leaves out absent optional parts.
 * The ProtoParam overrides route generic parsing and applying through ProtoCodec2. Equality and
 * hashing compare author and server by id only and ignore lobbyInfo.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto;
import mobi.sr.logic.user.UserInfo;
import mobi.sr.lobby.OnlineServerInfo;

public class LobbyEvent implements ProtoParam {

    public UserInfo author;
    public LobbyEventContainer$LobbyEventProto.Type type;
    public OnlineServerInfo server;
    public RaceType2 raceType;

    public long userId;
    public long lobbyId;
    public LobbyInfo lobbyInfo;

    public LobbyEvent() {
        super();
    }

    public LobbyEvent(LobbyEventContainer$LobbyEventProto.Type type) {
        this.type = type;
    }

    /**
     * Returns null both for null input and for bytes that fail to parse; parse errors are
     * reported, not thrown.
     */
    public static LobbyEvent fromBytes(byte[] raw) {
        if (raw == null) {
            return null;
        }

        LobbyEvent event = new LobbyEvent();
        try {
            event.setProto(LobbyEventContainer$LobbyEventProto.parseFrom(raw));
            return event;
        } catch (InvalidProtocolBufferException e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public Object applyProto(Object o) {
        return ProtoCodec2.applyProto(this, o);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        LobbyEvent that = (LobbyEvent) o;

        // The opposite case, this side set and the other null, is caught by the raceType
        // comparison and by sameAuthor and sameServer below.
        if (author == null && that.author != null) {
            return false;
        }

        if (server == null && that.server != null) {
            return false;
        }

        if (raceType == null && that.raceType != null) {
            return false;
        }

        // Author and server match on id alone, so events whose authors share an id but differ in
        // other profile data still compare equal.
        return userId == that.userId && lobbyId == that.lobbyId && type == that.type
                && raceType == that.raceType && sameAuthor(that.author) && sameServer(that.server);
    }

    @Override
    public int hashCode() {
        // Hashes the same values that equals compares, using ids for author and server, so equal
        // events get equal hashes.
        return Arrays.hashCode(new Object[] {userId, lobbyId, type, raceType,
                author == null ? null : author.getId(), server == null ? null : server.getServerId()});
    }

    public UserInfo getAuthor() {
        return author;
    }

    public long getLobbyId() {
        return lobbyId;
    }

    public LobbyInfo getLobbyInfo() {
        return lobbyInfo;
    }

    public RaceType2 getRaceType() {
        return raceType;
    }

    public OnlineServerInfo getServer() {
        return server;
    }

    public LobbyEventContainer$LobbyEventProto.Type getType() {
        return type;
    }

    @Override
    public void loadProto(Object protoMessage) {
        setProto((LobbyEventContainer$LobbyEventProto) protoMessage);
    }

    @Override
    public LobbyEventContainer$LobbyEventProto parseProto(byte[] raw) throws InvalidProtocolBufferException {
        return LobbyEventContainer$LobbyEventProto.parseFrom(raw);
    }

    @Override
    public LobbyEventContainer$LobbyEventProto toProto() {
        LobbyEventContainer$LobbyEventProto.Builder builder = LobbyEventContainer$LobbyEventProto.newBuilder();
        builder.setType(type);
        builder.setLobbyId(lobbyId);

        if (server != null) {
            builder.setServer(server.toProto());
        }

        // A target user id of zero or less counts as unset and is left out of the message;
        // setProto turns an absent id back into 0.
        if (userId > 0) {
            builder.setTargetUserId(userId);
        }

        if (author != null) {
            builder.setAuthor(author.toProto());
        }

        if (raceType != null) {
            // Race types convert by constant name, so both enums must declare the same names or
            // valueOf throws IllegalArgumentException.
            builder.setRaceType(LobbyEventContainer$LobbyEventProto.RaceType.valueOf(raceType.name()));
        }

        if (lobbyInfo != null) {
            builder.setLobbyInfo(lobbyInfo.toProto());
        }

        return builder.build();
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable t) {
            // Rethrows checked exceptions from parsing unchanged, even though this method declares
            // none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void reset() {
        // setProto calls this before reading a message, and it always overwrites userId and
        // lobbyId itself.
        type = null;
        server = null;
        author = null;
        raceType = null;
    }

    public final boolean sameAuthor(UserInfo author) {
        // Two null authors count as the same, while one null and one set do not; otherwise the ids
        // decide.
        return (this.author == null && author == null) ? true : (this.author != null
                && author != null && this.author.getId() == author.getId());
    }

    public final boolean sameServer(OnlineServerInfo server) {
        return (this.server == null && server == null) ? true : (this.server != null && server != null
                && this.server.getServerId() == server.getServerId());
    }

    public void setProto(LobbyEventContainer$LobbyEventProto proto) {
        // Null is rejected before reset, so a bad call leaves the current fields untouched.
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        reset();

        type = proto.getType();
        userId = proto.hasTargetUserId() ? proto.getTargetUserId() : 0L;
        lobbyId = proto.getLobbyId();

        if (proto.hasAuthor()) {
            author = UserInfo.fromProto(proto.getAuthor());
        }

        if (proto.hasRaceType()) {
            raceType = RaceType2.valueOf(proto.getRaceType().name());
        }

        if (proto.hasServer()) {
            server = OnlineServerInfo.fromProto(proto.getServer());
        }

        if (proto.hasLobbyInfo()) {
            lobbyInfo = new LobbyInfo(proto.getLobbyInfo());
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LobbyEvent{");
        sb.append(", type=").append(type);
        sb.append(", server=").append(server);
        sb.append(", userId=").append(userId);
        sb.append(", lobbyId= ").append(lobbyId);
        sb.append('}');
        return sb.toString();
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
