/*
 * Wraps a Transport that connects to content servers and moves to other servers when connecting
 * fails. It starts from a random entry in the build's server list, plus servers from preferences
 * in builds that are neither prerelease nor release. The host may be normalized and may carry a
 * ":port" suffix. Each transport error retries the current server until it has had three attempts,
 * then picks another index. Once the index comes back to the starting server, the error is passed
 * to the ServerListener. Three packet types are routed to that listener, and a shared connected
 * flag tracks the transport's state.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.methos.BaseMethods;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import mobi.sr.game.SRConfig;

/**
 * Обёртка над транспортом с перебором серверов контента
 */
public class ServerSelector {

    /** Транспорт */
    public Transport connection;

    /** Список серверов */
    public Array<String> servers;

    /** Первый сервер в итерации */
    public int initialIndex;

    /** Текущий сервер в итерации */
    public int currentIndex;

    /** Слушатель событий сервера */
    public ServerListener listener;

    /** Счетчик повторных попыток */
    public int retryCount = 0;

    /** Флаг наличия сетевого подключения */
    public boolean connected;

    public ServerSelector(PacketPipeline pipeline) {
        this.servers = BuildFlags.getServers();
        // Preference servers are appended to the same Array, so they can also be picked as the
        // random start.
        this.loadServers();
        // The list needs at least one entry, because the chosen index is read right after this.
        this.initialIndex = RandomUtils.randomInRange(0, servers.size - 1);
        this.currentIndex = this.initialIndex;
        String server = servers.get(initialIndex);
        // This is the default port; a ":port" suffix on the host replaces it below.
        int port = SRConfig.getContentServerPort();

        this.connection = new Transport(server, port, pipeline,
                GameApp.getInstance().getStringProvider());

        if (BuildFlags.resolveHosts) {
            System.out.println("before resolve - " + server);
            // Only builds that are not prerelease pass the host through the settings store's
            // normalize. Prerelease builds still set the host, unchanged.
            if (!BuildFlags.target.getPrerelease()) {
                server = GameApp.getInstance().getPlatformApi().getSettingsStore()
                        .normalize(server);
            }
            System.out.println("after resolve - " + server);
            this.connection.setHost(server);
        }

        // For "host:9000" the port becomes 9000 and the host becomes "host". A name that does not
        // split into exactly two parts is left as it is.
        if (this.applyPortSuffix(server)) {
            server = server.split(":")[0];
            this.connection.setHost(server);
        }

        this.connection.addListener(new ConnectionListener() {

            @Override
            public void onDisconnected() {
                // The flag is also passed to onError so the listener knows whether the link had
                // been up.
                ServerSelector.this.connected = false;
                if (ServerSelector.this.listener != null) {
                    ServerSelector.this.listener.onDisconnected();
                }
            }

            @Override
            public void onConnected() {
                ServerSelector.this.connected = true;
                if (ServerSelector.this.listener != null) {
                    ServerSelector.this.listener.onConnected();
                }
            }

            @Override
            public void onError(Exception e) {
                // While retryNextServer allows it, the transport simply reconnects, possibly to a
                // different host. Otherwise the error is reported once. This branch calls the
                // listener without a null check, so setListener must have been called before
                // connect.
                if (ServerSelector.this.retryNextServer()) {
                    ServerSelector.this.connect();
                } else {
                    ServerSelector.this.listener.onError(e,
                            ServerSelector.this.connected);
                }
            }

            @Override
            public void onNetworkChanged(boolean available) {
            }

            @Override
            public void onReady() {
            }
        });

        // Packets are routed by method id: checkVersion goes to onMessage, getPatchContainer to
        // onContainer and getPatchFile to onPatchFile. In each case an exception from the listener
        // is reported to AnalyticsReporter and does not reach the transport.
        this.connection
                .addPacketListener(new IdentifiedEntity(BaseMethods.checkVersion.getId()) {

                    @Override
                    public void addListener(final Packet data) {
                        try {
                            if (ServerSelector.this.listener != null) {
                                ServerSelector.this.listener.onMessage(data);
                            }
                        } catch (Exception e) {
                            AnalyticsReporter.reportException(e);
                        }
                    }
                });

        this.connection
                .addPacketListener(new IdentifiedEntity(BaseMethods.getPatchContainer.getId()) {

                    @Override
                    public void addListener(final Packet data) {
                        try {
                            if (ServerSelector.this.listener != null) {
                                ServerSelector.this.listener.onContainer(data);
                            }
                        } catch (Exception e) {
                            AnalyticsReporter.reportException(e);
                        }
                    }
                });

        this.connection
                .addPacketListener(new IdentifiedEntity(BaseMethods.getPatchFile.getId()) {

                    @Override
                    public void addListener(final Packet data) {
                        try {
                            if (ServerSelector.this.listener != null) {
                                ServerSelector.this.listener.onPatchFile(data);
                            }
                        } catch (Exception e) {
                            AnalyticsReporter.reportException(e);
                        }
                    }
                });
    }

