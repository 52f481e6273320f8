/*
 * Keeps the server's lobbies by id, plus a queue of lobbies waiting for a free world worker, and
 * routes calls from the network layer to the matching Lobby, ignoring ids that are no longer
 * registered. The single instance starts a timer when it is built. After one second, and then
 * every two seconds, the timer drains the wait queue while the world manager reports free workers,
 * then calls onReset on every registered lobby. Lobbies enter through createLobby or
 * createBetLobby and leave through destroyLobby, which tells each member before removing the lobby
 * from both the map and the queue. While destroyAll runs it holds a lock, so creating lobbies
 * fails, and so does destroying them from other threads. Outgoing events are framed by the
 * dispatcher, which setDispatcher must supply before any event is sent.
 */
package mobi.sr.logic.lobby;

import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto;
import mobi.sr.common.proto.compiled.Online$LobbyConfigProto;
import mobi.sr.common.proto.compiled.Online$LobbyInfoProto;
import mobi.sr.common.proto.compiled.Online$LobbyParamsProto;
import io.netty.channel.Channel;

import mobi.briderix.racing.android.LoadStatus;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.briderix.racing.android.Packet;
import mobi.sr.common.net.methods.Methods;
import mobi.sr.common.proto.compiled.Online$LobbyProto;
import mobi.sr.game.world.WorldObjectType;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.game.world.WorldContext;
import mobi.sr.game.world.WorldEventContainer;
import mobi.sr.game.world.WorldManager;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantLock;

import mobi.sr.logic.database.TrackDatabase;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;
import mobi.sr.logic.world.TimesOfDay;

import net.engio.mbassy.bus.MBassador;

public class LobbyManager {

    //holds instance of manager
    private static LobbyManager instance;
    //used to send events
    private MBassador bus;
    //used to run game logic loop in background thread
    private Timer timer;
    //used to prevent concurrent modification when destroyAll is called
    private ReentrantLock lock = new ReentrantLock();
    //stores active lobbies
    private ConcurrentMap<Long, Lobby> lobbies = new ConcurrentHashMap<>();
    //wait queue
    private ConcurrentLinkedQueue<Lobby> waitQueue = new ConcurrentLinkedQueue<>();
    //used to send event ot client
    private PacketPipeline dispatcher;
    //game world
    private WorldManager world;

    /**
     * Only read and written through isStarted and setStarted; nothing here acts on it.
     */
    private boolean started = false;
    //folder of the lobby logs, null = console
    private String logPath;

    /**
     * Calling ensureStarted here means the timer and the world start as soon as getInstance first
     * builds the manager.
     */
    private LobbyManager() {
        ensureStarted();
    }

    /**
     * Builds the manager on the first call; every later call returns that same object.
     */
    public static LobbyManager getInstance() {
        if (instance == null) {
            instance = new LobbyManager();
        }
        return instance;
    }

    /**
     * Runs on the timer thread, not on the caller's.
     */
    private void tick() {
        //check lobbies in the waiter queue
        while (!waitQueue.isEmpty() && world.getFreeWorkers() > 0) {
            Lobby lobby = waitQueue.poll();
            System.out.println("remove a lobby from the wait queue");
            System.out.println("lobby = " + lobby);
            // poll can still return null if another thread emptied the queue between the isEmpty
            // check and the poll.
            if (lobby != null) {
                lobby.checkStartConditions();
            }
        }
        synchronized (lobbies) {
            for (Lobby lobby : lobbies.values()) {
                lobby.onReset();
            }
        }
    }

    public PacketPipeline getDispatcher() {
        return dispatcher;
    }

