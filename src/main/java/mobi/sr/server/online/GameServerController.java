/*
 * Keeps one shared link from this process to a game server and speaks its request protocol. start
 * creates a GameServerConnection, schedules reconnect attempts on a daemon timer if the first
 * connect fails, and subscribes the controller to OnlineServerBus so its @Handler methods receive
 * connection, race, notification, finish and world-manager events. When a ConnectionEvent reports
 * a connection, handshake sends the client version, port and mode; the reply supplies server info
 * and the static databases, after which slot load is reported and the handshake future completes.
 * Each outgoing packet takes a positive sequence and may carry a response listener registered with
 * the connection's processor. sendPackWithCallback layers conversion, error mapping and an
 * optional timeout on top, sharing a flag so a late reply and a timeout don't both report.
 */
package mobi.sr.server.online;

import engine.game.common.log.Log;
import engine.game.common.net.method.OnlineMethod;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.InvalidProtocolBufferException;

import io.netty.channel.Channel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import mobi.briderix.common.error.Error;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.proto.compiled.GException;
import mobi.briderix.common.util.Callbacks.FullCallback;
import mobi.briderix.racing.android.AbstractDefaultItem;
import mobi.briderix.racing.android.AbstractEnemyState;
import mobi.briderix.racing.android.Listenable;
import mobi.briderix.racing.android.Packet;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.sr.common.proto.compiled.Database$DatabaseProto;
import mobi.sr.common.proto.compiled.Online$HandshakeProto;
import mobi.sr.game.world.WorldManager;
import mobi.sr.game.world.WorldManagerEvent;
import mobi.sr.lobby.ConnectionEvent;
import mobi.sr.lobby.OnlineServerInfo;
import mobi.sr.lobby.OnlineServerMode;
import mobi.sr.logic.database.BrakeDatabase;
import mobi.sr.logic.database.BrakePadDatabase;
import mobi.sr.logic.database.CamshaftDatabase;
import mobi.sr.logic.database.CarDatabase;
import mobi.sr.logic.database.ColorDatabase;
import mobi.sr.logic.database.DecalDatabase;
import mobi.sr.logic.database.DifferentialDatabase;
import mobi.sr.logic.database.DiskDatabase;
import mobi.sr.logic.database.EcuDatabase;
import mobi.sr.logic.database.EngineDatabase;
import mobi.sr.logic.database.ExhaustDatabase;
import mobi.sr.logic.database.IntakeDatabase;
import mobi.sr.logic.database.ItemSetDatabase;
import mobi.sr.logic.database.MassBalanceDatabase;
import mobi.sr.logic.database.OilCoolerDatabase;
import mobi.sr.logic.database.OilInjectorsDatabase;
import mobi.sr.logic.database.PartDatabase;
import mobi.sr.logic.database.PneumoDatabase;
import mobi.sr.logic.database.PneumoShifterDatabase;
import mobi.sr.logic.database.RadiatorDatabase;
import mobi.sr.logic.database.SafetyCageDatabase;
import mobi.sr.logic.database.SettingsDatabase;
import mobi.sr.logic.database.SpringDatabase;
import mobi.sr.logic.database.SuspensionDatabase;
import mobi.sr.logic.database.SwapPartsDatabase;
import mobi.sr.logic.database.TimingGearDatabase;
import mobi.sr.logic.database.TiresDatabase;
import mobi.sr.logic.database.TrackDatabase;
import mobi.sr.logic.database.TrafficLightsSettingsDatabase;
import mobi.sr.logic.database.TransmissionDatabase;
import mobi.sr.logic.database.TuningDatabase;
import mobi.sr.logic.database.Turbo1Database;
import mobi.sr.logic.database.Turbo2Database;
import mobi.sr.logic.database.VillyBarDatabase;
import mobi.sr.logic.event.NotificationEvent;
import mobi.sr.logic.lobby.Lobby;
import mobi.sr.logic.lobby.LobbyEvent;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.logic.lobby.OnlineRaceEvent;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceSnapshots;
import mobi.sr.logic.user.User;
import mobi.sr.server.online.config.OnlineServerConfig;
import mobi.sr.server.online.sentry.SentryController;

