/*
 * Starts the online server from the command line: main applies -env: and key=value arguments to
 * static configuration, then either runs the teacher server or builds an OnlineServer and blocks
 * until its UDP channel closes. start initializes, in order, the server bus, the executor pools,
 * the lobby manager wired to that bus, and the bus registration. It then binds a Netty datagram
 * channel whose pipeline feeds a fresh OnlineServerProcessor, and finally starts the
 * GameServerController link. stop tears the controller, event loop groups and bus down in turn and
 * clears the started flag so start can run again.
 */
package mobi.sr.server.online;

import engine.game.common.log.Log;
import engine.game.control.bus.BusController;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioDatagramChannel;
import io.netty.handler.logging.LoggingHandler;
import io.netty.handler.timeout.IdleStateHandler;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import mobi.briderix.common.net.Encoder;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.briderix.racing.android.PooledPacketFactory;
import mobi.briderix.racing.android.UdpDecoder;
import mobi.sr.common.net.SessionContextHandler;
import mobi.sr.lobby.OnlineServerInfo;
import mobi.sr.logic.lobby.LobbyManager;
import mobi.sr.lobby.OnlineServerMode;
import mobi.sr.server.online.config.OnlineServerConfig;
import mobi.sr.server.online.sentry.SentryController;
import mobi.sr.server.online.sentry.ServerEvent;
import mobi.sr.server.online.teacher.CarPredictionTeacherWorker;
import mobi.sr.server.online.teacher.OnlineTeacherServer;

/**
 * The online server.
 *
 */
public class OnlineServer {

    /**
     * Параметр используется для подбора порта сервера
     */
    private static final String AUTO_PORT_RESOLVING = "auto";

    private static final String TAG = OnlineServer.class.getSimpleName();

    /**
     * Группа boss event loop.
     */
    private NioEventLoopGroup bossGroup;

    /**
     * Группа worker event loop.
     */
    private NioEventLoopGroup workerGroup;

    /**
     * Флаг работы клиентсервера.
     */
    private volatile boolean started;

    /**
     * Поставщик паков.
     */
    private PacketPipeline packProvider;

    /**
     * Обучение сети
     */
    private static boolean teacherMode = false;

    /**
     * Режим работы
     */
    private static OnlineServerMode mode;

    /**
     * Применить аргумент камандной строки
     *
     * @param arg          аргумент
     */
    private static void applyArg(String arg) {
        // Splits on '=': "-port=8080" gives key "-port" and value "8080", "-teacher" gives an
        // empty value, and "-speed=1=2" keeps only "1" because pieces after the second are
        // ignored.
        String[] pair = arg.split("=");
        String key = pair[0];
        String value = "";
        if (pair.length > 1) {
            value = pair[1];
        }

        // Unknown keys fall through with no effect, and every key but -teacher is ignored when its
        // value is empty.
        switch (key) {
            case "-server":
                if (!value.isEmpty()) {
                    applyCustomServer(value);
                }
                break;
            case "-port":
                if (!value.isEmpty()) {
                    applyCustomPort(value);
                }
                break;
            case "-teacher":
                teacherMode = true;
                break;
            case "-momentum":
                if (!value.isEmpty()) {
                    applyCustomMomentum(value);
                }
                break;
            case "-speed":
                if (!value.isEmpty()) {
                    applyCustomSpeed(value);
                }
                break;
            case "-iteration":
                if (!value.isEmpty()) {
                    applyCustomIteration(value);
                }
                break;
        }
    }

    /**
     * Установка итерации нейрона
     *
     * @param value значение
     */
    private static void applyCustomIteration(String value) {
        try {
            // On a non-numeric value the failure is only reported and ITERATION keeps its previous
            // value; the momentum and speed setters behave the same way.
            CarPredictionTeacherWorker.ITERATION = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            SentryController.exception(e);
        }
    }

    /**
     * Установка момента нейрона
     *
     * @param value значение
     */
    private static void applyCustomMomentum(String value) {
        try {
            CarPredictionTeacherWorker.MOMENTUM = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            SentryController.exception(e);
        }
    }

    /**
     * Обработка кастомного порта
     *
     * @param value значение
     */
    private static void applyCustomPort(String value) {
        // The keyword is compared case-insensitively, so "AUTO" also picks an OS-assigned port.
        // Any other value goes to parseInt, whose NumberFormatException is not caught here and
        // passes out of main, which catches only InterruptedException and ExecutionException.
        if (AUTO_PORT_RESOLVING.equalsIgnoreCase(value)) {
            OnlineServerConfig.PORT = findFreePort();
        } else {
            OnlineServerConfig.PORT = Integer.parseInt(value);
        }
        Log.info(TAG, "Using a custom port - " + OnlineServerConfig.PORT);
    }

