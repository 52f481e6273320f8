/*
 * Holds one online lobby: its members, stake range, bet, track and the race sessions it launches,
 * and keeps members informed through the LobbyManager. Members enter through join or directJoin,
 * switch between READY and ONLINE through setMemberReady, and leave through exit. Each change is
 * broadcast to the members as a LobbyEvent, and a readiness change runs checkStartConditions,
 * which builds a race once the number of READY members equals the configured maximum. Running
 * races are kept in a map by race id, and breakRace, forwardToRace, forwardRaceEvent and
 * setMemberRaceStatus route player input through it. toProto and updateFromProto map the lobby to
 * and from Online$LobbyProto.
 */
package mobi.sr.logic.lobby;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.LoadStatus;
import mobi.briderix.racing.android.PacketPipeline;
import app.core.common.proto.IBaseLoader;
import mobi.sr.game.world.WorldManager;
import mobi.sr.common.proto.compiled.Online$LobbyProto;
import mobi.sr.common.proto.compiled.Online$OnlineMemberProto;
import mobi.sr.common.proto.compiled.LobbyEventContainer$LobbyEventProto;
import mobi.sr.logic.race.RaceResult;
import mobi.briderix.racing.android.RaceEndReason;

import io.netty.channel.Channel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import mobi.sr.logic.event.OnlineRaceNotificationEvent;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.net.WorldNetEvent;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

import net.engio.mbassy.bus.MBassador;

/**
 * Лобби онлайн гонок.
 */
public class Lobby implements IBaseLoader {

    private long id;
    /**
     * Defaults that hold until updateFromProto or setType replace them.
     */
    private Online$LobbyProto.LobbyStatus status = Online$LobbyProto.LobbyStatus.OPEN;
    private Online$LobbyProto.LobbyType type = Online$LobbyProto.LobbyType.SINGLE_RACE;
    private LobbyManager manager;
    /**
     * Synchronized wrapper: single calls such as add and remove lock by themselves, but a loop
     * must hold synchronized (members), as every loop in this class does, or a concurrent join or
     * exit can break the iteration with ConcurrentModificationException.
     */
    private List<OnlineMember> members = Collections.synchronizedList(new ArrayList<OnlineMember>());
    private LobbyConfig config;
    /**
     * The member who joined a public lobby while no host was set; exit clears it when that member
     * leaves and does not name a successor.
     */
    private OnlineMember host;
    private Track track;
    private Bet bet;
    private Money minStake;
    private Money maxStake;
    private MBassador eventBus;
    /**
     * Race sessions keyed by race id; members carry the id of their race, which is how breakRace,
     * forwardToRace and exit find their session.
     */
    private ConcurrentMap<Long, AbstractOnlineRace> races = new ConcurrentHashMap<Long, AbstractOnlineRace>();
    /**
     * Set only by checkStartConditions when a race is built and never cleared in this class, so a
     * lobby launches at most one race.
     */
    private AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Source of race ids; incrementAndGet from 0 makes the first id 1, which keeps assigned ids
     * above 0, the value exit tests for.
     */
    private AtomicLong raceIdCounter = new AtomicLong();
    private LobbyLogger logger;

    public Lobby() {
        new LinkedBlockingQueue<>(50);
    }

