package mobi.briderix.racing.android;

import io.netty.buffer.ByteBuf;

/**
 * Declares a packet pipeline: an indexed list of Packet handlers that can be inserted, fetched and
 * removed, a list of PacketCipher listeners with access to the first and last, decoding of a
 * ByteBuf into a Packet, and a default method that builds replies.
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

    /**
     * A reply to request: same message id and sequence, sent back to the request's address.
     */
    default Packet createResponse(Packet request) {
        // A null request fails with IllegalArgumentException before any packet is created.
        if (request == null) {
            throw new IllegalArgumentException("Pack: newInstance(pack): pack was null");
        }
        // Built through PacketFactory with this pipeline and the request's message id.
        Packet response = PacketFactory.newOutgoingPacket(this, request.getMessageId());
        response.setSequence(request.getSequence());
        response.setRemoteAddress(request.getRemoteAddress());
        return response;
    }

}