    /**
     * Применяем кастомные настройки.
     *
     * @param value значение
     */
    private static void applyCustomServer(String value) {
        String[] hostPort = value.split(":");

        String host = hostPort[0];

        try {
            // The resolved address is discarded; the call only checks that the host resolves, so
            // an unknown host leaves both settings unchanged.
            Inet4Address.getByName(host);
            OnlineServerConfig.SERVER_ADDRESS = hostPort[0];
            if (hostPort.length > 1) {
                OnlineServerConfig.SERVER_PORT = Integer.parseInt(hostPort[1]);
            }
        } catch (UnknownHostException | NumberFormatException e) {
            SentryController.exception(e);
        }
    }

    /**
     * Установка скорости нейрона
     *
     * @param value значение
     */
    private static void applyCustomSpeed(String value) {
        try {
            CarPredictionTeacherWorker.LEARNING_SPEED = Float.parseFloat(value);
        } catch (NumberFormatException e) {
            SentryController.exception(e);
        }
    }

    /**
     * Поиск свободного порта
     *
     * @return порт
     */
    private static int findFreePort() {
        // Binding to port 0 lets the operating system choose a free port. The socket is closed
        // before returning, so the port is only known to be free at that moment, and the second
        // close done by try-with-resources has no further effect.
        try (ServerSocket socket = new ServerSocket(0)) {
            socket.setReuseAddress(true);
            final int port = socket.getLocalPort();
            try {
                socket.close();
            } catch (IOException e) {
                SentryController.exception(e);
            }
            return port;
        } catch (IOException e) {
            SentryController.exception(e);
        }

        // Reached only when opening the probe socket throws.
        throw new IllegalStateException("Could not find a free TCP/IP port to start the online server on");
    }

    /**
     * Главный метод.
     *
     * @param args агрументы
     */
    public static void main(String[] args) {
        try {
            System.out.println();
            System.out.println("-----------------");
            System.out.println("Env help:");
            System.out.println("-env:[DEV | PRE_RELEASE | RELEASE_ANDROID | RELEASE_IOS]");
            System.out.println("-----------------");

            // Arguments are handled in the order given; those starting with -env: select the
            // environment, and all others go to applyArg.
            if (args.length > 0) {
                for (String arg : args) {
                    if (arg.startsWith("-env:")) {
                        OnlineServerConfig.init(arg.replace("-env:", ""));
                    } else {
                        applyArg(arg);
                    }
                }
            }

            // Runs only after every argument has been applied, so it sees the final configuration
            // values.
            OnlineServerConfig.checkInit();

            System.out.println("Environment: " + OnlineServerConfig.ENVIRONMENT);

            Log.configure(OnlineServerConfig.LOGGER_PARAMS);

            SentryController.init();

            // This one factory is passed to whichever server mode is chosen below.
            PooledPacketFactory packProvider = new PooledPacketFactory();

            SentryController.serverEvent(ServerEvent.SERVER_ONLINE, null);

            if (teacherMode) {
                mode = OnlineServerMode.TEACH_PREDICTOR;
                OnlineTeacherServer teacherServer = new OnlineTeacherServer(OnlineServerConfig.SERVER_ADDRESS, OnlineServerConfig.SERVER_PORT, packProvider);
                // get blocks main until the teacher server's start completes; a failure there
                // surfaces as ExecutionException and is reported.
                teacherServer.start().get();
            } else {
                mode = OnlineServerMode.STANDALONE;
                final OnlineServer clientServer = new OnlineServer();
                clientServer.setPackProvider(packProvider);
                ChannelFuture future = clientServer
                        .start(OnlineServerConfig.SERVER_ADDRESS,
                                OnlineServerConfig.SERVER_PORT,
                                OnlineServerConfig.BOSS_THREADS,
                                OnlineServerConfig.WORKER_THREADS,
                                OnlineServerConfig.PORT,
                                OnlineServerConfig.IDLE_TIMEOUT);

                // start returns null when the server was already started or setup failed, and main
                // then ends; otherwise sync holds the main thread until the bound channel closes.
                if (future != null) {
                    future.channel().closeFuture().sync();
                }
            }

        } catch (InterruptedException | ExecutionException e) {
            SentryController.exception(e);
        }
    }

    /**
     * @return the status
     */
    public boolean isStarted() {
        return started;
    }

    /**
     * Установка поставщика паков.
     *
     * @param packProvider поставщик
     */
    public void setPackProvider(PacketPipeline packProvider) {
        this.packProvider = packProvider;
    }