    private void scheduleStatusTimer() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                onTimerTick();
            }
        };
    }

    public List<OnlineMember> getMembers() {
        return members;
    }

    public Money getMaxStake() {
        return maxStake;
    }

    /**
     * Needs a manager; lobbies made through the no-argument constructor or the static fromProto
     * have none. checkStartConditions asks this world for free workers.
     */
    public WorldManager getManagerState() {
        return manager.getWorld();
    }

    /**
     * Лобби является лобби с сессией гонок?
     *
     * @return true в случае да
     */
    public boolean isRacingType() {
        // Only these two types count as racing, and they are also the only types createRace can
        // build, so checkStartConditions stops early for any other type.
        switch (type) {
            case SINGLE_RACE:
            case TUG_OF_WAR:
                return true;
            default:
                return false;
        }
    }

    void onDestroy() {
        System.out.println("Lobby.onDestroy");
    }

    @Override
    public void fromProto(Object proto) {
        // Casts the argument, so any object other than an Online$LobbyProto throws
        // ClassCastException.
        updateFromProto((Online$LobbyProto) proto);
    }

    @Override
    public Online$LobbyProto parse(byte[] array) throws InvalidProtocolBufferException {
        return Online$LobbyProto.parseFrom(array);
    }

    @SuppressWarnings("unused")
    void markReady(User user, boolean ready) {
        System.out.println("Lobby.readyToRace");
        System.out.println("user = [" + user + "], ready = [" + ready + "]");
    }

    /**
     * Получить идентификатор
     *
     * @return идентификатор лобби
     */
    public long getId() {
        return id;
    }

    /**
     * Получить тип текущего лобби
     *
     * @return тип лобби
     */
    public Online$LobbyProto.LobbyType getType() {
        return type;
    }

    /**
     * Проверить готовность и запустить гонку, если готовы все
     */
    protected synchronized void checkStartConditions() {
        // The method is synchronized on the lobby, so two readiness changes cannot both pass the
        // started check below and build two races.
        System.out.println("Lobby.checkStartConditions");
        if (!isRacingType()) {
            return;
        }

        // Snapshot of READY members taken under the list lock; the start decision and the new race
        // both use this copy, so status changes after this point do not alter the roster.
        List<OnlineMember> readyMembers = new ArrayList<OnlineMember>();

        synchronized (members) {
            for (OnlineMember player : members) {
                if (player.getLobbyStatus().equals(Online$OnlineMemberProto.LobbyStatus.READY)) {
                    readyMembers.add(player);
                }
            }
        }

        // The race starts only when the READY count equals maxPlayers exactly: with maxPlayers 2,
        // two READY members start it, while one READY member does not, and neither do three.
        if (!started.get() && readyMembers.size() == config.getMaxPlayers()) {
            // A private lobby with no free worker goes to the manager's wait queue and returns
            // with started still false, so a later call can still start it.
            if (config.isPrivate() && getManagerState().getFreeWorkers() == 0) {
                // приватное лобби передаётся в очередь ожидания менеджера
                manager.addToWaitQueue(this);
                return;
            }

            // все члены в лобби готовы
            started.set(true);
            System.out.println("build race");
            System.out.println("readyMembers = " + readyMembers);
            // запустить гонку
            AbstractOnlineRace race = createRace(readyMembers, this.track, this.config, this.manager.getDispatcher());
            // Each racer is tied to the race before it starts: IN_RACE takes them out of the
            // READY/ONLINE switching in setMemberReady, and the race id lets breakRace,
            // forwardToRace and exit find the session.
            for (OnlineMember readyMember : readyMembers) {
                readyMember.setLobbyStatus(Online$OnlineMemberProto.LobbyStatus.IN_RACE);
                readyMember.setRaceId(race.getRaceId());
            }
            // Stored under its race id, the key used by every lookup in this class.
            this.races.put(race.getRaceId(), race);
            race.start();
        }
    }

    public Bet getBet() {
        return bet;
    }

    public MBassador getEventBus() {
        return eventBus;
    }

    /**
     * @return минимальная сумма денег, которая требуется для участия
     */
    public Money getMinStake() {
        return minStake;
    }

    @Override
    public String toString() {
        return "Lobby{" +
                "hash=" + Integer.toHexString(hashCode()) +
                ", id=" + id +
                ", status=" + status +
                ", members=" + members +
                '}';
    }

    public Lobby setEventBus(MBassador eventBus) {
        this.eventBus = eventBus;
        return this;
    }

    /**
     * Десериализация из прото сообщения
     *
     * @return созданное лобби-экземпляр
     */
    public static Lobby fromProto(Online$LobbyProto proto) {
        // Built with the no-argument constructor, so the result holds only what the message
        // carries; manager, config, track and event bus stay null.
        Lobby result = new Lobby();
        result.updateFromProto(proto);
        return result;
    }

    /**
     * Найти участника лобби по пользователю
     *
     * @return участник или null, если участник не найден
     */
    private OnlineMember findMember(User user) {
        // Linear search by id under the list lock; join relies on it to reuse an existing entry
        // instead of adding a second one for the same user.
        synchronized (members) {
            for (OnlineMember m : members) {
                if (user.getId() == m.getId()) {
                    return m;
                }
            }
        }
        return null;
    }

    public Lobby setType(Online$LobbyProto.LobbyType type) {
        this.type = type;
        return this;
    }

    void join(User user, Channel channel, boolean markReady) {
        // Requires config and manager. Adds the user or reuses their entry, refreshes the channel,
        // sets status and role, and then tells every member: the joiner gets JOINED and the rest
        // get UPDATED.
        System.out.println("Lobby.join");
        System.out.println("user = [" + user + "], channel = [" + channel + "]");
        OnlineMember member = findMember(user);
        // A returning user keeps their existing entry and its car; only a new member takes the
        // current car from the garage.
        if (member == null) {
            member = new OnlineMember(user.getInfo(), user.getGarage().getCurrentCar(), channel);
            members.add(member);
        }

        // With markReady the member goes to WAIT, the state that setBet later turns into PENDING
        // with a redirect request. Without it they go ONLINE, from which setMemberReady can move
        // them to READY.
        member.setConnection(channel)
                .setLobbyStatus(markReady ? Online$OnlineMemberProto.LobbyStatus.WAIT : Online$OnlineMemberProto.LobbyStatus.ONLINE);
        member.setType(Online$OnlineMemberProto.MemberType.CLIENT);

        // Private lobbies get no host here. In a public lobby, the first joiner who arrives while
        // host is null becomes HOST.
        boolean isNewHost = false;
        if (config.isPrivate()) {
            member.setType(Online$OnlineMemberProto.MemberType.CLIENT);
        } else if (host == null) {
            member.setType(Online$OnlineMemberProto.MemberType.HOST);
            host = member;
            isNewHost = true;
        }

        synchronized (members) {
            for (OnlineMember memb : members) {
                // equals picks out the joining member; every other member, including any already
                // in a race, gets UPDATED.
                if (memb.equals(member)) {
                    manager.sendLobbyEvent(memb.getConnection(), new LobbyEvent(this, LobbyEventContainer$LobbyEventProto.EventType.JOINED));
                } else {
                    manager.sendLobbyEvent(memb.getConnection(), new LobbyEvent(this, LobbyEventContainer$LobbyEventProto.EventType.UPDATED));
                }
            }
        }

        // SET_HOST goes only to a member who became host during this call; a host who rejoins is
        // not told again.
        if (!config.isPrivate() && isNewHost && host != null) {
            // сообщаем новому лидеру
            manager.sendLobbyEvent(host.getConnection(), new LobbyEvent(this, LobbyEventContainer$LobbyEventProto.EventType.SET_HOST));
        }
    }

    void joinNotReady(User user, Channel channel) {
        join(user, channel, false);
    }

    void setMemberReady(User user, boolean ready) {
        setMemberReady(user.getId(), ready);
    }

    void setMemberReady(long userId, boolean ready) {
        // Unknown ids are ignored. Only a switch between READY and ONLINE counts, so nothing
        // changes and nothing is sent for a member in WAIT, PENDING or IN_RACE, or for one already
        // in the requested status.
        OnlineMember member = getMember(userId);
        if (member == null) {
            return;
        }
        EnumSet<Online$OnlineMemberProto.LobbyStatus> avStatuses = EnumSet.of(Online$OnlineMemberProto.LobbyStatus.READY, Online$OnlineMemberProto.LobbyStatus.ONLINE);
        Online$OnlineMemberProto.LobbyStatus newStatus = ready ? Online$OnlineMemberProto.LobbyStatus.READY : Online$OnlineMemberProto.LobbyStatus.ONLINE;
        // можно только переключаться между статусами READY и ONLINE
        if (avStatuses.contains(member.getLobbyStatus()) &&
                !member.getLobbyStatus().equals(newStatus)) {
            // After the change each member gets UPDATED carrying that member's own id, and then
            // the start check runs. For example, with maxPlayers 2, the second member to turn
            // READY starts the race.
            member.setLobbyStatus(newStatus);
            synchronized (members) {
                for (OnlineMember memb : members) {
                    manager.sendLobbyEvent(memb.getConnection(), new LobbyEvent(this, LobbyEventContainer$LobbyEventProto.EventType.UPDATED).setUserId(memb.getId()));
                }
            }
            checkStartConditions();
        }
    }

    /**
     * Конструктор лобби.
     *
     * @param id      идентификатор
     * @param manager менеджер лобби
     * @param config  конфигурация лобби
     */
    public Lobby(long id, LobbyManager manager, LobbyConfig config) {
        new LinkedBlockingQueue<>(50);
        this.id = id;
        this.manager = manager;
        this.config = config;
        // A lobby built with both a manager and a config is always private: the config object
        // passed in is itself set private, so isPrivate and isAuthoritative return true for it.
        if (manager != null && config != null) {
            this.config.setPrivate(true);
            // The track is built from the config's minPlayers, laps, countdown and time of day; a
            // createDefault config gives 8, 804, 800 and DAY.
            this.track = manager.createTrack(
                    this.config.getMinPlayers(),
                    this.config.getLaps(),
                    this.config.getCountdown(),
                    this.config.getTimeOfDay()
            );
            Timer timer = new Timer("lobby-" + id + "-timer");
            // The stake range comes from the config, with the entry fee as the minimum and the
            // prize as the maximum. A createDefault config gives a range from 20 money and 1 gold
            // up to 100 money and 0 gold.
            this.minStake = this.config.getEntryFee().copy();
            this.maxStake = this.config.getPrize().copy();
            this.scheduleStatusTimer();
        }
    }

    public OnlineMember getMember(User user) {
        synchronized (members) {
            for (OnlineMember m : members) {
                if (user.getId() == m.getId()) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Участник лобби по id или null (онлайн сервер знает игроков только по id).
     */
    public OnlineMember getMember(long memberId) {
        synchronized (members) {
            for (OnlineMember m : members) {
                if (memberId == m.getId()) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Сессия игрока, подключившегося к онлайн серверу: участник, которого игровой сервер передал
     * в параметрах лобби. Он становится ONLINE.
     */
    public OnlineMember createSession(long userId) {
        // Throws IllegalArgumentException for an id that is not in the member list. Otherwise the
        // member goes ONLINE whatever its earlier status, READY and IN_RACE included.
        OnlineMember member = getMember(userId);
        if (member == null) {
            throw new IllegalArgumentException("user " + userId + " is not a member of lobby " + id);
        }
        member.setLobbyStatus(Online$OnlineMemberProto.LobbyStatus.ONLINE);
        return member;
    }

    /**
     * Журнал этого лобби (папка задаётся LobbyManager.setLogPath).
     */
    public LobbyLogger getLogger() {
        // Created on first use; a lobby without a manager passes a null log path.
        if (logger == null) {
            logger = new LobbyLogger(id, manager == null ? null : manager.getLogPath());
        }
        return logger;
    }

    /**
     * Игрок прервал гонку: его гоночная сессия заканчивается с этой причиной.
     */
    public void breakRace(LoadStatus reason, long userId) {
        // Unknown users, and members whose race id has no registered session, are ignored.
        // Otherwise the session finishes for this member with the given reason and null as the
        // middle argument.
        OnlineMember member = getMember(userId);
        if (member == null) {
            return;
        }
        AbstractOnlineRace raceSession = races.get(member.getRaceId());
        if (raceSession != null) {
            raceSession.finish(reason, null, member);
        }
    }

    private void onTimerTick() {

    }

    void onMemberReady(User user, boolean ready) {

    }

    @Deprecated
    void onRaceTime(float time) {

    }

    void onReset() {

    }

    public void exit(User user) {
        System.out.println("Lobby.exit");
        System.out.println("user = [" + user + "]");
        exit(user.getId());
    }

    public void exit(long userId) {
        // Unknown ids are ignored, so a second exit for the same user does nothing.
        OnlineMember member = getMember(userId);
        if (member == null) {
            return;
        }
        // When the host leaves, the field is cleared without a successor, and the next member to
        // join a public lobby becomes host.
        if (host != null && userId == host.getId()) {
            host = null;
        }
        members.remove(member);
        // EXITED goes to the leaver only while their Netty channel is still open.
        if (member.getConnection().isOpen()) {
            manager.sendLobbyEvent(member.getConnection(), new LobbyEvent(this, LobbyEventContainer$LobbyEventProto.EventType.EXITED));
        }
        // уведомить оставшихся участников
        EnumSet<Online$OnlineMemberProto.LobbyStatus> statuses = EnumSet.of(Online$OnlineMemberProto.LobbyStatus.READY, Online$OnlineMemberProto.LobbyStatus.ONLINE);
        boolean notify = statuses.contains(member.getLobbyStatus());
        synchronized (members) {
            for (OnlineMember m : members) {
                // Each remaining member gets UPDATED. Those in READY or ONLINE also get a
                // BREAK_RACE notification naming the leaver, posted asynchronously on the event
                // bus, while members in WAIT, PENDING or IN_RACE get none.
                manager.sendLobbyEvent(m.getConnection(), new LobbyEvent(this, LobbyEventContainer$LobbyEventProto.EventType.UPDATED));
                if (statuses.contains(m.getLobbyStatus())) {
                    eventBus.post(new OnlineRaceNotificationEvent()
                            .setNotificationType(RaceEndReason.BREAK_RACE)
                            .setUsername(member.getInfo().getName())
                            .addTargetId(m.getId())
                    ).asynchronously();
                }
            }
        }
        // если игрок в гонке, отметить его отключённым
        if (member.getRaceId() > 0) {
            // The leaver is marked DISCONNECTED only when their race id is positive and that
            // session is still registered.
            AbstractOnlineRace raceSession = races.get(member.getRaceId());
            if (raceSession != null) {
                raceSession.updateMemberState(member.getId(), Online$OnlineMemberProto.RaceStatus.DISCONNECTED);
            }
        }
    }

    public void setBet(Bet bet) {
        // Stores the bet, then moves every WAIT member to PENDING and posts a REQUEST_JOIN event
        // with redirect on for each. A member is promoted only once, since PENDING no longer
        // matches WAIT on a later call. Requires an event bus.
        this.bet = bet;

        synchronized (members) {
            for (OnlineMember m : members) {
                // все кто в ждущем состоянии, тот и толкается
                if (m.getLobbyStatus().equals(Online$OnlineMemberProto.LobbyStatus.WAIT)) {
                    m.setLobbyStatus(Online$OnlineMemberProto.LobbyStatus.PENDING);
                    eventBus.post(new LobbyEvent(this, LobbyEventContainer$LobbyEventProto.EventType.REQUEST_JOIN).setUserId(m.getId()).setRedirect(true)).asynchronously();
                }
            }
        }
    }

    public void directJoin(User user, Channel channel) {
        // Every member, not just the joining user, goes ONLINE and gets its own DIRECT_JOIN event;
        // only the entry matching the user takes the new car and channel. A user who is not in the
        // list changes no entry but still triggers events for all the others.
        synchronized (members) {
            for (OnlineMember m : members) {
                if (m.getId() == user.getId()) {
                    m.setCar(user.getGarage().getCurrentCar());
                    m.setConnection(channel);
                }
                m.setLobbyStatus(Online$OnlineMemberProto.LobbyStatus.ONLINE);
                eventBus.post(new LobbyEvent(this, LobbyEventContainer$LobbyEventProto.EventType.DIRECT_JOIN).setUserId(m.getId())).asynchronously();
            }
        }
    }

    public void setMemberRaceStatus(long raceId, long memberId, Online$OnlineMemberProto.RaceStatus status) {
        // Unknown race ids are ignored.
        AbstractOnlineRace raceSession = races.get(raceId);
        if (raceSession != null) {
            raceSession.updateMemberState(memberId, status);
        }
    }

    void readyToGo(long userId, boolean ready) {
        System.out.println("Lobby.readyToGo");
        System.out.println("carId = [" + userId + "], ready = [" + ready + "]");
    }

    /**
     * Закончил гонку
     */
    void setFinishRaceTime(long userId, RaceResult status, float finishTime) {
        System.out.println("Lobby.setFinishRaceTime");
        System.out.println("carId = [" + userId + "], finishTime = [" + finishTime + "]");
    }

    /**
     * Передача события гоночной сессии
     */
    public void forwardToRace(LoadStatus event, OnlineMember member) {
        // Has the same effect as breakRace but for a member already looked up; the session is
        // chosen by the member's race id.
        AbstractOnlineRace raceSession = races.get(member.getRaceId());
        if (raceSession != null) {
            raceSession.finish(event, null, member);
        }
    }

    /**
     * Передача события мира гоночной сессии
     */
    public void forwardRaceEvent(OnlineMember sender, WorldNetEvent worldNetEvent) {
        // The session is chosen by the event's race id, not the sender's, and events for races
        // that are not registered are dropped.
        AbstractOnlineRace raceSession = races.get(worldNetEvent.getRaceId());
        if (raceSession != null) {
            raceSession.sendWorldEvent(sender, worldNetEvent);
        }
    }

    /**
     * Создать гоночную сессию для лобби
     */
    private AbstractOnlineRace createRace(List<OnlineMember> readyMembers, Track track, LobbyConfig config, PacketPipeline dispatcher) {
        // по идее, сюда не могут прийти нерасовые сессии
        switch (getType()) {
            // Both branches draw the next id from raceIdCounter, so ids rise 1, 2, and so on
            // across both race types. A null member list is replaced by an empty one.
            case SINGLE_RACE:
                return new OnlineRace(
                        raceIdCounter.incrementAndGet(),
                        this,
                        readyMembers == null ? new ArrayList<OnlineMember>() : readyMembers,
                        track,
                        config,
                        dispatcher
                );
            case TUG_OF_WAR:
                return new OnlineTugOfWar(
                        raceIdCounter.incrementAndGet(),
                        this,
                        readyMembers == null ? new ArrayList<OnlineMember>() : readyMembers,
                        track,
                        config,
                        dispatcher
                );
        }
        // Reached only for a type other than the two racing ones, which checkStartConditions
        // screens out with isRacingType before it calls here.
        return null;
    }

    /**
     * Найти гоночную сессию
     *
     * @return сессия или null, если сессии нет
     */
    public AbstractOnlineRace getRace(long raceId) {
        return races.get(raceId);
    }

    public void updateFromProto(Online$LobbyProto proto) {
        // A null message is rejected before any field changes, so the lobby keeps its previous
        // state.
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        // Only the fields carried in the message are overwritten. Missing stakes fall back to
        // copies of LobbyConfig.MIN_MONEY and MAX_MONEY, and a missing bet becomes null. Manager,
        // config, host, track and races are left as they were.
        id = proto.getId();
        status = proto.getStatus();
        type = proto.getType();
        minStake = proto.hasMinStake() ? Money.fromProto(proto.getMinStake()) : LobbyConfig.MIN_MONEY.copy();
        maxStake = proto.hasMaxStake() ? Money.fromProto(proto.getMaxStake()) : LobbyConfig.MAX_MONEY.copy();
        bet = proto.hasBet() ? Bet.fromProto(proto.getBet()) : null;
        // The member list is replaced, not merged: entries not in the message are dropped and each
        // listed member is rebuilt from its proto.
        members.clear();
        for (Online$OnlineMemberProto m : proto.getMembersList()) {
            members.add(OnlineMember.newInstance(m));
        }
    }

    public Online$LobbyProto toProto() {
        Online$LobbyProto.Builder builder = Online$LobbyProto.newBuilder();
        builder.setId(this.id);
        builder.setStatus(this.status);
        builder.setType(this.type);
        // Stakes and bet are written only when set, so a lobby with a null stake reads back
        // through updateFromProto with the MIN_MONEY or MAX_MONEY default instead.
        if (this.minStake != null) {
            builder.setMinStake(this.minStake.toProto());
        }
        if (this.maxStake != null) {
            builder.setMaxStake(this.maxStake.toProto());
        }
        if (this.bet != null) {
            builder.setBet(this.bet.toProto());
        }
        // Members are serialized under the list lock, so the message reflects one state of the
        // list.
        synchronized (members) {
            for (OnlineMember member : members) {
                builder.addMembers(member.toProto());
            }
        }
        return builder.build();
    }
}
