package mobi.briderix.racing.android;

import io.netty.channel.Channel;

/**
 * Receives the packets that FrameDecoder cuts from a stream connection.
 */
public interface ConnectionHandler {

    void handlePacket(Packet packet, Channel channel);

    /**
     * @return true if the decoder returns each packet to its pipeline after handlePacket
     */
    boolean shouldRemoveHandler();

    void onRegistered(Channel channel);

    void onDisconnected();

}
