/*
 * Holds one network message: method, error and sequence ints, an optional SHA-256 and a payload
 * ByteBuf, with typed big-endian reads and writes on the payload. Packs are obtained and recycled
 * through a PackProvider, which also sets the back-reference that release uses. writeToChannel
 * frames a pack as length, hash, method, error, sequence and payload, the layout
 * PackProvider.packFromBuf reads back. The hash mixes in the static HASH_KEY shared by every pack
 * in the process, so both ends need the same key for hashes to match.
 */
package mobi.briderix.common.net;

import com.badlogic.gdx.utils.Pool;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.util.internal.StringUtil;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class Pack implements Pool.Poolable {
    /**
     * Bytes in a SHA-256 digest.
     */
    static final int SHA_SIZE = 32;
    
    /**
     * Frames whose hashed form would reach 65536 bytes are sent without a hash.
     */
    static final int MAX_PACK_HASH_SIZE = 64 * 1024;
    
    /**
     * Readable bytes of the received frame after its length prefix; 0 for packs built locally.
     */
    private int initialSize = 0;

    private byte[] sha = null;

    private int method = 0;

    private int error = 0;

    private int sequence = 0;

    /**
     * Set by reset when a pool takes the pack back, and cleared by the provider when it hands the
     * pack out.
     */
    private boolean released = false;
    
    /**
     * Process-wide key mixed into every hash; set with updateKey.
     */
    private static int HASH_KEY;
    
    private PackProvider packProvider = null;

    private ByteBuf data;
    
    /**
     * Digest reused for this pack's outgoing hashes; null if SHA-256 is unavailable.
     */
    private MessageDigest digest;

    private static final Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Counts Pack constructions across all instances.
     */
    private static int counter = 0;

    /**
     * Package-private, so packs come from a PackProvider or the deprecated factories. Each pack
     * starts with its own empty unpooled payload buffer, which reset later clears but does not
     * replace.
     */
    Pack() {
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (Exception e) {
            digest = null;
        }
        counter++;
        data = Unpooled.buffer();
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public ByteBuf getData() {
        return data;
    }

    public void setData(ByteBuf data) {
        this.data = data;
    }

    public byte[] getSha() {
        return sha;
    }
    
    void setSha(byte[] sha) {
        this.sha = sha;
    }
    
    public void setPackProvider(PackProvider packProvider) {
        this.packProvider = packProvider;
    }
    
    void setInitialSize(int initialSize) {
        this.initialSize = initialSize;
    }
    
    public int getInitialSize() {
    	return this.initialSize;
    }

    /**
     * Frames and writes this pack, then hands it back to its provider, so the pack must not be
     * used after the call. The length counts everything after the length field: a 10-byte payload
     * gives 12 + 10 + 32 = 54, and 58 bytes go on the wire.
     */
    public void writeToChannel(Channel ch, boolean flush) {
        ByteBuf headerBuffer = PooledByteBufAllocator.DEFAULT.buffer();
        int length = 3 * Integer.BYTES + getData().readableBytes();

        // Generate pack hash (32 bytes)
        byte[] sha = generateHash(this, digest);
        // A null hash, returned for payloads of 65492 bytes or more, means neither its 32 bytes
        // nor their share of the length are sent.
        if (sha != null) {
            length += SHA_SIZE;
        }
        headerBuffer.writeInt(length);
        if (sha != null) {
        	headerBuffer.writeBytes(sha);
        }
        // The hash was taken before the payload copy below, because that copy moves the payload's
        // reader index to its end.
        headerBuffer.writeInt(getMethod());
        headerBuffer.writeInt(getError());
        headerBuffer.writeInt(getSequence());
        // content, e.g. data
        headerBuffer.writeBytes(getData());
        // flush contents
        ch.write(headerBuffer);
        // Netty owns headerBuffer once it is written; with flush false, callers can batch several
        // packs before one flush.
        if (flush) {
            ch.flush();
        }
        // release current object
        release();
    }

    /**
     * Raises the payload's reference count by one; packRelease then only drops that reference
     * instead of recycling the pack.
     */
    public void retain() {
        data.retain();
    }
    
    public boolean isReleased() {
        return released;
    }

    void setReleased(boolean released) {
        this.released = released;
    }
    
    /**
     * Moves the payload reader back to its mark, index 0 unless the buffer was marked, so the
     * payload can be read again.
     */
    public void resetForRead() {
        data.resetReaderIndex();
    }
    
    /**
     * Runs when a pool takes the pack back: clears the header fields, hash and payload indices,
     * keeps the buffer itself, and marks the pack released.
     */
    @Override
    public void reset() {
        sha = null;
        method = 0;
        error = 0;
        sequence = 0;
        data.clear();
        released = true;
        initialSize = 0;
    }
    
    /**
     * Routes the pack to its provider's packRelease; any exception there is printed, not thrown.
     */
    public void release() {
        try {
            packProvider.packRelease(this);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Error code 0 means success; any other value is an error.
     */
    public boolean isOk() {
        return getError() == 0;
    }
    
    public boolean isError() {
        return getError() != 0;
    }

    /**
     * Big-endian bytes of i: 258 gives {0, 0, 1, 2}.
     */
    private static byte[] intToByteArray(int i) {
        byte[] result = new byte[4];

        result[0] = (byte) (i >>> 24);
        result[1] = (byte) (i >>> 16);
        result[2] = (byte) (i >>> 8);
        result[3] = (byte) (i);

        return result;
    }
    
    /**
     * SHA-256 over method, sequence, HASH_KEY and the readable payload, in that order; the error
     * field is not covered. Returns null once payload + 44 reaches 65536, that is from 65492
     * payload bytes on. ByteBufUtil.getBytes copies without moving the reader index, so the
     * payload stays readable.
     */
    public static byte[] generateHash(Pack pack, MessageDigest digest) {
        if (pack.getData().readableBytes() + 3 * Integer.BYTES + SHA_SIZE < MAX_PACK_HASH_SIZE) {
            // The digest may hold state left from an earlier use.
            digest.reset();
            digest.update(intToByteArray(pack.getMethod()));
            digest.update(intToByteArray(pack.getSequence()));
            digest.update(intToByteArray(HASH_KEY));
            return pack.getData().readableBytes() > 0 
                ? digest.digest(ByteBufUtil.getBytes(pack.getData())) 
                : digest.digest(); 
        }
        else {
            return null;
        }
    }
    
    /**
     * Affects every later hash in the process, including the check in PackProvider.packFromBuf.
     */
    public static void updateKey(int key) {
        HASH_KEY = key;
    }

    /**
     * A header line with the byte count, followed by Netty's hex dump; the capacity is only a
     * sizing estimate.
     */
    private String formatByteBuf(final String header, final ByteBuf buf) {
        int bufSize = buf.readableBytes();

        if (bufSize == 0) {
            return new StringBuilder(header.length() + 4).append(header).append(": 0B").toString();
        }
        int rows = bufSize / 16 + (bufSize % 15 == 0 ? 0 : 1) + 4;
        int initialCapacity = header.length() + 2 + 10 + 1 + 2 + rows * 80;

        StringBuilder result = new StringBuilder(initialCapacity);
        result.append(header).append(": ").append(bufSize).append('B').append(StringUtil.NEWLINE);
        ByteBufUtil.appendPrettyHexDump(result, buf);
        return result.toString();
    }

    // get data
    public int readInt() {
        return data.readInt();
    }

    public boolean isHasInt() {
        return data.isReadable(Integer.BYTES);
    }
    
    public float readFloat() {
        return data.readFloat();
    }

    boolean isHasFloat() {
        return data.isReadable(Integer.BYTES);
    }
    
    public long readLong() {
        return data.readLong();
    }
    
    public boolean isHasLong() {
        return data.isReadable(Long.BYTES);
    }
    
    /**
     * Reads an int length prefix, then that many bytes, as writeBytes writes them; a negative or
     * oversized length throws after the prefix has already been consumed.
     */
    public byte[] readBytes() {
        int size = data.readInt();
        if (size < 0 || size > data.readableBytes()) {
            throw new IndexOutOfBoundsException("Pack: readBytes: invalid size " + size);
        }
        byte[] bytes = new byte[size];
        data.readBytes(bytes, 0, size);
        return bytes;
    }

    /**
     * Only checks that a length prefix is present, not that the bytes it announces are.
     */
    public boolean isHasBytes() {
        return data.isReadable(Integer.BYTES);
    }
    
    public String readString() {
        return new String(readBytes(), Charset.forName("UTF-8"));
    } 
    
    public boolean isReadable() {
        return data.isReadable();
    }

    // write data
    public void writeInt(int v) {
        data.writeInt(v);
    }

    public void writeFloat(float v) {
        data.writeFloat(v);
    }
    
    public void writeLong(long v) {
        data.writeLong(v);
    }

    /**
     * Length-prefixed so that readBytes knows how many bytes follow.
     */
    public void writeBytes(byte[] b) {
        data.writeInt(b.length);
        data.writeBytes(b);
    }

    /**
     * The third argument serves as a byte count for both the prefix and the copy: writeBytes(b, 2,
     * 3) writes prefix 3, then b[2], b[3] and b[4].
     */
    public void writeBytes(byte[] b, int begin, int end) {
        data.writeInt(end);
        data.writeBytes(b, begin, end);
    }

    /**
     * UTF-8 bytes with a length prefix; readString reads them back.
     */
    public void writeString(String v) {
        writeBytes(v.getBytes(CHARSET));
    }

    /**
     * Builds a pack outside any provider, so packProvider stays null and the released flag false;
     * the payload is replaced with a fresh buffer.
     */
    @Deprecated
    static Pack newInstance(int method, int error, int sequence) {
        Pack pack = new Pack();
        pack.setMethod(method);
        pack.setError(error);
        pack.setSequence(sequence);
        pack.setData(Unpooled.buffer());
        return pack;
    }

    /**
     * Copies data into a new payload, then releases the caller's buffer, so the caller gives up
     * its reference; no provider is set.
     */
    @Deprecated
    public static Pack newInstance(int method, int error, int sequence, ByteBuf data) {
        Pack pack = new Pack();
        pack.setMethod(method);
        pack.setError(error);
        pack.setSequence(sequence);
        pack.setData(Unpooled.copiedBuffer(data));
        data.release();
        return pack;
    }

    /**
     * Dumps the header fields and a hex dump to stdout; if the payload can no longer be read, for
     * example after its reference count reached zero, a fallback line is printed instead.
     */
    public void print() {
        System.out.println("----->");
        System.out.println("Method: " + getMethod());
        System.out.println("Error: " + getError());
        System.out.println("Sequence: " + getSequence());
        
        try {
            System.out.println(formatByteBuf("Data",getData()));
            
        } catch (Exception e) {
            System.out.println("Data was reseted");
        }

    }

}
