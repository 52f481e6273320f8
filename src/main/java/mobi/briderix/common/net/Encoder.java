package mobi.briderix.common.net;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.security.MessageDigest;

/**
 * Writes a Pack in the frame that Decoder reads: length, sha-256 (packs under 64 kb), method,
 * error, sequence, data. ByteBufs already framed by Pack.writeToChannel pass through unchanged.
 */
public class Encoder extends MessageToByteEncoder<Pack> {

    private MessageDigest digest;

    public Encoder() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (Exception e) {
            digest = null;
        }
    }

    @Override
    protected void encode(ChannelHandlerContext ctx, Pack pack, ByteBuf out) throws Exception {
        int length = 3 * Integer.BYTES + pack.getData().readableBytes();
        byte[] sha = Pack.generateHash(pack, digest);
        if (sha != null) {
            length += Pack.SHA_SIZE;
        }
        out.writeInt(length);
        if (sha != null) {
            out.writeBytes(sha);
        }
        out.writeInt(pack.getMethod());
        out.writeInt(pack.getError());
        out.writeInt(pack.getSequence());
        out.writeBytes(pack.getData());
        pack.release();
    }
}
