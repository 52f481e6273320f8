/*
 * Keeps one Netty TCP client channel to a fixed game server host and port. FrameDecoder decodes
 * incoming frames, and each packet, registration and disconnect is handed to a single
 * GameServerProcessor. connect blocks until the attempt ends and, on success, posts a connected
 * ConnectionEvent on OnlineServerBus; an unexpected drop posts a disconnected one. connect and
 * disconnect are synchronized, while channel and connecting are volatile so the getters can be
 * read from other threads. OnlineServerBus.initialize must have run before any event is posted.
 */
package mobi.sr.server.online;

import engine.game.common.log.Log;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import mobi.briderix.racing.android.ConnectionHandler;
import mobi.briderix.racing.android.FrameDecoder;
import mobi.briderix.racing.android.Packet;
import mobi.briderix.racing.android.PacketPipeline;
import mobi.sr.lobby.ConnectionEvent;
import mobi.sr.server.online.config.OnlineServerConfig;

/**
 * Соединение онлайн сервера с игровым сервером (TCP).
 * О подключении и отключении сообщает в шину онлайн сервера событием ConnectionEvent.
 */
public class GameServerConnection {

    private static final String TAG = GameServerConnection.class.getSimpleName();

    private final String host;
    private final int port;
    private final PacketPipeline packProvider;
    private final GameServerProcessor processor;

    private EventLoopGroup group;
    private volatile Channel channel;
    private volatile boolean connecting;

    public GameServerConnection(String host, int port, PacketPipeline packProvider) {
        this.host = host;
        this.port = port;
        this.packProvider = packProvider;
        // One processor serves every reconnect of this object, and it gets the pack provider
        // before any channel exists.
        this.processor = new GameServerProcessor();
        this.processor.setPackProvider(packProvider);
    }

    /**
     * Попытка подключения; возвращается, когда подключение установлено или не удалось.
     */
    public synchronized void connect() {
        if (isConnected() || connecting) {
            return;
        }
        connecting = true;

        // The group is created lazily and kept across failed attempts. disconnect clears it, so
        // the next connect builds a new one.
        if (group == null) {
            group = new NioEventLoopGroup(1);
        }

        try {
            Bootstrap b = new Bootstrap();
            b.group(group);
            b.channel(NioSocketChannel.class);
            b.option(ChannelOption.SO_KEEPALIVE, true);
            // The config value is multiplied by 1000 into milliseconds, so a setting of 5 waits
            // 5000 ms for the TCP connect.
            b.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, OnlineServerConfig.GAME_SERVER_REQUEST_TIMEOUT * 1000);
            b.handler(new ChannelInitializer<SocketChannel>() {
                @Override
                protected void initChannel(SocketChannel ch) {
                    ch.pipeline().addLast("decoder", new FrameDecoder(new ConnectionHandler() {
                        @Override
                        public void handlePacket(Packet packet, Channel channel) {
                            processor.onPacket(packet, channel);
                        }

                        @Override
                        public boolean shouldRemoveHandler() {
                            return processor.shouldForward();
                        }

                        @Override
                        public void onRegistered(Channel channel) {
                            processor.onRegistered(channel);
                        }

                        @Override
                        public void onDisconnected() {
                            processor.onInactive();
                            // An explicit disconnect clears channel first, so only a drop seen
                            // while channel is still set posts the disconnected event, and only
                            // once.
                            if (channel != null) {
                                channel = null;
                                postConnectionEvent(false);
                            }
                        }
                    }, packProvider));
                }
            });

            // sync blocks this thread until the connect completes and rethrows any failure, which
            // the catch below logs.
            ChannelFuture f = b.connect(host, port).sync();
            channel = f.channel();
            Log.info(TAG, "Connected to the game server " + host + ":" + port);
        } catch (Exception e) {
            Log.warn(TAG, "Unable to connect to the game server " + host + ":" + port + ": " + e.getMessage());
            channel = null;
        } finally {
            // Cleared on success and failure alike, so a later connect is not refused.
            connecting = false;
        }

        if (isConnected()) {
            postConnectionEvent(true);
        }
    }

    /**
     * Отключение и освобождение потоков.
     */
    public synchronized void disconnect() {
        Channel ch = channel;
        // Nulling the field before close makes onDisconnected skip its event for this intentional
        // close.
        channel = null;
        if (ch != null) {
            ch.close().syncUninterruptibly();
        }
        if (group != null) {
            // shutdownGracefully is not awaited, so the threads wind down in the background.
            group.shutdownGracefully();
            group = null;
        }
    }

    private void postConnectionEvent(boolean connected) {
        ConnectionEvent event = new ConnectionEvent();
        event.setConnected(connected);
        // Posted asynchronously, so the caller does not wait for bus handlers to run.
        OnlineServerBus.getBus().post(event).asynchronously();
    }

    public boolean isConnected() {
        // A local copy keeps the null check and isActive on the same channel even if another
        // thread clears the field meanwhile.
        Channel ch = channel;
        return ch != null && ch.isActive();
    }

    public boolean isConnecting() {
        return connecting;
    }

    public Channel getChannel() {
        return channel;
    }

    public GameServerProcessor getProcessor() {
        return processor;
    }
}