    /**
     * Старт сервера.
     *
     * @param host                         Хост сервера
     * @param port                         Порт сервера
     * @param BOSS_THREADS                 Количество потоков Boss группы
     * @param WORKER_THREADS               Количество потоков Worker группы
     * @param clientServerPort             Порт онлайн сервера
     * @param connectionIdleTimeoutSeconds Таймаут бездействия соединения
     * @return Future привязки канала или null
     */
    public ChannelFuture start(String host, int port, int BOSS_THREADS, int WORKER_THREADS, int clientServerPort, int connectionIdleTimeoutSeconds) {
        Log.info(TAG, "Online Server starting...");

        ChannelFuture f = null;

        // A repeated call returns null and leaves the running setup untouched.
        if (started) {
            return f;
        }

        started = true;

        //Запускаем шину сервера
        OnlineServerBus.initialize();

        Log.info(TAG, "Server bus initiated");

        // Both pools get EXECUTOR_POOL_THREADS threads. They must exist before any packet is
        // processed, because GameServerProcessor takes its executors from this provider.
        final int BUS_THREADS = OnlineServerConfig.EXECUTOR_POOL_THREADS;
        OnlineThreadPoolExecutorProvider.init(BUS_THREADS, BUS_THREADS);

        Log.info(TAG, "ExecutorProvider initiated");

        //Запускаем лобби менеджер
        LobbyManager.getInstance().setBus(OnlineServerBus.getBus());
        // The lobby manager receives its own PooledPacketFactory rather than the packProvider set
        // on this server.
        LobbyManager.getInstance().setDispatcher(new PooledPacketFactory());
        LobbyManager.getInstance().setLogPath(OnlineServerConfig.LOG_PATH);
        LobbyManager.getInstance().ensureStarted();

        //Регистрируем онлайн сервер в менеджере взаимодействия с шиной
        BusController.getInstance().register(OnlineServerBus.getBus());

        bossGroup = new NioEventLoopGroup(BOSS_THREADS);
        workerGroup = new NioEventLoopGroup(WORKER_THREADS);

        try {
            final Bootstrap b = new Bootstrap();
            b.group(workerGroup);
            b.channel(NioDatagramChannel.class);
            b.handler(new ChannelInitializer<NioDatagramChannel>() {

                @Override
                protected void initChannel(NioDatagramChannel inChannel) {
                    final OnlineServerProcessor processor = new OnlineServerProcessor();
                    final PooledPacketFactory packProvider = new PooledPacketFactory();
                    processor.setPackProvider(packProvider);

                    //Логгер
                    inChannel.pipeline().addLast("log", new LoggingHandler());

                    // Контейнер данных
                    inChannel.pipeline().addLast("sessionContext", new SessionContextHandler());

                    //проверка неактивности подключения
                    inChannel.pipeline().addLast("idleState", new IdleStateHandler(connectionIdleTimeoutSeconds, 0, 0, TimeUnit.SECONDS));

                    //обработка специального пакета для проверки пинга
                    inChannel.pipeline().addLast("filter", new PingFilter(processor));

                    // Кодек пакетов
                    inChannel.pipeline().addLast("encoder", new Encoder());
                    // Handlers are appended in the order shown; the ping filter and the decoder
                    // are the two that receive the processor.
                    inChannel.pipeline().addLast("decoder", new UdpDecoder(processor, packProvider));
                }
            });

            b.option(ChannelOption.SO_BACKLOG, 128);

            // sync blocks until the port is bound; a bind failure throws and is handled by the
            // catch below.
            f = b.bind(clientServerPort).sync();

            // The controller gets the provider passed to setPackProvider, so that call must come
            // before start. The controller connects using host and port, which are separate from
            // the clientServerPort bound above.
            GameServerController.getInstance().setPackProvider(packProvider);
            GameServerController.getInstance().start(host, port);

            Log.info(TAG, "Online Server started...");
        } catch (Exception e) {
            // Any failure during binding or controller start shuts both event loop groups down and
            // returns null.
            SentryController.exception(e);
            workerGroup.shutdownGracefully();
            bossGroup.shutdownGracefully();
            f = null;
        }

        return f;
    }

    /**
     * Останов сервера.
     */
    public void stop() throws InterruptedException {
        // Shutdown runs only once start has created the groups: the controller link goes first,
        // then the worker and boss groups, each awaited, and the bus last.
        if (started && workerGroup != null && bossGroup != null) {
            Log.info(TAG, "Server shutdown in progress...");

            GameServerController.getInstance().stop();
            Log.info(TAG, "Closing workers...");
            this.workerGroup.shutdownGracefully().sync();

            Log.info(TAG, "Closing boss...");
            this.bossGroup.shutdownGracefully().sync();

            Log.info(TAG, "Shutdown the online server bus...");
            OnlineServerBus.shutdown();
            Log.info(TAG, "[OK]");

            // Clearing the flag lets start run again.
            started = false;
        }
    }

    /**
     * Запрос информации о сервере
     *
     * @return информация о сервере
     */
    public OnlineServerInfo getServerInfo() {
        // The information comes from the GameServerController singleton, not from this instance's
        // state.
        return (GameServerController.getInstance().getInfo());
    }

}
