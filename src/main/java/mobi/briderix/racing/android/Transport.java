/*
 * Client side of the network link. startConnection opens a Netty TCP channel on a background
 * thread and keeps that thread blocked until the channel closes; FrameDecoder is given the same
 * session and packetHandler. Outgoing packets take numbers from nextSequence, and reply handlers
 * are added to session tagged with that number and the message id. setConnected notifies the
 * ConnectionListeners, and a disconnect clears every pending reply handler. For the connect
 * message, sendWithCallback also exchanges key halves and builds PacketCipher objects for
 * packetHandler.
 */
package mobi.briderix.racing.android;

import io.netty.bootstrap.Bootstrap;
import mobi.briderix.common.methos.BaseMethods;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Клиент сетевого взаимодействия
 */
public class Transport {

    /**
     * Channel
     */
    public Channel channel = null;

    /**
     * Слушатели
     */
    public List<ConnectionListener> listeners;

    /**
     * Последовательность
     */
    public int sequence;

    /**
     * Соединено?
     */
    public volatile boolean connected = false;
    /**
     * Read and written only under the lock on this; together with connected it stops a second
     * startConnection while one is in progress.
     */
    public boolean connecting = false;

    /**
     * Таймаут
     */
    public int timeoutMillis;

    /**
     * Обработчик сессий
     */
    public PacketRouter session;

    /**
     * Обработчик пакетов
     */
    public PacketPipeline packetHandler;

    /**
     * Хост
     */
    public String host;

    /**
     * Порт
     */
    public int port;

    /**
     * Локализатор
     */
    public Localizer resources;

    /**
     * Создает экземпляр клиента
     * 
     * @param host хост
     * @param port порт
     * @param handler обработчик пакетов
     * @param resources локализатор
     */
    public Transport(String host, int port, PacketPipeline handler, Localizer resources) {
        super();
        this.host = host;
        this.port = port;
        this.session = new PacketRouter();
        this.session.setSessions(handler);
        // A copy-on-write list lets the connection thread loop over listeners in the fire methods
        // while other threads add or remove them; each loop sees a snapshot.
        this.listeners = new CopyOnWriteArrayList<ConnectionListener>();
        // The first nextSequence after construction or reconnect returns 1.
        this.sequence = 0;
        // Passed to Netty as the connect timeout, 10 seconds.
        this.timeoutMillis = 10000;
        this.packetHandler = handler;
        this.resources = resources;
    }

    public void removeListener(ConnectionListener listener) {
        listeners.remove(listener);
    }

    public synchronized void addHandler(final Listenable listener) {
        session.addListener(listener);
    }

    /**
     * Отправляет пакет
     * 
     * @param pack пакет
     * @return номер последовательности или -1, если соединения нет
     */
    public int send(final Packet pack) {
        // The connection check comes first, so a null pack while disconnected returns -1 rather
        // than throwing.
        if(!isConnected()) {
            return -1;
        }
        if(pack == null) {
            throw new IllegalArgumentException("pack is null");
        }

        int seq = nextSequence();
        pack.setSequence(seq);
        pack.send(getChannel(), false);

        return seq;
    }

