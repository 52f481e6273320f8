// Stand-in for the game server's side of the online race (the logic server itself is not in this
// tree): the client's lobby requests, the online race server's own requests over its link, and the
// relay between the two.
package gameserver;

import engine.game.common.net.method.OnlineMethod;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import mobi.briderix.common.methos.IMethod;
import mobi.briderix.common.net.Pack;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto.EventType;
import mobi.sr.common.proto.compiled.Notification$NotificationEventProto;
import mobi.sr.common.proto.compiled.Online$LobbyConfigProto;
import mobi.sr.common.proto.compiled.Online$LobbyParamsProto;
import mobi.sr.common.proto.compiled.Online$LobbyProto;
import mobi.sr.common.proto.compiled.Online$ServerInfoProto;
import mobi.sr.lobby.OnlineServerInfo;
import mobi.sr.logic.lobby.Bet;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.LobbyEvent;
import mobi.sr.logic.lobby.OnlineMember;
import mobi.sr.logic.user.User;

/**
 * createLobby makes the rules' Lobby of the two users (the creator hears JOINED), readyLobby puts
 * the bet on it and offers it to the other member (REQUEST_JOIN), joinLobby starts it on the
 * online server (onlineStartLobby) and, once that answers, sends DIRECT_JOIN to both. Every lobby
 * event carries the online server's info, which the client reads its address from; a user who
 * logs in while an online server is linked hears it at once.
 */
final class OnlineRequests {

    /** Logged-in users' sessions by user id (see the init wrapped in register). */
    private static final Map<Long, Session> USERS = new ConcurrentHashMap<>();
    private static final Map<Long, Lobby> LOBBIES = new ConcurrentHashMap<>();
    private static final AtomicLong LOBBY_IDS = new AtomicLong();
    /** What to do when the online server answers the request sent with this sequence. */
    private static final Map<Integer, Runnable> STARTING = new ConcurrentHashMap<>();
    private static final AtomicLong SEQUENCE = new AtomicLong();

    /** The info the online server reported over its link (onlineUpdateServerInfo). */
    private static volatile OnlineServerInfo serverInfo;

    private OnlineRequests() {
    }

