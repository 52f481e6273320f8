package mobi.briderix.racing.android;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioDatagramChannel;
import io.netty.channel.socket.nio.NioSocketChannel;

import mobi.sr.lobby.ConnectionEvent;
import mobi.sr.lobby.OnlineServerInfo;

/**
 * The client's session with an online race server: a TCP channel for requests and answers and a
 * UDP channel for the world data, both decoded into packets for one ResponseDispatcher. When the
 * TCP channel is up a ConnectionEvent is posted on the game's event bus; when it cannot connect, a
 * ConnectionErrorEvent with the server. The session is ready once the server has answered over UDP.
 */
public class OnlineServer {

    public final ResponseDispatcher responseDispatcher = new ResponseDispatcher();
    public PacketPipeline requestFactory;
    public NioEventLoopGroup group;
    public volatile Channel tcpChannel;
    public volatile Channel udpChannel;
    public volatile boolean ready;

    public void setRequestFactory(PacketPipeline requestFactory) {
        this.requestFactory = requestFactory;
    }

    public ResponseDispatcher getResponseDispatcher() {
        return responseDispatcher;
    }

    public Channel getTcpChannel() {
        return tcpChannel;
    }

    public Channel getUdpChannel() {
        return udpChannel;
    }

    /**
     * True once a packet has come back over UDP.
     */
    public boolean isReady() {
        return ready;
    }

    public boolean isOpen() {
        Channel channel = tcpChannel;
        return channel != null && channel.isActive();
    }

    /**
     * Connects both channels to the server's host and port; returns at once, the outcome is posted
     * on the event bus.
     */
    public void start(final OnlineServerInfo server) {
        group = new NioEventLoopGroup();

        Bootstrap tcp = new Bootstrap();
        tcp.group(group);
        tcp.channel(NioSocketChannel.class);
        tcp.option(ChannelOption.SO_KEEPALIVE, true);
        tcp.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            public void initChannel(SocketChannel ch) {
                ch.pipeline().addLast("encoder", new PacketEncoder());
                ch.pipeline().addLast("decoder", new FrameDecoder(responseDispatcher, requestFactory));
            }
        });
        tcp.connect(server.getHost(), server.getPort()).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) {
                if (future.isSuccess()) {
                    tcpChannel = future.channel();
                    GameApp.getInstance().getEventBus().post(new ConnectionEvent().setConnected(true)).now();
                } else {
                    ErrorReporter.reportThrowable(future.cause());
                    GameApp.getInstance().getEventBus().post(new ConnectionErrorEvent(server)).now();
                }
            }
        });

        Bootstrap udp = new Bootstrap();
        udp.group(group);
        udp.channel(NioDatagramChannel.class);
        udp.handler(new ChannelInitializer<NioDatagramChannel>() {
            @Override
            public void initChannel(NioDatagramChannel ch) {
                ch.pipeline().addLast("decoder", new UdpDecoder(new PacketListener() {
                    @Override
                    public void onPacket(Packet packet, Channel channel) {
                        ready = true;
                        responseDispatcher.dispatch(packet);
                    }

                    @Override
                    public boolean shouldForward() {
                        return true;
                    }

                    @Override
                    public void onRegistered(Channel channel) {
                    }

                    @Override
                    public void onInactive() {
                        ready = false;
                    }
                }, requestFactory));
            }
        });
        udp.connect(server.getHost(), server.getPort()).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) {
                if (future.isSuccess()) {
                    udpChannel = future.channel();
                } else {
                    ErrorReporter.reportThrowable(future.cause());
                }
            }
        });
    }

    /**
     * Closes both channels and stops the event loop; the session cannot be started again.
     */
    public void close() {
        ready = false;
        if (tcpChannel != null) {
            tcpChannel.close();
            tcpChannel = null;
        }
        if (udpChannel != null) {
            udpChannel.close();
            udpChannel = null;
        }
        if (group != null) {
            group.shutdownGracefully();
            group = null;
        }
    }

    /**
     * Posted when the TCP channel to the server cannot be opened.
     */
    public static class ConnectionErrorEvent {
        public final OnlineServerInfo joinResult;

        public ConnectionErrorEvent(OnlineServerInfo joinResult) {
            this.joinResult = joinResult;
        }

        public OnlineServerInfo getJoinResult() {
            return joinResult;
        }

        @Override
        public String toString() {
            return "ConnectionErrorEvent{server=" + joinResult + "}";
        }
    }
}
