package engine.network.base.pack;

import io.netty.channel.Channel;

import java.net.InetSocketAddress;

/**
 * Канал онлайн сервера и адрес игрока: по UDP все игроки делят один канал.
 */
public class ClientConnection {

    private final Channel channel;
    private final InetSocketAddress address;

    public ClientConnection(Channel channel, InetSocketAddress address) {
        this.channel = channel;
        this.address = address;
    }

    public Channel getChannel() {
        return channel;
    }

    public InetSocketAddress getAddress() {
        return address;
    }
}