import net.engio.mbassy.listener.Handler;

/**
 * Контролер игрового сервера
 */
public class GameServerController {

    private static final String TAG = GameServerController.class.getSimpleName();

    /**
     * No-op FullCallback for overriding only the needed methods; the timeout wrapper in
     * sendPackWithCallback relies on its empty onComplete, so the caller's completion is reached
     * only through the wrapper's onError.
     */
    public static class DefaultCallback<T, E> implements FullCallback<T, E> {

        @Override
        public void onComplete() {}

        @Override
        public void onError(E type) {}

        @Override
        public void onResult(T result) {}

    }

    /**
     * Shared converter that ignores the packet and yields null. On its own that null would be
     * reported as GENERIC_ERROR, so Void requests depend on the Void check in sendPackWithCallback
     * to reach onResult(null) instead.
     */
    private static class VoidFunction implements Function<Packet, Void> {
        private static VoidFunction voidFunction = new VoidFunction();

        public static VoidFunction getInstance() {
            return voidFunction;
        }

        @Override
        public Void apply(Packet pack) {
            return null;
        }
    }

    /**
     * Created eagerly; the private constructor leaves getInstance as the only way to reach it.
     */
    private static GameServerController instance = new GameServerController();

    private GameServerConnection connection;
    private OnlineServerInfo info;
    /**
     * Replaced on each start and completed only at the end of handleHandshake.
     */
    private SettableFuture<Boolean> handshakeFuture;
    private boolean started = false;
    /**
     * Last sequence handed out; read and written only inside the synchronized nextSequence.
     */
    private int sequence;

    private int version;
    /**
     * A daemon timer, so pending reconnect tasks don't keep the JVM running.
     */
    private Timer timer = new Timer("client-controller-timer", true);

    private TimerTask startTask = new TimerTask() {
        @Override
        public void run() {
            if (started && connection != null) {
                if (connection.isConnected() || connection.isConnecting()) {
                    return;
                }

                connection.connect();

                if (connection.isConnected()) {
                    cancel();
                }
            }
        }
    };

    /**
     * Must be set through setPackProvider before start, because start passes it to the connection
     * and every request builds its packet from it.
     */
    private PacketPipeline packProvider;

    /**
     * Registered with the connection's processor in start; its addListener passes packets on to
     * onData.
     */
    private Listenable globalListener = new AbstractDefaultItem() {
        @Override
        public void addListener(Packet data) {
            GameServerController.this.onData(data);
        }
    };

    /**
     * Four threads run the request timeouts scheduled by applyTimer.
     */
    private ScheduledExecutorService timeoutPool = Executors.newScheduledThreadPool(4);

    /**
     * Written into the handshake as its ordinal, so setMode has to be called before the handshake
     * for it to count.
     */
    private OnlineServerMode mode = OnlineServerMode.STANDALONE;

    public enum ErrorCode {
        /** Общая ошибка */
        GENERIC_ERROR, /** Время запроса истекло */
        REQUEST_TIMEOUT, /** Редирект отсутствует */
        NO_REDIRECTION
    }

    /* Timeout task */
    private ScheduledFuture<?> applyTimer(final FullCallback<?, ErrorCode> callback) {
        // After GAME_SERVER_REQUEST_TIMEOUT seconds this fires onError(REQUEST_TIMEOUT) and then
        // onComplete, unless the returned future is cancelled first.
        return timeoutPool.schedule(() -> {
            callback.onError(ErrorCode.REQUEST_TIMEOUT);
            callback.onComplete();
        }, OnlineServerConfig.GAME_SERVER_REQUEST_TIMEOUT, TimeUnit.SECONDS);
    }

    /* Send pack logics */
    private synchronized int nextSequence() {
        sequence++;

        // Keeps sequences positive, so they can't be mistaken for the -1 that sendPack returns
        // when disconnected. Example: Integer.MAX_VALUE plus 1 overflows to Integer.MIN_VALUE and
        // is reset to 1, and 0 is skipped the same way.
        if (sequence <= 0) {
            sequence = 1;
        }

        /* Get sequence value */
        return sequence;
    }

