/*
 * Wraps a Connector to the content server, with address and port taken from SRConfig when the
 * wrapper is built, and turns its events into calls on a single ContentUpdaterConnectionHandler.
 * Connection events and replies to checkVersion, getPatchContainer and getPatchFile are forwarded
 * only when a handler is set. Each reply pack is released in a finally block after the handler
 * returns or throws, so a handler must not keep a pack. The wrapper tracks the connected state so
 * an error can be reported along with whether it came after connecting.
 */
package mobi.sr.game.utils.content;

import mobi.sr.game.SRGame;
import mobi.briderix.common.methos.BaseMethods;
import mobi.briderix.common.net.Pack;
import mobi.briderix.common.net.connector.Connector;
import mobi.briderix.common.net.connector.IConnectorListener;
import mobi.briderix.common.net.connector.MethodListener;
import mobi.sr.game.SRConfig;

/**
 * Враппер соединения для загрузчика
 *
 */
public class ContentUpdaterConnection {

    /**
     * Интерфейс хендлера
     *
     *
     */
    public static interface ContentUpdaterConnectionHandler {

        public void onConnected();

        public void onDisconnected();

        /**
         * wasConnected tells whether the connection had been up when the error happened.
         */
        public void onError(Exception e, boolean wasConnected);

        public void checkVersion(Pack pack);

        public void onReceiveContainer(Pack pack);

        public void onReceiveFile(Pack pack);
    }

    /** Хендлер соединения */
    private ContentUpdaterConnectionHandler handler;
    /** Собственно соединение */
    private Connector connector;

    /** Признак, что соединение поднято */
    private boolean isConnected;

    /**
     * Конструктор
     */
    public ContentUpdaterConnection() {
        String address = SRConfig.getContentServerAddress();
        int port = SRConfig.getContentServerPort();

        connector = new Connector(address, port, SRGame.getInstance().getPackProvider());
        connector.addListener(new IConnectorListener() {

            @Override
            public void onConnected() {
                // Set before the handler runs, so an error during or after connecting is reported
                // with wasConnected true.
                isConnected = true;
                if (handler != null) {
                    handler.onConnected();
                }
            }

            @Override
            public void onConnecting() {
            }

            @Override
            public void onDisconnected() {
                // Cleared first, so any later error is reported as not connected.
                isConnected = false;
                if (handler != null) {
                    handler.onDisconnected();
                }
            }

            @Override
            public void onError(Exception e) {
                if (handler != null) {
                    handler.onError(e, isConnected);
                }
            }

            @Override
            public void handleState(boolean handlerState) {
            }
        });

        // подключили слушатель ответ на проверку версии
        connector.addListener(new MethodListener(BaseMethods.checkVersion) {

            @Override
            public void onData(Pack pack) {
                try {
                    if (handler != null) {
                        handler.checkVersion(pack);
                    }
                } finally {
                    // Released even without a handler or when the handler throws.
                    pack.release();
                }
            }
        });

        // подключили слушатель ответа с контейнером
        connector.addListener(new MethodListener(BaseMethods.getPatchContainer) {

            @Override
            public void onData(Pack pack) {
                try {
                    if (handler != null) {
                        handler.onReceiveContainer(pack);
                    }
                } finally {
                    pack.release();
                }
            }
        });

        // подключили слушатель ответа с файлом
        connector.addListener(new MethodListener(BaseMethods.getPatchFile) {

            @Override
            public void onData(Pack pack) {
                try {
                    if (handler != null) {
                        handler.onReceiveFile(pack);
                    }
                } finally {
                    pack.release();
                }
            }
        });
    }

    /**
     * Подключиться к серверу апдейтов
     */
    public void connect() {
        connector.connect();
    }

    /**
     * Отключится от сервера
     */
    public void disconnect() {
        connector.disconnect();
    }

    /**
     * Отправить пакет
     *
     * @param pack - пакет
     */
    public void sendPack(Pack pack) {
        connector.sendPack(pack);
    }

    /**
     * Задать хендлер
     *
     * @param handler - хендлер
     */
    public void setHandler(ContentUpdaterConnectionHandler handler) {
        // Must be set before connect, otherwise early events are dropped.
        this.handler = handler;
    }
}
