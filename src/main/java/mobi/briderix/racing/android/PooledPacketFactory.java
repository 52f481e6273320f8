/*
 * Supplies pooled Packet objects and delegates packet creation, decoding, outgoing packet creation
 * and id assignment to PacketFactory, passing itself in. It holds two PacketCipher references, one
 * per direction, set and read through the listener methods. Returning a packet either drops one
 * buffer reference or puts the packet back into the pool.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Pools;

import io.netty.buffer.ByteBuf;

/**
 * Packets come from the shared libGDX pool. Obtain and release are synchronized on that pool's
 * type, which every factory shares (the online server and its clients each hold several).
 */
public class PooledPacketFactory implements PacketPipeline {

    public PacketCipher outbound;
    public PacketCipher inbound;

    @Override
    public Packet getHead() {
        synchronized (Packet.class) {
            return Pools.obtain(Packet.class);
        }
    }

    @Override
    public Packet createHandler(Identifiable2 message) {
        return PacketFactory.createPacket(this, message);
    }

    @Override
    public void removeHandler(Packet packet) {
        synchronized (Packet.class) {
            // A buffer still shared elsewhere keeps the packet out of the pool. With refCnt 2,
            // Netty's release drops it to 1 and returns false, and that result is stored as the
            // pending flag.
            if((packet.getBuffer().refCnt() > 1)) {
                packet.setPending(packet.getBuffer().release());
            } else {
                // After the packet is back in the pool, its cipher and remote address are cleared
                // so that the next obtain does not carry them over.
                Pools.free(packet);
                packet.setCipher(null);
                packet.setRemoteAddress(null);
            }
        }
    }

    @Override
    public Packet decode(ByteBuf buffer) throws Exception {
        return PacketFactory.readPacket(this, buffer);
    }

    @Override
    public void addListener(PacketCipher outbound) {
        // Stores the argument as the outbound cipher, which getFirstListener returns.
        this.outbound = outbound;
    }

    @Override
    public void removeListener(PacketCipher inbound) {
        // Stores the argument as the inbound cipher, which getLastListener returns.
        this.inbound = inbound;
    }

    @Override
    public Packet getHandlerAt(int offset) {
        return PacketFactory.newOutgoingPacket(this, offset);
    }

    @Override
    public PacketCipher getFirstListener() {
        return outbound;
    }

    @Override
    public PacketCipher getLastListener() {
        return inbound;
    }

    @Override
    public void insertHandler(Packet packet, int offset) {
        PacketFactory.setPacketId(this, packet, offset);
    }

}