    static void register() {
        // the login as LoginRequests answers it; the session is then known by its user
        Requests.Answer login = Requests.get(Methods.init.getId());
        Requests.on(Methods.init, (session, request, answer) -> {
            login.answer(session, request, answer);
            USERS.put(session.getUser().getId(), session);
            if (serverInfo != null) {
                session.getChannel().eventLoop().execute(() -> push(session, new LobbyEvent(new Lobby(), EventType.UPDATED)));
            }
        });

        // userId, enemyId, tug of war (1) or a single race (0)
        Requests.on(Methods.createLobby, (session, request, answer) -> {
            User user = user(request.readLong());
            User enemy = user(request.readLong());
            boolean tugOfWar = request.readInt() == 1;
            Lobby lobby = new Lobby(LOBBY_IDS.incrementAndGet(), null, null)
                    .setType(tugOfWar ? Online$LobbyProto.LobbyType.TUG_OF_WAR : Online$LobbyProto.LobbyType.SINGLE_RACE);
            lobby.getMembers().add(new OnlineMember(user.getInfo(), user.getGarage().getCurrentCar(), null));
            lobby.getMembers().add(new OnlineMember(enemy.getInfo(), enemy.getGarage().getCurrentCar(), null));
            LOBBIES.put(lobby.getId(), lobby);
            answer.writeBytes(lobby.toProto().toByteArray());
            push(session, new LobbyEvent(lobby, EventType.JOINED).setUserId(user.getId()));
        });

        // userId, lobbyId, bet type (-1: none), bet value
        Requests.on(Methods.readyLobby, (session, request, answer) -> {
            long userId = request.readLong();
            Lobby lobby = LOBBIES.get(request.readLong());
            int betType = request.readInt();
            int betValue = request.readInt();
            if (lobby == null || lobby.getMember(userId) == null) {
                throw new IllegalArgumentException("no such lobby of user " + userId);
            }
            if (betType >= 0) {
                Bet bet = new Bet(Bet.Type.values()[betType]);
                bet.setBetValue(betValue);
                lobby.setBet(bet);
            }
            for (OnlineMember member : lobby.getMembers()) {
                if (member.getId() != userId) {
                    push(USERS.get(member.getId()), new LobbyEvent(lobby, EventType.REQUEST_JOIN).setUserId(member.getId()));
                }
            }
        });

        // userId, lobbyId; the answer's int is 0 when the race can't take place (no such lobby, or
        // the lobby is full: its two members are set)
        Requests.on(Methods.joinLobby, (session, request, answer) -> {
            long userId = request.readLong();
            Lobby lobby = LOBBIES.get(request.readLong());
            Session link = OnlineLinkRequests.link();
            if (lobby == null || lobby.getMember(userId) == null || link == null) {
                answer.writeInt(0);
                return;
            }
            // the lobby's type goes as the race type of its config, which the online server reads
            Online$LobbyParamsProto.Builder params = Online$LobbyParamsProto.newBuilder().setLobbyId(lobby.getId())
                    .setConfig(Online$LobbyConfigProto.newBuilder().setRaceType(lobby.getType() == Online$LobbyProto.LobbyType.TUG_OF_WAR
                            ? Online$LobbyConfigProto.RaceType.TUGOFWAR : Online$LobbyConfigProto.RaceType.ONLINE));
            for (OnlineMember member : lobby.getMembers()) {
                params.addMembers(member.toProto());
            }
            Pack start = link.pack(OnlineMethod.onlineStartLobby.getId());
            int sequence = (int) SEQUENCE.incrementAndGet();
            start.setSequence(sequence);
            start.writeBytes(params.build().toByteArray());
            STARTING.put(sequence, () -> {
                for (OnlineMember member : lobby.getMembers()) {
                    push(USERS.get(member.getId()), new LobbyEvent(lobby, EventType.DIRECT_JOIN).setUserId(member.getId()));
                }
            });
            link.push(start);
            answer.writeInt(1);
        });

        // the online server's answer to onlineStartLobby
        Requests.unanswered(method(OnlineMethod.onlineStartLobby), (session, request, answer) -> {
            Runnable started = STARTING.remove(request.getSequence());
            if (started != null && request.isOk()) {
                started.run();
            }
        });

        // the online server's requests
        Requests.on(OnlineMethod.onlineUpdateServerInfo.getId(), (session, request, answer) -> {
            serverInfo = OnlineServerInfo.fromProto(Online$ServerInfoProto.parseFrom(request.readBytes()));
            for (Session user : USERS.values()) {
                push(user, new LobbyEvent(new Lobby(), EventType.UPDATED));
            }
        });
        Requests.on(OnlineMethod.getUser.getId(), (session, request, answer) ->
                answer.writeBytes(user(request.readLong()).toProto().toByteArray()));
        // handed on to the users it names, as the game server's own notifications
        Requests.on(OnlineMethod.sendNotificationEvent.getId(), (session, request, answer) -> {
            byte[] event = request.readBytes();
            for (long userId : Notification$NotificationEventProto.parseFrom(event).getUsersList()) {
                Session user = USERS.get(userId);
                if (user != null) {
                    Pack notification = user.pack(Methods.onNotificationEvent.getId());
                    notification.writeBytes(event);
                    user.push(notification);
                }
            }
        });
    }

    private static User user(long id) {
        Session session = USERS.get(id);
        if (session == null) {
            throw new IllegalArgumentException("user " + id + " is not logged in");
        }
        return session.getUser();
    }

    /** A lobby event for the user of this session (none when the user is gone), with the server. */
    private static void push(Session session, LobbyEvent event) {
        if (session != null && session.getChannel().isActive()) {
            Pack pack = session.pack(Methods.onLobbyEvent.getId());
            pack.writeBytes(event.setServer(serverInfo).toProto().toByteArray());
            session.push(pack);
        }
    }

    private static IMethod method(OnlineMethod method) {
        return new IMethod() {
            public int getId() {
                return method.getId();
            }

            public String getMethodName() {
                return method.name();
            }
        };
    }
}