    /**
     * Send the pack
     *
     * @param pack
     * @param listener response listener
     * @return sequence of the pack or -1 if not connected
     */
    public int sendPack(Packet pack, AbstractEnemyState listener, boolean flush) {
        // While disconnected nothing is sent and the listener is not registered here, and the
        // caller gets -1.
        if (!isConnected()) {
            return -1;
        }

        int sequence = nextSequence();
        pack.setSequence(sequence);

        // The listener is tagged with the sequence through setLevel and with the request's message
        // id through setScore. It is registered before the packet is sent, so it is already in
        // place when the reply comes back.
        if (listener != null) {
            listener.setLevel(sequence);
            listener.setScore(pack.getMessageId());
            connection.getProcessor().addListener(listener);
        }

        pack.send(getChannel(), flush);
        return sequence;
    }

    /**
     * Flush and send the pack
     *
     * @param pack
     */
    public int sendPack(Packet pack) {
        return sendPack(pack, null, true);
    }

    /**
     * Unlike the one-argument form, this passes flush as false.
     */
    public int sendPack(Packet pack, AbstractEnemyState callback) {
        return sendPack(pack, callback, false);
    }

    public int sendPackWithFlush(Packet pack) {
        return sendPack(pack, null, true);
    }


    private Channel getChannel() {
        // sendPack reaches this only after isConnected has confirmed a live connection.
        return connection.getChannel();
    }