    /**
     * Повторная попытка подключения; после трёх попыток переход к следующему
     * серверу из списка
     *
     * @return {@code true} если можно сделать retry
     */
    public final boolean retryNextServer() {
        // Errors 1 and 2 on a server return true without changing anything, so the same host is
        // tried again. Error 3 resets the count and moves to another index, so each server gets
        // three attempts.
        this.retryCount += 1;

        if (this.retryCount < 3) {
            return true;
        }

        this.retryCount = 0;
        this.currentIndex = RandomUtils.nextWrapIndex(this.currentIndex, 0,
                this.servers.size - 1);

        // Returning to the starting server means the list has been cycled through, so retrying
        // stops.
        if (this.currentIndex == this.initialIndex) {
            return false;
        }

        // This applies the same normalization as the constructor, without the logging.
        String server = this.servers.get(this.currentIndex);
        if (BuildFlags.resolveHosts) {
            if (!BuildFlags.target.getPrerelease()) {
                server = GameApp.getInstance().getPlatformApi().getSettingsStore()
                        .normalize(server);
            }
        }

        // The suffix is checked after resolution, and "host:port" both sets the port and strips it
        // from the host. The constructor applies the same step.
        if (this.applyPortSuffix(server)) {
            server = server.split(":")[0];
        } else {
            // Without a suffix, the port goes back to the default because an earlier server's
            // suffix may have changed it.
            this.connection.setPort(SRConfig.getContentServerPort());
        }

        // Only the host is changed here; the caller in onError calls connect().
        this.connection.setHost(server);

        return true;
    }

    /**
     * Подключение клиента к серверу
     */
    public void connect() {
        this.connection.connect();
    }

    /**
     * Отключение клиента от сервера
     */
    public void disconnect() {
        this.connection.disconnect();
    }

    /**
     * Применение локальной коррекции портов для хоста
     *
     * @param server
     *            имя хоста
     * @return {@code true}, если в имени хоста указан порт
     */
    public final boolean applyPortSuffix(String server) {
        // Setting the port is a side effect of this check. A non-numeric part after the colon
        // throws NumberFormatException from parseInt.
        String[] checkSuffix = server.split(":");

        if (checkSuffix.length == 2) {
            this.connection.setPort(Integer.parseInt(checkSuffix[1]));
            return true;
        }

        return false;
    }

    /**
     * Отправка пакета на сервер
     *
     * @param packet
     *            отсылаемый пакет
     */
    public void send(Packet packet) {
        this.connection.send(packet);
    }

    /**
     * Установка слушателя сервера
     *
     * @param listener
     *            {@code ServerListener}
     */
    public void setListener(ServerListener listener) {
        this.listener = listener;
    }

    public final void loadServers() {
        BuildTarget target = BuildFlags.target;
        // Prerelease and release builds use only the built-in list.
        if (target.getPrerelease() || target.getRelease()) {
            return;
        }

        Preferences prefs = Gdx.app.getPreferences("SRGame");

        if (prefs.contains("contentServers")) {
            String serversSetting = prefs.getString("contentServers");
            // Entries are separated by ";" and appended, so duplicates of built-in servers remain.
            // An empty setting adds one empty entry.
            String[] localServers = serversSetting.split(";");
            this.servers.addAll(localServers);
        }
    }

    /**
     * onError is called only after the retries in retryNextServer are used up; the other methods
     * mirror transport events and packets.
     */
    public interface ServerListener {

        void onContainer(Packet data);

        void onConnected();

        void onDisconnected();

        void onError(Exception e, boolean isConnected);

        void onMessage(Packet data);

        void onPatchFile(Packet data);

    }

}
