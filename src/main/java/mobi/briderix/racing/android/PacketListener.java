package mobi.briderix.racing.android;

import io.netty.channel.Channel;

/**
 * Receives the packets that UdpDecoder assembles from datagrams.
 */
public interface PacketListener {

    void onPacket(Packet packet, Channel channel);

    /**
     * @return true if the decoder returns each packet to its pipeline after onPacket
     */
    boolean shouldForward();

    void onRegistered(Channel channel);

    void onInactive();

}