    /**
     * Отправляет пакет на сервер и передаёт ответ в callback.
     *
     * @param pack       пакет
     * @param callback   который будет вызван при ответе от сервера или по таймауту,
     *                   если клиент не дождался ответа от сервера.
     * @param convert    лямбда, отвечающая за преобразование пакета в нужный объект.
     * @param withTimout если {@code true}, будет запущен таймер, который вызовет callback,
     *                   если клиент не дождался ответа от сервера
     * @param <T>        тип объекта
     * @see #applyTimer(Callback)
     */
    public <T> void sendPackWithCallback(Packet pack,
                                         FullCallback<T, ErrorCode> callback,
                                         Function<Packet, T> convert,
                                         boolean withTimout) {
        final ScheduledFuture<?> timer;
        // Shared by the timeout task and the reply listener: whichever sets it first reports to
        // the callback, and the other backs off.
        final AtomicBoolean reported = new AtomicBoolean(false);

        // Without a timeout, timer stays null and the reply listener skips the flag check
        // entirely.
        if (withTimout) {
            // The wrapper's onComplete is empty, so the onComplete call in applyTimer does
            // nothing. The caller's onError and onComplete run here, and only if no reply has
            // claimed the flag yet.
            timer = applyTimer(new DefaultCallback<T, ErrorCode>() {
                @Override
                public void onError(ErrorCode type) {
                    if (reported.compareAndSet(false, true)) {
                        callback.onError(type);
                        callback.onComplete();
                    }
                }
            });
        } else {
            timer = null;
        }

        try {
            // If sendPack returns -1, this listener is never registered, so only an enabled
            // timeout reports to the callback.
            sendPack(pack, new AbstractEnemyState() {
                @Override
                public void addListener(Packet data) {
                    // With a timeout, a reply that arrives after expiry is dropped; otherwise the
                    // pending timeout is cancelled so it cannot report later.
                    if (timer != null) {
                        if (!reported.compareAndSet(false, true)) {
                            // тайм аут наступил раньше чем клиент получил ответ от сервера
                            return;
                        }

                        timer.cancel(true);
                    }

                    try {
                        // Conversion runs only for an OK packet when both callback and converter
                        // are present. A failed packet, or an OK packet with a null converter,
                        // goes to the error branch and yields GENERIC_ERROR.
                        if (data.isOk() && callback != null && convert != null) {
                            T result = null;
                            Type type = null;
                            // The result type comes from the callback's own class: the first
                            // directly implemented FullCallback supplies T. An anonymous new
                            // FullCallback<Void, ErrorCode>() gives Void, while a subclass of
                            // DefaultCallback lists no such interface, so type stays null and the
                            // converter runs.
                            Type[] allTypes = callback.getClass().getGenericInterfaces();

                            for (Type tmp : allTypes) {
                                if (!(tmp instanceof ParameterizedType)
                                        || ((ParameterizedType) tmp).getRawType() != FullCallback.class) {
                                    continue;
                                }

                                type = ((ParameterizedType) tmp).getActualTypeArguments()[0];
                                break;
                            }

                            // не парсим аргументы если тип результат void
                            if (!(type instanceof ParameterizedType) && Void.class.equals(type)) {
                                // в callback'e хранится аргуметом void. просто дернем коллбек чтоб показать
                                // что сервер принял запрос
                                callback.onResult(null);
                                // The return still runs the finally block, so onComplete follows
                                // onResult(null).
                                return;
                            }

                            // A converter exception is sent to Sentry and leaves result null. A
                            // null result, whether from an exception or returned by the converter,
                            // is reported as GENERIC_ERROR.
                            try {
                                result = convert.apply(data);
                            } catch (Exception e) {
                                SentryController.exception(e);
                            }

                            if (result != null) {
                                callback.onResult(result);
                            } else {
                                callback.onError(ErrorCode.GENERIC_ERROR);
                            }
                        } else {
                            if (callback != null) {
                                // An EXCEPTION error code means the body holds a serialized
                                // GameExceptionProto; it is only logged, and the callback still
                                // gets GENERIC_ERROR.
                                if (data.getErrorCode() == Error.EXCEPTION.getNum()) {
                                    GameException e = new GameException();
                                    e.fromProto(GException.GameExceptionProto.parseFrom(data.readBytes()));
                                    Log.error(TAG, "e.getErrorMessage() = " + e.getErrorMessage());
                                    Log.error(TAG, "e.getErrorDescription() = " + e.getErrorDescription());
                                }

                                callback.onError(ErrorCode.GENERIC_ERROR);
                            }
                        }
                    } catch (Exception e) {
                        // Any failure in this handler, including a bad GameExceptionProto above,
                        // is sent to Sentry and becomes GENERIC_ERROR, and finally then adds
                        // onComplete.
                        SentryController.exception(e);
                        if (callback != null) {
                            callback.onError(ErrorCode.GENERIC_ERROR);
                        }
                    } finally {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                }
            }, true);
        } catch (Exception e) {
            // Reached when sendPack itself throws. A pending timeout is cancelled, and the
            // callback gets GENERIC_ERROR and onComplete here.
            SentryController.exception(e);
            if (timer != null) {
                timer.cancel(true);
            }

            if (callback != null) {
                callback.onError(ErrorCode.GENERIC_ERROR);
                callback.onComplete();
            }
        }
    }

    /* Handshake logics */
    public void handshake() {
        Log.info(TAG, "handshake");
        // The payload is three ints in this order: client version, configured port and the mode
        // ordinal.
        Packet pack = packProvider.createHandler(OnlineMethod.onlineHandshake);
        pack.writeInt(OnlineServerConfig.CLIENT_VERSION);
        pack.writeInt(OnlineServerConfig.PORT);
        pack.writeInt(mode.ordinal());

        sendPack(pack, new AbstractEnemyState() {
            @Override
            public void addListener(Packet data) {
                // A non-OK reply or a parse failure stops here, so handshakeFuture is not
                // completed by this reply.
                if (data.isOk()) {
                    try {
                        Online$HandshakeProto proto = Online$HandshakeProto.parseFrom(data.readBytes());
                        handleHandshake(proto);
                    } catch (InvalidProtocolBufferException e) {
                        SentryController.exception(e);
                    }
                }
            }
        }, true);
    }

    /* Обработка ответа на рукопожатие */
    private void handleHandshake(Online$HandshakeProto proto) {
        Log.info(TAG, "handleHandshake");
        // If the server info cannot be built, nothing else runs: no databases load, no info is
        // sent and the future stays incomplete.
        try {
            OnlineServerInfo info = OnlineServerInfo.fromProto(proto.getServerInfo());
            Log.info(TAG, "info = [" + info + "]");
            this.info = info;
        } catch (Exception e) {
            SentryController.exception(e);
            return;
        }

        // Databases load before the future completes, so code that waits on the future finds the
        // tables filled.
        initDatabases(proto.getDatabases());

        // updateServerInfo must come before sendServerInfo so the sent proto carries current slot
        // counts.
        updateServerInfo();
        sendServerInfo();

        handshakeFuture.set(true);
    }

    /**
     * Loads the static tables the lobby and race code read (cars with their parts and paint,
     * tracks, settings) from the handshake payload, in the client's LoginStage order.
     */
    private void initDatabases(Database$DatabaseProto db) {
        // Each loader reads its own field of the database proto; an unset message field arrives as
        // its protobuf default instance.
        BrakeDatabase.loadBrakes(db.getBrakeDatabase());
        BrakePadDatabase.loadBrakePads(db.getBrakePadDatabase());
        DiskDatabase.loadDisks(db.getDiskDatabase());
        PartDatabase.load(db.getPartsDatabase());
        TuningDatabase.loadTunings(db.getTuningDatabase());
        PneumoDatabase.load(db.getPneumoDatabase());
        SpringDatabase.load(db.getSpringDatabase());
        SuspensionDatabase.load(db.getSuspensionDatabase());
        TransmissionDatabase.loadTransmissions(db.getTransmissionDatabase());
        DifferentialDatabase.loadDifferentials(db.getDifferentialDatabase());
        TiresDatabase.load(db.getTiresDatabase());
        Turbo1Database.loadTurbo1s(db.getTurbo1Database());
        Turbo2Database.loadTurbo2s(db.getTurbo2Database());
        ColorDatabase.loadColors(db.getColorDatabase());
        DecalDatabase.loadDecals(db.getDecalDatabase());
        TrackDatabase.load(db.getTrackDatabase());
        EngineDatabase.loadEngines(db.getEngineDatabase());
        IntakeDatabase.loadIntakes(db.getIntakeDatabase());
        ExhaustDatabase.loadExhausts(db.getExhaustDatabase());
        TimingGearDatabase.load(db.getTimingGearDatabase());
        CamshaftDatabase.loadCamshafts(db.getCamshaftDatabase());
        EcuDatabase.loadEcus(db.getEcuDatabase());
        OilCoolerDatabase.load(db.getOilCoolerDatabase());
        OilInjectorsDatabase.load(db.getOilInjectorsDatabase());
        RadiatorDatabase.load(db.getRadiatorDatabase());
        PneumoShifterDatabase.load(db.getPneumoShifterDatabase());
        VillyBarDatabase.loadVillyBars(db.getVillyBarDatabase());
        SafetyCageDatabase.load(db.getSafetyCageDatabase());
        SwapPartsDatabase.load(db.getSwapPartsDatabase());
        MassBalanceDatabase.load(db.getMassBalanceDatabase());
        CarDatabase.loadCars(db.getCarDatabase());
        SettingsDatabase.load(db.getSettingsDatabase());
        TrafficLightsSettingsDatabase.load(db.getTrafficLightDatabase());
        ItemSetDatabase.loadItemSets(db.getItemSetDatabaseProto());
    }

    /* Server info logics */
    public void sendServerInfo() {
        Log.info(TAG, "sendServerInfo");
        Log.info(TAG, "info = " + info);
        Packet pack = packProvider.createHandler(OnlineMethod.onlineUpdateServerInfo);

        // info is assigned by handleHandshake, so this can run only after a handshake has
        // succeeded.
        pack.writeBytes(info.toProto().toByteArray());

        // No callback, converter or timeout: the listener is still registered, but every branch it
        // takes is guarded by the null callback and does nothing.
        sendPackWithCallback(pack, null, null, false);
    }

    private void updateServerInfo() {
        WorldManager gm = WorldManager.getInstance();

        // Slot counts come from WorldManager's workers, and the queue size is refreshed only when
        // no slot is free. Example: 4 workers with 0 free copies LobbyManager's wait-queue size,
        // while 4 workers with 1 free leaves the last stored queue size as it was.
        info.setMaxSlots(gm.getMaxWorkers())
                .setFreeSlots(gm.getFreeWorkers());

        if (info.getFreeSlots() == 0) {
            info.setQueueSize(LobbyManager.getInstance().getWaitQueueSize());
        }
    }

    private GameServerController() {
    }

    /* Some getters and setters */
    public static GameServerController getInstance() {
        return instance;
    }

    public void setPackProvider(PacketPipeline packProvider) {
        this.packProvider = packProvider;
    }

    public boolean isConnected() {
        // Reads the field once, so a stop that nulls it between the check and the call cannot
        // cause a NullPointerException.
        GameServerConnection connection = this.connection;
        return connection != null && connection.isConnected();
    }

    public boolean isStarted() {
        return started;
    }

    public OnlineServerInfo getInfo() {
        return info;
    }

    public OnlineServerMode getMode() {
        return mode;
    }

    public Future<Boolean> getHandshakeFuture() {
        return handshakeFuture;
    }

    /**
     * Removes the listener registered under that sequence; with no connection (before start or
     * after stop) this throws NullPointerException.
     */
    public void cancel(int sequence) {
        connection.getProcessor().removeListener(sequence);
    }

    public GameServerController setVersion(int version) {
        this.version = version;
        return this;
    }

    public GameServerController setMode(OnlineServerMode mode) {
        this.mode = mode;
        return this;
    }

    public GameServerController start(String host, int port) {
        // A second start while running is ignored and keeps the existing connection and future.
        if (this.started) {
            return this;
        }
        // A fresh future for each start, so a restart after stop waits for a new handshake.
        handshakeFuture = SettableFuture.create();

        if (startTask != null) {
            startTask.cancel();
        }
        // A TimerTask can be scheduled only once, and scheduling a cancelled or already scheduled
        // one throws IllegalStateException, so each start cancels the old task and builds a new
        // one.
        startTask = new TimerTask() {
            @Override
            public void run() {
                GameServerConnection connection = GameServerController.this.connection;
                // Each tick skips while a connect is done or in progress, and the task cancels
                // itself only when one of its own connect calls ends connected. Until then, a
                // dropped link is retried on the next period.
                if (started && connection != null) {
                    if (connection.isConnected() || connection.isConnecting()) {
                        return;
                    }

                    connection.connect();

                    if (connection.isConnected()) {
                        cancel();
                    }
                }
            }
        };

        Log.info(TAG, "Starting the client controller");
        this.started = true;

        // Subscribing before connecting lets a ConnectionEvent from the connect below reach
        // handleConnectionEvent, which starts the handshake.
        OnlineServerBus.getBus().subscribe(this);

        this.connection = new GameServerConnection(host, port, packProvider);

        // Registered before connect so packets that arrive right after connecting are already
        // passed on.
        connection.getProcessor().addListener(globalListener);

        connection.connect();

        // Retries start only when the first connect fails, with the same value used as the first
        // delay and as the period, in milliseconds.
        if (!connection.isConnected()) {
            /* Start reconnection logic */
            timer.schedule(startTask, OnlineServerConfig.GAME_SERVER_RECONNECT_TIMEOUT,
                    OnlineServerConfig.GAME_SERVER_RECONNECT_TIMEOUT);
        }

        return this;
    }

    public void stop() {
        if (!this.started || connection == null) {
            return;
        }

        // Unsubscribing first stops bus events from reaching this object while the connection is
        // torn down, and clearing the listeners leaves none registered on the old processor.
        OnlineServerBus.getBus().unsubscribe(this);

        Log.info(TAG, "Stopping the client controller");
        this.started = false;

        startTask.cancel();

        this.connection.getProcessor().clearListeners();
        this.connection.disconnect();
        // With the field null, isConnected turns false and start can run again.
        this.connection = null;
    }

    /* Event connection handlers */
    @Handler
    public void handleConnectionEvent(ConnectionEvent event) {
        Log.info(TAG, "handleConnectionEvent");
        Log.info(TAG, "event = " + event);
        // Every connected event starts a new handshake, including after a reconnect, so databases
        // and server info are refreshed each time.
        if (event.isConnected()) {
            this.handshake();
        }
    }

    private void onData(Packet pack) {

    }

    @Handler
    public void handleOnlineEvent(OnlineRaceEvent event) {
        // Logs to the session's lobby logger when that lobby exists, or to the global log
        // otherwise; the event is forwarded either way.
        Lobby proxy = LobbyManager.getInstance().getLobby(event.getSessionId());

        if (proxy != null) {
            proxy.getLogger().log(TAG, "handleOnlineEvent: " + event);
        } else {
            Log.info(TAG, "handleOnlineEvent: " + event);
        }

        Packet pack = packProvider.createHandler(OnlineMethod.onlineEvent);
        pack.writeBytes(event.toProto().toByteArray());
        // Flushed at once with no listener; when disconnected it is dropped and sendPack returns
        // -1.
        sendPack(pack);
    }

    @Handler
    public void handleNotificationEvent(NotificationEvent event) {
        Log.info(TAG, "handleNotificationEvent");
        // As an anonymous FullCallback<Void, ErrorCode>, its Void type argument is found by
        // sendPackWithCallback's check. Errors are only logged.
        sendNotificationEvent(event, new FullCallback<Void, ErrorCode>() {
            @Override
            public void onResult(Void value) {

            }

            @Override
            public void onError(ErrorCode errorCode) {
                Log.error(TAG, "sendNotificationEvent error code: " + errorCode);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Handler
    public void handleFinishParams(FinishParams event) {
        // Same logging choice as in handleOnlineEvent: the session's lobby logger when present,
        // otherwise the global log.
        Lobby proxy = LobbyManager.getInstance().getLobby(event.getSessionId());

        if (proxy != null) {
            proxy.getLogger().log(TAG, "handleFinishParams: " + event);
        } else {
            Log.info(TAG, "handleFinishParams: " + event);
        }

        Packet pack = packProvider.createHandler(OnlineMethod.onlineFinishParams);
        pack.writeBytes(event.toProto().toByteArray());
        sendPack(pack);
    }

    @Handler
    public void handleWorldManagerEvent(WorldManagerEvent event) {
        // Only creation and destruction of worlds refresh the slot counts and resend server info;
        // other event types are ignored.
        switch (event.getType()) {
            case WORLD_CREATED:
            case WORLD_DESTROYED:
                updateServerInfo();
                sendServerInfo();
                break;
            default:
                break;
        }
    }

    /* Online logics */
    public void sendNotificationEvent(NotificationEvent event, FullCallback<Void, ErrorCode> callback) {
        Packet pack = packProvider.createHandler(OnlineMethod.sendNotificationEvent);
        // The reply is awaited with a timeout, and VoidFunction is passed as the converter for
        // this Void-typed request.
        pack.writeBytes(event.toProto(true).toByteArray());

        sendPackWithCallback(pack, callback, VoidFunction.getInstance(), true);
    }

    public void sendLobbyEvent(LobbyEvent event, FullCallback<Void, ErrorCode> callback) {
        // Sends nothing: a non-null callback always gets NO_REDIRECTION and then onComplete, and a
        // null callback makes this a no-op.
        if (callback != null) {
            callback.onError(ErrorCode.NO_REDIRECTION);
            callback.onComplete();
        }
    }

    public void getUser(long id, FullCallback<User, ErrorCode> callback) {
        Log.info(TAG, "getUser");
        Log.info(TAG, "uid = [" + id + "], callback = [" + callback + "]");
        Packet pack = packProvider.createHandler(OnlineMethod.getUser);
        pack.writeLong(id);

        // User.fromBytes reads the reply body; a null result or an exception there reaches the
        // callback as GENERIC_ERROR.
        sendPackWithCallback(pack, callback, response -> User.fromBytes(response.readBytes()), true);
    }

    // Requests race snapshots from server, callback contains list of snapshots
    public void pollRaceSnapshots(int count, FullCallback<List<RaceSnapshots>, ErrorCode> callback) {
        Packet pack = packProvider.createHandler(OnlineMethod.pollRaceSnapshots);
        pack.writeInt(count);
        sendPackWithCallback(pack, callback, response -> {
            List<RaceSnapshots> snapshots = new ArrayList<>();
            // Reads one snapshot blob per readBytes until nothing is readable, so the list size
            // follows the reply rather than count. An empty body gives an empty list, which is
            // still a non-null result and goes to onResult.
            while (response.isReadable()) {
                snapshots.add(RaceSnapshots.fromBytes(response.readBytes()));
            }
            return snapshots;
        }, true);
    }
}