    /**
     * Отправляет пакет по сети с инициализацией обработчика ответного сообщения
     * 
     * @param pack
     * @param listener
     */
    public int sendWithCallback(final Packet pack, final AbstractEnemyState listener) {
        if(!isConnected()) {
            return -1;
        }
        if(pack == null) {
            throw new IllegalArgumentException("pack is null");
        }
        // A null listener falls back to send: a sequence is used but no reply handler is added.
        if(listener == null) {
            return send(pack);
        }

        final int seq = nextSequence();
        pack.setSequence(seq);
        // The handler is tagged with the sequence via setLevel and with the message id via
        // setScore before it goes into session.
        listener.setLevel(seq);
        listener.setScore(pack.getMessageId());

        if(pack.getMessageId() == BaseMethods.connect.getId()) {
            // Клиентская половина ключа сессии
            final long sessionKey = new SecureRandom().nextLong() & Long.MAX_VALUE;
            // The handshake handler XORs the reply's long with this same constant.
            final long maskedSessionKey = sessionKey ^ 0x55555555L;

            pack.setCipher(null);
            packetHandler.removeListener(null);
            packetHandler.addListener(null);
            pack.writeLong(maskedSessionKey);

            // On the reply, the key is 16 bytes: the unmasked reply value followed by sessionKey,
            // each 8 bytes in ByteBuffer's default big-endian order.
            final AbstractEnemyState handShakeHandler = new AbstractEnemyState() {

                @Override
                public void addListener(Packet packet) {
                    long maskedBytes = packet.readLong();
                    long protoType = maskedBytes ^ 0x55555555L;
                    ByteBuffer buffer = ByteBuffer.allocate(16);
                    buffer.putLong(protoType);
                    buffer.putLong(sessionKey);
                    byte[] keyBytes = buffer.array();

                    try {
                        String algoName = new String(new byte[] {0x41, 0x45, 0x53}, "UTF8");
                        String cipherName = new String(new byte[] {
                                0x14, 'A', 'E', 'S', '/', 'E', 'C', 'B', '/', 'P', 'K', 'C', 'S', '5', 'P', 'a', 'd', 'd', 'i', 'n', 'g'
                        }, "UTF8");

                        // One key serves both directions; two Cipher objects are needed because
                        // each is initialized for a single mode.
                        SecretKeySpec key = new SecretKeySpec(keyBytes, algoName);

                        Cipher encrypt = Cipher.getInstance(cipherName);
                        encrypt.init(Cipher.ENCRYPT_MODE, key);

                        Cipher decrypt = Cipher.getInstance(cipherName);
                        decrypt.init(Cipher.DECRYPT_MODE, key);

                        packetHandler.addListener(new PacketCipher(decrypt));
                        packetHandler.removeListener(new PacketCipher(encrypt));
                    } catch(Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            };

            // Tagged with the connect packet's message id and sequence, and added to session
            // before the caller's listener.
            handShakeHandler.setScore(pack.getMessageId());
            handShakeHandler.setLevel(pack.getSequence());
            session.addListener(handShakeHandler);
        }

        // Adding the handler before sending means it is already in session when the reply can
        // arrive.
        session.addListener(listener);
        pack.send(getChannel(), false);

        return seq;
    }

    /**
     * Отправляет пакет по сети с инициализацией ответного обработчика сообщения
     * 
     * @param pack
     * @param packListener
     */
    public int sendWithListener(final Packet pack, final AbstractEnemyState packListener) {
        if(!isConnected()) {
            return -1;
        }
        if(pack == null) {
            throw new IllegalArgumentException("pack is null");
        }
        // Unlike sendWithCallback, a null listener here throws instead of falling back to send.
        if(packListener == null) {
            throw new IllegalArgumentException("packListener is null");
        }

        int seq = nextSequence();
        pack.setSequence(seq);
        packListener.setLevel(seq);
        packListener.setScore(pack.getMessageId());
        session.addListener(packListener);
        // Passes true as send's second argument, as sendWithoutListener does; send and
        // sendWithCallback pass false.
        pack.send(getChannel(), true);

        return seq;
    }

    /**
     * Отправка без обработчика ответного сообщения
     * 
     * @param pack пакет
     */
    public void sendWithoutListener(final Packet pack) {
        if(!isConnected()) {
            return;
        }
        if(pack == null) {
            throw new IllegalArgumentException("pack is null");
        }
        // A sequence is used even though no reply handler is added.
        pack.setSequence(nextSequence());
        pack.send(getChannel(), true);
    }

    /**
     * Устанавливает nio-канал
     * 
     * @param channel nio-канал
     */
    public final void setChannel(final Channel channel) {
        this.channel = channel;
    }

    /**
     * Устанавливает, что клиент соединен
     * 
     * @param connected флаг подключения
     */
    public final void setConnected(final boolean connected) {
        // Setting the same value again does nothing, so each transition is announced once; the
        // finally block after a failed connect fires no disconnect.
        if(this.connected == connected) {
            return;
        }
        this.connected = connected;
        // onNetworkChanged reaches listeners before onConnected or onDisconnected.
        fireConnectionChanged(connected);
        if(connected) {
            fireConnected();
        } else {
            fireDisconnected();
        }
    }

    /**
     * Устанавливает порт
     * 
     * @param port порт
     */
    public void setPort(final int port) {
        this.port = port;
    }

    /**
     * Устанавливает хост
     * 
     * @param host хост
     */
    public void setHost(final String host) {
        this.host = host;
    }

    /**
     * Добавляет слушателей
     * 
     * @param listener на клиента
     */
    public void addListener(final ConnectionListener listener) {
        // Remove then add keeps one entry per listener and moves a re-added one to the end of the
        // notification order.
        listeners.remove(listener);
        listeners.add(listener);
    }

    /**
     * Добавляет обработчик сообщений
     * 
     * @param handler на сообщения
     */
    public void registerHandler(final Listenable handler) {
        // Same remove-then-add rule for session handlers.
        session.removeListener(handler);
        session.addListener(handler);
    }

    /**
     * Добавляет обработчик сообщений
     * 
     * @param idSession на сообщения
     */
    public void addPacketListener(final IdentifiedEntity idSession) {
        // No removal first, so adding the same object twice registers it twice.
        session.addListener(idSession);
    }

    /**
     * Очищает слушателей
     */
    public void clearListeners() {
        listeners.clear();
        session.clearListeners();
    }

    /**
     * Выполняет соединение
     */
    public void connect() {
        startConnection(host, port);
    }

    /**
     * Выполняет соединение
     */
    public void connectToHost(final String serverHost) {
        // Uses the given host with the stored port; the host field is left unchanged.
        startConnection(serverHost, port);
    }

    /**
     * Старт соединения
     * 
     * @param host хост
     * @param port порт
     */
    public void startConnection(final String host, final int port) {
        synchronized(this) {
            // Check and set under one lock, so two callers cannot both start a thread; the call
            // also throws while connected, until the channel closes.
            if(isConnected() || connecting) {
                throw new IllegalStateException("Client already connected");
            }
            connecting = true;
        }

        // Runnable для подключения
        final Runnable connectRunnable = new Runnable() {
            @Override
            public void run() {
                // Пул потоков чтения
                NioEventLoopGroup worker = new NioEventLoopGroup();
                try {
                    Bootstrap b = new Bootstrap();
                    b.group(worker);
                    b.channel(NioSocketChannel.class);

                    b.option(ChannelOption.SO_KEEPALIVE, true);
                    b.option(ChannelOption.MAX_MESSAGES_PER_READ, 2048);
                    b.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, timeoutMillis);
                    b.handler(new ChannelInitializer<SocketChannel>() {
                        @Override
                        public void initChannel(SocketChannel ch) throws Exception {
                            ch.pipeline().addLast("encoder", new PacketEncoder());
                            ch.pipeline().addLast("decoder", new FrameDecoder(session, packetHandler));
                        }
                    });

                    // onReady fires on the connection thread before the connect attempt, even if
                    // that attempt then fails.
                    Transport.this.notifyInit();

                    // sync blocks until the connect completes and throws if it fails or times out.
                    ChannelFuture f = b.connect(host, port).sync();
                    Transport.this.setChannel(f.channel());
                    // The channel is set before connected, so onConnected listeners can already
                    // send through getChannel.
                    Transport.this.setConnected(true);
                    synchronized(Transport.this) {
                        connecting = false;
                    }

                    // The thread waits here until the channel closes, for example through
                    // disconnect.
                    f.channel().closeFuture().sync(); // sync to disconnection
                } catch(Exception e) {
                    // The cause goes to ErrorReporter; listeners get a new exception carrying only
                    // the localized L_ERROR_CONNECTION message.
                    ErrorReporter.report(e);
                    Exception ce = new Exception(resources.getString("L_ERROR_CONNECTION"));
                    synchronized(Transport.this) {
                        connecting = false;
                    }
                    Transport.this.fireError(ce);
                } finally {
                    // Runs after a closed connection and after a failure; setConnected(false)
                    // fires disconnect events only if connected was true.
                    worker.shutdownGracefully();
                    Transport.this.setConnected(false);
                }
            }
        };

        // Выполним подключение в фоновом режиме
        new Thread(connectRunnable).start();
    }

    /**
     * Завершает соединение
     */
    public void disconnect() {
        if(isConnected()) {
            // Closing ends the connection thread's wait on closeFuture, and its finally block then
            // calls setConnected(false).
            getChannel().close();
        }
    }

    /**
     * Возвращает nio-канал
     * 
     * @return nio-канал
     */
    public final Channel getChannel() {
        return channel;
    }

    /**
     * Возвращает обработчик пакетов
     * 
     * @return обработчик пакетов
     */
    public PacketPipeline getHandlers() {
        return packetHandler;
    }

    /**
     * Получение следующей последовательности
     * 
     * @return sequence
     */
    public final int nextSequence() {
        // At Integer.MAX_VALUE the increment overflows to a negative value and the sequence
        // restarts at 1, so 0 and negatives are never issued.
        sequence++;
        if(sequence <= 0) {
            sequence = 1;
        }
        return sequence;
    }

    /**
     * Информируем слушателей, что соединение установлено
     */
    public final void fireConnected() {
        // Reset on every connect, so the first packet of a connection gets sequence 1.
        sequence = 0;
        packetHandler.addListener(null);
        packetHandler.removeListener(null);

        for(ConnectionListener listener : listeners) {
            listener.onConnected();
        }
    }

    /**
     * Информируем слушателей, что клиент проинициализирован
     */
    public final void notifyInit() {
        for(ConnectionListener listener : listeners) {
            listener.onReady();
        }
    }

    /**
     * Информируем слушателей, что соединение было завершено
     */
    public final void fireDisconnected() {
        // Pending reply handlers are dropped, so none of them carries over into the next
        // connection.
        session.clearListeners();
        packetHandler.addListener(null);
        packetHandler.removeListener(null);

        for(ConnectionListener listener : listeners) {
            listener.onDisconnected();
        }
    }

    /**
     * Информируем слушателей, что возникла ошибка
     * 
     * @param e ошибка
     */
    public final void fireError(final Exception e) {
        for(ConnectionListener listener : listeners) {
            listener.onError(e);
        }
    }

    /**
     * Информируем слушателей об изменении состояния соединения
     */
    public final void fireConnectionChanged(final boolean connected) {
        for(ConnectionListener listener : listeners) {
            listener.onNetworkChanged(connected);
        }
    }

    /**
     * Возвращает состояние соединения
     * 
     * @return соединено?
     */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Removes the session handlers registered under the given id.
     */
    public synchronized void setSendTimeout(int packetId) {
        session.removeListenersById(packetId);
    }
}
