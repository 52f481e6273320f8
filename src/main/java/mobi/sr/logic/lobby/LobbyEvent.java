/*
 * Pairs a lobby event type with the lobby it concerns, plus an optional target user id, server and
 * redirect flag. Lobby creates these and either hands them to the manager for a member's channel
 * or posts them on the event bus. toProto, applyProto and fromBytes convert to and from
 * LobbyEventProto, which holds the type as a number, the lobby, the server and the user id. The
 * redirect flag is neither written nor read there, so it lives only on the in-memory object.
 */
package mobi.sr.logic.lobby;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Online$LobbyProto;
import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto;

import java.util.List;

import mobi.sr.lobby.OnlineServerInfo;

/**
 * События онлайн лобби
 */
public class LobbyEvent implements IBaseLoader {

    private LobbyEventContainer$LobbyEventProto.EventType type;
    private Lobby lobby;
    private OnlineServerInfo server;
    private long userId;
    private boolean redirect;

    /**
     * Событие лобби имеет тип и само лобби
     */
    public LobbyEvent(Lobby lobby, LobbyEventContainer$LobbyEventProto.EventType type) {
        this.lobby = lobby;
        this.type = type;
    }

    /**
     * Конструктор по умолчанию.
     */
    public LobbyEvent() {
    }

    /**
     * Получение события из байтового представления.
     *
     * @return событие или null, если разобрать не удалось
     */
    public static LobbyEvent fromBytes(byte[] bytes) {
        // Returns null for null input or for bytes that fail to parse, after printing the stack
        // trace, so callers must check for null.
        if (bytes == null) {
            return null;
        }
        LobbyEvent event = new LobbyEvent();
        try {
            event.applyProto(LobbyEventContainer$LobbyEventProto.parseFrom(bytes));
            return event;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Нужно ли редиректить пользователя на сервер лобби
     */
    public boolean isRedirect() {
        return redirect;
    }

    public LobbyEvent setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public void fromProto(Object proto) {
        applyProto((LobbyEventContainer$LobbyEventProto) proto);
    }

    public LobbyEvent setRedirect(boolean redirect) {
        this.redirect = redirect;
        return this;
    }

    public LobbyEventContainer$LobbyEventProto.EventType getType() {
        return type;
    }

    public Lobby getLobby() {
        return lobby;
    }

    /**
     * @return участники лобби
     */
    public List<OnlineMember> getMembers() {
        // Delegates to the lobby, so the event must carry one.
        return lobby.getMembers();
    }

    /**
     * @return сервер (если редирект)
     */
    public OnlineServerInfo getServer() {
        return server;
    }

    /**
     * @return ид пользователя
     */
    public long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "LobbyEvent{" +
                "lobby=" + lobby +
                ", type=" + type +
                ", server=" + server +
                ", userId=" + userId +
                ", redirect=" + redirect +
                '}';
    }

    public LobbyEvent setServer(OnlineServerInfo server) {
        this.server = server;
        return this;
    }

    public void applyProto(LobbyEventContainer$LobbyEventProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        // The lobby is replaced only when the message has one; otherwise the event keeps its
        // current lobby, which is null on a fresh event.
        Online$LobbyProto lobbyProto = proto.getLobby();
        if (proto.hasLobby()) {
            lobby = Lobby.fromProto(lobbyProto);
        }
        // Protobuf's forNumber returns null for a number the enum does not know, so type can be
        // null after parsing.
        type = LobbyEventContainer$LobbyEventProto.EventType.forNumber(proto.getEventType());
        server = proto.hasServer() ? OnlineServerInfo.fromProto(proto.getServer()) : null;
        // An absent user id reads as 0, matching toProto, which sends the id only when it is
        // positive; a 0 or negative id therefore comes back as 0.
        userId = proto.hasUserId() ? proto.getUserId() : 0;
    }

    @Override
    public LobbyEventContainer$LobbyEventProto parse(byte[] array) throws InvalidProtocolBufferException {
        return LobbyEventContainer$LobbyEventProto.parseFrom(array);
    }

    public LobbyEventContainer$LobbyEventProto toProto() {
        LobbyEventContainer$LobbyEventProto.Builder builder = LobbyEventContainer$LobbyEventProto.newBuilder();
        // Expects both type and lobby to be set; an event made with the default constructor and
        // never filled fails here.
        builder.setEventType(type.getNumber());
        builder.setLobby(lobby.toProto());
        if (server != null) {
            builder.setServer(server.toProto());
        }
        if (userId > 0) {
            builder.setUserId(userId);
        }
        return builder.build();
    }

}
