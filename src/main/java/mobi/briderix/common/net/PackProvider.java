/*
 * Creates and recycles Packs: implementations supply getFreshPack and packRelease, and the default
 * methods prepare a fresh pack for one of three uses. packFromMethodId and packFromMethod start an
 * outgoing pack, packFromPack starts a reply with the same method and sequence, and packFromBuf
 * decodes one received frame. Every path sets the pack's provider so that Pack.release returns it
 * here, and clears the released flag that reset leaves set on pooled packs.
 */
package mobi.briderix.common.net;

import io.netty.buffer.ByteBuf;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import mobi.briderix.common.methos.IMethod;

public interface PackProvider {

    Pack getFreshPack();

    void packRelease(Pack pack);
    
    /**
     * Other fields are as getFreshPack left them: cleared for a reset pooled pack, empty for a new
     * one.
     */
    default Pack packFromMethodId(int method) {
        Pack pack = getFreshPack();
        pack.setReleased(false);
        pack.setMethod(method);
        pack.setPackProvider(this);
        return pack;
    }

    default Pack packFromMethod(IMethod method) {
        if (method == null) {
            throw new IllegalArgumentException("Pack: newInstance(method): method was null");
        }
        return packFromMethodId(method.getId());
    }

    default Pack packFromPack(Pack pack) {
        if (pack == null) {
            throw new IllegalArgumentException("Pack: newInstance(pack): pack was null");
        }
        // Only method and sequence carry over; the error stays 0 and the payload starts empty.
        Pack result = packFromMethodId(pack.getMethod());
        result.setSequence(pack.getSequence());
        return result;
    }

    /**
     * Expects buf to hold exactly one frame with its length prefix already removed, as Decoder
     * supplies it, and releases buf before returning. A frame under 65536 bytes is first read as
     * hash, method, error, sequence and payload, so it needs at least 44 bytes or the reads throw.
     */
    default Pack packFromBuf(ByteBuf buf) {
        if (buf == null) {
            throw new IllegalArgumentException("Pack: newInstance(byteBuffer): byteBuffer was null");
        }
        Pack pack = getFreshPack();
        pack.setPackProvider(this);
        pack.setInitialSize(buf.readableBytes());
        // Marked so the header can be read again without a hash further down.
        buf.markReaderIndex();
        // in case of packet is less than 64 kb -> have sha-256
        if (buf.readableBytes() < Pack.MAX_PACK_HASH_SIZE) {
            pack.setSha(new byte[Pack.SHA_SIZE]);
            ByteBuf shaBuf = buf.readBytes(Pack.SHA_SIZE);
            shaBuf.getBytes(0, pack.getSha(), 0, Pack.SHA_SIZE);
            // readBytes returned a new buffer, which is released once its bytes are copied out.
            shaBuf.release();
        }
        pack.setMethod(buf.readInt());
        pack.setError(buf.readInt());
        pack.setSequence(buf.readInt());
        // Copies the remaining bytes into the pack's own payload buffer.
        pack.getData().writeBytes(buf);
        // the sender counts the sha-256 in the 64 kb: a packet less than 32 bytes under it may come
        // without, and then what was read as its hash is not the hash of the rest
        if (pack.getSha() != null && pack.getInitialSize() >= Pack.MAX_PACK_HASH_SIZE - Pack.SHA_SIZE) {
            // Example: a 65500-byte payload sent without a hash gives a 65512-byte frame. That is
            // under 65536, so its first 32 bytes were taken as a hash, and since 65512 ≥ 65504 the
            // check runs, fails, and the frame is read again from the mark with no hash.
            try {
                if (!Arrays.equals(pack.getSha(), Pack.generateHash(pack, MessageDigest.getInstance("SHA-256")))) {
                    // Back to the mark: the hash is dropped, the payload emptied, and the header
                    // read from the frame's first byte.
                    buf.resetReaderIndex();
                    pack.setSha(null);
                    pack.getData().clear();
                    pack.setMethod(buf.readInt());
                    pack.setError(buf.readInt());
                    pack.setSequence(buf.readInt());
                    pack.getData().writeBytes(buf);
                }
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        pack.setReleased(false);
        buf.release();
        return pack;
    }
    
   
}
