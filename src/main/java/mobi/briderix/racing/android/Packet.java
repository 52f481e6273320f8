/*
 * Builds, frames and sends one network message, and is reused through a pool. Callers write the
 * payload into a Netty buffer with the write methods; byte arrays and strings carry a four-byte
 * length prefix, which readBytes and readString check when reading back. send copies the payload,
 * encrypts it when a cipher is set, hashes the plain payload with the header fields and the shared
 * salt, and writes a length-prefixed frame. The frame goes out as datagram fragments when a remote
 * address is set, or straight to the channel otherwise. Sending ends with release, and reset
 * clears the fields for reuse.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Pool;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Packet implements Pool.Poolable
{
    public static final Charset charset = StandardCharsets.UTF_8;

    /**
     * Shared by every packet, so changing it affects the hash of every later send.
     */
    public static int salt;

    /**
     * Counts constructed packets and is never decremented.
     */
    public static int instanceCount = 0;
    public static final byte[] EMPTY_BYTES = new byte[0];

    public InetSocketAddress remoteAddress;
    public PacketCipher cipher;
    public PacketPipeline pool;
    public MessageDigest digest;
    public ByteBuf buffer;
    public byte[] data = null;
    public int messageId = 0;
    public int errorCode = 0;
    public int sequence = 0;
    public boolean pending = false;
    public int flags = 0;

    public static void setSalt(int _salt) {
        salt = _salt;
    }

    // SHA-256 over message id, sequence, salt and the payload.
    public static byte[] computeHash(Packet request, MessageDigest digest) {
        byte[] messageData = null;
        if (request.getBuffer().readableBytes() > 0) {
            // ByteBufUtil.getBytes copies the readable bytes without moving the reader index, so
            // the payload can still be read or sent afterwards.
            messageData = ByteBufUtil.getBytes(request.getBuffer());
        } else {
            messageData = EMPTY_BYTES;
        }

        byte[] actualHash = null;
        // Reset first, so bytes left from an earlier use of this digest do not enter the hash.
        digest.reset();
        // Fields go in a fixed order, each as four big-endian bytes; swapping message id and
        // sequence would give a different hash.
        digest.update(intToBytes(request.messageId));
        digest.update(intToBytes(request.getSequence()));
        digest.update(intToBytes(salt));
        if (messageData.length > 0) {
            // digest(bytes) adds the payload and finishes in one call; an empty payload just
            // finishes, which equals feeding zero bytes.
            actualHash = digest.digest(messageData);
        } else {
            actualHash = digest.digest();
        }
        return actualHash;
    }

    /**
     * Big-endian, matching ByteBuf.writeInt: 0x01020304 gives {1, 2, 3, 4}.
     */
    public static byte[] intToBytes(int x) {
        byte[] byteArray = new byte[4];
        byteArray[0] = (byte) (x >>> 24);
        byteArray[1] = (byte) (x >>> 16);
        byteArray[2] = (byte) (x >>> 8);
        byteArray[3] = (byte) (x);
        return byteArray;
    }
    public Packet() {

        MessageDigest _digest = null;
        try {
            // Each packet gets its own digest instance, because MessageDigest keeps state between
            // update calls.
            _digest = MessageDigest.getInstance("SHA-256");
        } catch (Exception e) {
            // SHA-256 unavailable; digest stays null
        }
        digest = _digest;
        instanceCount++;
        buffer = Unpooled.buffer();
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setPool(PacketPipeline pool) {
        this.pool = pool;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public void setRemoteAddress(InetSocketAddress remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void writeByte(int value) {
        buffer.writeByte(value);
    }

    public void writeBytes(byte[] bytes) {
        // The length goes first so readBytes knows how many bytes to take; an empty array writes
        // only the length 0.
        buffer.writeInt(bytes.length);
        buffer.writeBytes(bytes);
    }

    public void writeFloat(float value) {
        buffer.writeFloat(value);
    }

    public void writeInt(int value) {
        buffer.writeInt(value);
    }

    public void writeLong(long value) {
        buffer.writeLong(value);
    }

    public void writeString(String value) {
        // UTF-8 bytes, so the prefix counts bytes, not characters: "é" writes length 2.
        writeBytes(value.getBytes(charset));
    }

    public void send(Channel channel, boolean isFinalPacket) {
        byte[] data = null;
        if (getBuffer().readableBytes() > 0) {
            data = ByteBufUtil.getBytes(getBuffer());
        } else {
            data = new byte[0];
        }

        if (cipher != null) {
            try {
                data = cipher.encrypt(data);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        int fullPacketSize = data.length;
        // Hashed from the buffer, not from data, so the hash covers the payload before encryption.
        byte[] hashBytes = computeHash(this, digest);

        // header: 32-byte hash (if any) plus message id, error code and sequence
        if (hashBytes != null) {
            // With a hash, a 10-byte payload after encryption gives 10 + 44 = 54; the leading
            // length int is not counted.
            fullPacketSize += 44;
        } else {
            fullPacketSize += 12;
        }

        ByteBuf buffer = Unpooled.buffer();
        buffer.writeInt(fullPacketSize);
        if (hashBytes != null) {
            buffer.writeBytes(hashBytes);
        }

        buffer.writeInt(messageId);
        buffer.writeInt(getErrorCode());
        buffer.writeInt(getSequence());
        buffer.writeBytes(data);

        // The finally releases the frame buffer and the packet even if fragmenting throws.
        if (remoteAddress != null) {
            try {
                DatagramAssembler.sendFragments(this, channel, buffer);
            } finally {
                buffer.release();
                release();
            }
        } else {
            // Netty takes over the frame buffer on write; flushing only on the final packet lets
            // several packets go out in one flush.
            channel.write(buffer);
            if (isFinalPacket) {
                channel.flush();
            }
            release();
        }
    }

    public ByteBuf getBuffer() {
        return buffer;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getMessageId() {
        return messageId;
    }

    public InetSocketAddress getRemoteAddress() {
        return remoteAddress;
    }

    public int getSequence() {
        return sequence;
    }

    public byte[] getData() {
        return data;
    }

    public boolean hasError() {
        return getErrorCode() != 0;
    }

    public boolean isCompressed() {
        return buffer.isReadable(4);
    }

    public boolean hasFlag(int flag) {
        return buffer.isReadable(flag);
    }

    public boolean isEncrypted() {
        return buffer.isReadable(4);
    }

    public boolean isUrgent() {
        return buffer.isReadable(8);
    }

    public boolean isOk() {
        return getErrorCode() == 0;
    }

    public boolean isReadable() {
        return buffer.isReadable();
    }

    public boolean isPending() {
        return pending;
    }

    public byte readByte() {
        return buffer.readByte();
    }

    public boolean readBoolean() {
        return buffer.readBoolean();
    }

    public byte[] readBytes() {
        // Mirrors writeBytes; a negative length, or one larger than what remains, throws before
        // any payload byte is read.
        int len = buffer.readInt();
        if (len < 0 || len > buffer.readableBytes()) {
            throw new IndexOutOfBoundsException("length " + len + " exceeds readable bytes " + buffer.readableBytes());
        }
        byte[] arr = new byte[len];
        buffer.readBytes(arr, 0, len);
        return arr;
    }

    @Override
    public void reset() {
        data = null;
        messageId = 0;
        errorCode = 0;
        sequence = 0;
        remoteAddress = null;
        buffer.clear();
        // A reset packet is marked pending, while cipher, pool and digest are kept for its next
        // use.
        pending = true;
        flags = 0;
    }

    public float readFloat() {
        return buffer.readFloat();
    }

    public int readInt() {
        return buffer.readInt();
    }

    @Override
    public String toString() {
        return "Pack{" +
                "m" + messageId + "/" +
                "s" + sequence +
                '}';
    }

    public long readLong() {
        return buffer.readLong();
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }
    public void release() {
        try {
            // Errors from handing the packet back are reported rather than thrown, so send still
            // completes.
            pool.removeHandler(this);
        } catch (Exception e) {
            AnalyticsReporter.reportException(e);
        }
    }

    public void resetBuffer() {
        // Moves the reader back to its mark, which is the start unless marked, so the payload can
        // be read again.
        buffer.resetReaderIndex();
    }

    public void setCipher(PacketCipher cipher) {
        this.cipher = cipher;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
