package mobi.briderix.racing.android;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

/**
 * Encodes a Packet written to the channel in the frame layout of Packet.send: size, the 32-byte
 * hash when the packet has a digest, message id, error code, sequence, then the (encrypted) data.
 * Buffers that Packet.send has already framed pass through untouched.
 */
public class PacketEncoder extends MessageToByteEncoder<Packet> {

    @Override
    protected void encode(ChannelHandlerContext ctx, Packet packet, ByteBuf out) throws Exception {
        byte[] data = packet.getBuffer().readableBytes() > 0 ? ByteBufUtil.getBytes(packet.getBuffer()) : new byte[0];
        if (packet.cipher != null) {
            data = packet.cipher.encrypt(data);
        }

        byte[] hashBytes = Packet.computeHash(packet, packet.digest);
        out.writeInt(data.length + (hashBytes != null ? 44 : 12));
        if (hashBytes != null) {
            out.writeBytes(hashBytes);
        }
        out.writeInt(packet.getMessageId());
        out.writeInt(packet.getErrorCode());
        out.writeInt(packet.getSequence());
        out.writeBytes(data);
        packet.release();
    }
}