    /**
     * Like the other lobby-id delegates below, an id with no registered lobby is ignored without
     * error.
     */
    public void updateLobbyMember(long lobbyId, User user, boolean ready) {
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            lobby.markReady(user, ready);
        }
    }

    public WorldManager getWorld() {
        return world;
    }

    public boolean isStarted() {
        return this.started;
    }

    /**
     * Guarded by world being null, so a second call does nothing, and a call after shutdown (which
     * nulls both timer and world) builds a new timer and starts the world again.
     */
    public void ensureStarted() {
        if (world == null) {
            if (timer == null) {
                timer = new Timer("lobby-manager-timer");
            }
            // The task is scheduled before world is assigned; tick reads world, and its first run
            // comes 1000 ms later, then every 2000 ms.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    tick();
                }
            }, 1000L, 2000L);
            world = WorldManager.getInstance();
            world.start();
            world.setContext(WorldContext.newInstance(WorldObjectType.SERVER));
        }
    }

    /**
     * Needs a started manager, because timer is dereferenced. Cancelling first stops further ticks
     * from being scheduled, and clearing world last lets ensureStarted restart everything.
     */
    public void shutdown() {
        timer.cancel();
        timer = null;
        destroyAll();
        world = null;
    }

    public void setDispatcher(PacketPipeline dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Lobby getLobby(long id) {
        return lobbies.get(id);
    }

    /**
     * Returns the first lobby holding a member with this id whose lobby status differs from the
     * given one, or null. Each id is looked up again because a lobby can be removed while the keys
     * are walked, and the member list is locked while it is scanned.
     */
    public Lobby findConflictingLobby(long memberId, Online$OnlineMemberProto.LobbyStatus status) {
        for (Long id : lobbies.keySet()) {
            Lobby lobby = lobbies.get(id);
            if (lobby != null) {
                List<OnlineMember> members = lobby.getMembers();
                synchronized (members) {
                    for (OnlineMember member : members) {
                        if (member.getId() == memberId && !member.getLobbyStatus().equals(status)) {
                            return lobby;
                        }
                    }
                }
            }
        }
        return null;
    }

    public void setLobbyMemberFlag(long id, User member, boolean ready) {
        Lobby lobby = getLobby(id);
        if (lobby != null) {
            lobby.setMemberReady(member, ready);
        }
    }

    /**
     * Returns {position, queue size}, with a 1-based position. With queue [A, B, C] and lobby B
     * the result is {2, 3}. A registered lobby that is not queued walks the whole queue and also
     * gives {3, 3}, and an unknown id gives {0, 0}.
     */
    public int[] getWaitPosition(long lobbyId) {
        int arr[] = { 0, 0 };
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            int position = 0;
            Iterator<Lobby> it = waitQueue.iterator();
            while (it.hasNext()) {
                position++;
                if (lobby.equals(it.next())) {
                    break;
                }
            }
            arr[0] = position;
            arr[1] = waitQueue.size();
        }
        return arr;
    }

    /**
     * No duplicate check: offering the same lobby twice puts it in the queue twice.
     */
    public void addToWaitQueue(Lobby lobby) {
        waitQueue.offer(lobby);
    }

    public int getWaitQueueSize() {
        return waitQueue.size();
    }

    /**
     * Returns this so it can be chained with setBus.
     */
    public LobbyManager setStarted(boolean started) {
        this.started = started;
        return this;
    }

    public LobbyManager setBus(MBassador bus) {
        this.bus = bus;
        return this;
    }

    /**
     * The creator is only printed, not joined; callers such as createBetLobby join members
     * afterwards. The lobby gets a factory-made id and this manager's event bus.
     */
    public Lobby createLobby(User creator) {
        System.out.println("LobbyManager.createLobby");
        System.out.println("user = " + creator);
        // isLocked is true while any thread, this one included, holds the lock, so creating a
        // lobby from inside destroyAll fails too.
        if (lock.isLocked()) {
            throw new IllegalStateException("Can't creates lobby until 'destroyAll' operation will not be completed");
        }
        Lobby lobby = LobbyFactory.createLobby().setEventBus(this.bus);
        lobbies.put(lobby.getId(), lobby);
        return lobby;
    }

    public Lobby joinLobby(long id, User user, Channel channel) {
        if (channel != null && channel.isOpen()) {
            Lobby lobby = getLobby(id);
            if (lobby != null) {
                lobby.joinNotReady(user, channel);
                return lobby;
            }
        }
        return null;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public String getLogPath() {
        return logPath;
    }

    /**
     * Online server: the game server starts a lobby with its id and members. The config's
     * maxMembers, when set, is the number of READY members that starts the race; its race type
     * TUGOFWAR makes it a tug of war.
     */
    public Lobby createLobby(Online$LobbyParamsProto params) {
        if (lock.isLocked()) {
            throw new IllegalStateException("Can't creates lobby until 'destroyAll' operation will not be completed");
        }
        LobbyConfig config = LobbyConfig.createDefault();
        // maxMembers is applied only when the config and that field are both present; otherwise
        // the default config's limit stays.
        if (params.hasConfig() && params.getConfig().hasMaxMembers()) {
            config.setMaxPlayers(params.getConfig().getMaxMembers());
        }
        Lobby lobby = LobbyFactory.createWithId(params.getLobbyId(), this, config).setEventBus(this.bus);
        // A protobuf getter returns the default message when no config was sent, so this reads the
        // default race type rather than failing. Any type other than TUGOFWAR leaves the lobby
        // type the factory set.
        if (params.getConfig().getRaceType() == Online$LobbyConfigProto.RaceType.TUGOFWAR) {
            lobby.setType(Online$LobbyProto.LobbyType.TUG_OF_WAR);
        }
        // Members go straight into the list from their protos, without passing through join.
        for (Online$OnlineMemberProto member : params.getMembersList()) {
            lobby.getMembers().add(OnlineMember.newInstance(member));
        }
        // The lobby is registered only after its members are filled in, so a lookup by id never
        // sees it half built.
        lobbies.put(lobby.getId(), lobby);
        return lobby;
    }

    /**
     * Online server: the member with this id is READY (or back ONLINE) in the lobby.
     */
    public void setReady(long userId, long lobbyId, boolean ready) {
        // Argument order differs from the delegate: here it is user then lobby, there it is lobby
        // then user.
        setLobbyMemberReady(lobbyId, userId, ready);
    }

    /**
     * The long-id overload calls setMemberReady on the lobby, while the User overload below calls
     * onMemberReady, and setLobbyMemberFlag calls setMemberReady with a User.
     */
    public void setLobbyMemberReady(long lobbyId, long userId, boolean ready) {
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            lobby.setMemberReady(userId, ready);
        }
    }

    public void leaveLobby(long lobbyId, long userId) {
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            lobby.exit(userId);
        }
    }

    public void breakRace(long lobbyId, LoadStatus reason, long userId) {
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            lobby.breakRace(reason, userId);
        }
    }

    public void leaveLobby(long lobbyId, User user) {
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            lobby.exit(user);
        }
    }

    public void setLobbyMemberReady(long lobbyId, User user, boolean ready) {
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            lobby.onMemberReady(user, ready);
        }
    }

    public void setLobbyRaceReady(long lobbyId, long raceId, boolean ready) {
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            lobby.readyToGo(raceId, ready);
        }
    }

    public void setLobbyScore(long lobbyId, float score) {
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            lobby.onRaceTime(score);
        }
    }

    public void updateLobbyResult(long lobbyId, long raceId, RaceResult result, float time) {
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            lobby.setFinishRaceTime(raceId, result, time);
        }
    }

    /**
     * Finishes lobby and removes it.
     */
    public void destroyLobby(long lobbyId) {
        // The thread running destroyAll holds the lock and passes this check; any other thread
        // fails while destroyAll runs.
        if (lock.isLocked() && !lock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Can't destroy lobby until 'destroyAll' operation will not be completed");
        }
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            // Every member is sent DESTROYED before onDestroy runs; sendLobbyEvent skips members
            // whose channel is null or closed.
            synchronized (lobby.getMembers()) {
                for (OnlineMember member : lobby.getMembers()) {
                    sendLobbyEvent(member.getConnection(), new LobbyEvent(lobby, LobbyEventContainer$LobbyEventProto.EventType.DESTROYED));
                }
            }
            lobby.onDestroy();
            // The lobby is removed from both the map and the wait queue, so a later tick cannot
            // poll it.
            lobbies.remove(lobbyId);
            waitQueue.remove(lobby);
        }
    }

    /**
     * Destroys all lobbies. Creating lobbies is forbidden until the
     * destroy operation is completed.
     */
    public void destroyAll() {
        lock.lock();
        try {
            // Takes a snapshot of the ids so that destroyLobby removing entries does not disturb
            // this loop. The lock is reentrant, so destroyLobby sees it held by the current
            // thread.
            Long[] lobbyIds = lobbies.keySet().toArray(new Long[0]);
            for (Long id : lobbyIds) {
                destroyLobby(id);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Sends event to client
     */
    public void sendWorldEvent(Channel channel, InetSocketAddress address, WorldEventContainer event) {
        if (channel != null && channel.isOpen()) {
            // Gets a packet from the dispatcher by the method's id, writes the serialized event
            // and sets the remote address, which is what tells members apart on a shared UDP
            // channel.
            Packet packet = dispatcher.getHandlerAt(Methods.onWorldEventContainer.getId());
            packet.writeBytes(event.toProto().toByteArray());
            packet.setRemoteAddress(address);
            packet.send(channel, true);
        }
    }

    /**
     * Sends event to client
     */
    public void sendLobbyEvent(Channel channel, LobbyEvent event) {
        if (channel != null && channel.isOpen()) {
            // Unlike sendWorldEvent, no remote address is set, so the packet goes to whatever peer
            // the channel itself is bound to.
            Packet packet = dispatcher.getHandlerAt(Methods.onLobbyEvent.getId());
            packet.writeBytes(event.toProto().toByteArray());
            packet.send(channel, true);
        }
    }

    public Track createTrack(int trackId, int distance, int brakeDistance, TimesOfDay day) {
        // Builds a copy of the base track for the given time of day, then overrides its distance
        // and brake distance.
        Track track = Track.fromBaseTrack(TrackDatabase.get(trackId), day);
        track.setDistance(distance);
        track.setBrakeDistance(brakeDistance);
        return track;
    }

    public Lobby createBetLobby(User player, User opponent, Channel channel, Online$LobbyProto.LobbyType type) {
        Lobby lobby = createLobby(player).setType(type);
        // Lowers the lobby's minimum stake to what both players can afford. With player gold 50,
        // opponent gold 20 and a minimum of 30, gold becomes min(30, 20) = 20; money is handled
        // the same way.
        int minGoldAmount = Math.min(player.getMoney().getGold(), opponent.getMoney().getGold());
        int minMoneyAmount = Math.min(player.getMoney().getMoney(), opponent.getMoney().getMoney());

        lobby.getMinStake().setMoneyAndGold(
                Math.min(lobby.getMinStake().getMoney(), minMoneyAmount),
                Math.min(lobby.getMinStake().getGold(), minGoldAmount));

        lobby.joinNotReady(player, channel);
        // Index 0 is the player, since createLobby(User) adds no member and joinNotReady has just
        // added this one. The player's bets are replaced by a fixed list of three.
        lobby.getMembers().get(0).setBets(new ArrayList<Bet>() {
            {
                this.add(new Bet(Bet.Type.BUCKS, Money.newBuilder().expPoints(10000).build()));
                this.add(new Bet(Bet.Type.COINS, Money.newBuilder().money(25000).build()));
                this.add(new Bet(Bet.Type.BUCKS, Money.newBuilder().expPoints(15000).build()));
            }
        });
        lobby.join(opponent, null, true);
        return lobby;
    }

    public void destroyLobbyInstance(Lobby lobby) {
        this.destroyLobby(lobby.getId());
    }

    /**
     * Removing one member ends the whole lobby: after forwarding and exiting that user,
     * destroyLobby notifies and drops everyone left.
     */
    public void removeMemberFromLobby(long lobbyId, LoadStatus raceType, User user) {
        Lobby lobby = getLobby(lobbyId);
        if (lobby != null) {
            lobby.forwardToRace(raceType, lobby.getMember(user));
            lobby.exit(user);
            this.destroyLobby(lobbyId);
        }
    }
}
