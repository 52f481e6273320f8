package mobi.briderix.racing.android;

import io.netty.buffer.ByteBuf;

/**
 * An ordered chain of packet handlers plus listeners. insertHandler and getHandlerAt address
 * handlers by their position in the chain.
 */
public interface PacketPipeline {

    Packet getHead();

    Packet createHandler(Identifiable2 packetHandler);

    void removeHandler(Packet packetHandler);

    Packet decode(ByteBuf out) throws Exception;

    void addListener(PacketCipher listener);

    void removeListener(PacketCipher listener);

    Packet getHandlerAt(int index);

    PacketCipher getFirstListener();

    PacketCipher getLastListener();

    void insertHandler(Packet packetHandler, int index);

}
