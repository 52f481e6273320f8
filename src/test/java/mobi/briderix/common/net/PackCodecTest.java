/*
 * Round-trips packs through the netty Encoder and Decoder in embedded channels. The encoder's
 * output frame is fed to the decoder, and a hand-written IDecoderProcessor records what each
 * decoded pack holds. The tests cover a frame split in two with mixed payload types, the size at
 * which the SHA-256 hash is left out, and the decoder's internal buffer when every read ends
 * mid-frame.
 */
package mobi.briderix.common.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.embedded.EmbeddedChannel;

import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PackCodecTest {

    @Test
    public void packWrittenByEncoderIsReadBackByDecoder() throws Exception {
        PackProvider provider = new UnpooledPackProvider();
        Pack pack = provider.packFromMethodId(42);
        pack.setSequence(7);
        pack.writeInt(1234);
        pack.writeString("Привет, race");
        pack.writeLong(Long.MAX_VALUE);
        // The expected hash is taken from the same pack before it is encoded, so the hash the
        // decoder reports can be compared byte for byte.
        byte[] expectedSha = Pack.generateHash(pack, MessageDigest.getInstance("SHA-256"));

        EmbeddedChannel out = new EmbeddedChannel(new Encoder());
        assertTrue(out.writeOutbound(pack));
        // The frame is copied into a plain array and released, since the test owns the buffer it
        // read from the channel and replays the bytes in pieces.
        ByteBuf frame = out.readOutbound();
        byte[] bytes = new byte[frame.readableBytes()];
        frame.readBytes(bytes);
        frame.release();

        final List<Object[]> received = new ArrayList<>();
        IDecoderProcessor processor = new IDecoderProcessor() {
            public void setPackProvider(PackProvider packProvider) {}
            public void process(Pack p, Channel ch) {
                // Header fields first, then the payload in the order it was written (int, string,
                // long), then whether any bytes remain.
                received.add(new Object[] {p.getMethod(), p.getSequence(), p.getError(), p.getSha(),
                        p.readInt(), p.readString(), p.readLong(), p.isReadable()});
            }
            public void registerChannel(Channel channel) {}
            public void release() {}
        };
        EmbeddedChannel in = new EmbeddedChannel(new Decoder(processor, provider));
        // The frame arrives in two pieces: nothing is decoded until it is whole.
        int half = bytes.length / 2;
        in.writeInbound(Unpooled.wrappedBuffer(bytes, 0, half));
        assertEquals(0, received.size());
        in.writeInbound(Unpooled.wrappedBuffer(bytes, half, bytes.length - half));

        assertEquals(1, received.size());
        Object[] r = received.get(0);
        assertEquals(42, r[0]);
        assertEquals(7, r[1]);
        // No error was set on the pack, so the decoded error is 0.
        assertEquals(0, r[2]);
        assertArrayEquals(expectedSha, (byte[]) r[3]);
        assertEquals(1234, r[4]);
        assertEquals("Привет, race", r[5]);
        assertEquals(Long.MAX_VALUE, r[6]);
        // False because the three reads consumed the whole payload, leaving no trailing bytes.
        assertEquals(false, r[7]);
    }

    @Test
    public void packsThatEndJustUnder64KbAreReadBackAsWritten() throws Exception {
        PackProvider provider = new UnpooledPackProvider();
        final List<Object[]> received = new ArrayList<>();
        IDecoderProcessor processor = new IDecoderProcessor() {
            public void setPackProvider(PackProvider packProvider) {}
            public void process(Pack p, Channel ch) {
                // Records only whether a hash came through, not its bytes, together with the
                // payload length.
                received.add(new Object[] {p.getMethod(), p.getSequence(), p.getSha() != null, p.getData().readableBytes()});
            }
            public void registerChannel(Channel channel) {}
            public void release() {}
        };
        EmbeddedChannel out = new EmbeddedChannel(new Encoder());
        EmbeddedChannel in = new EmbeddedChannel(new Decoder(processor, provider));
        // With its 12 bytes of header and 32 of hash the first comes to 65535 bytes and keeps the hash;
        // the second would come to 64 kb and goes without, 65504 bytes.
        for (int size = 65491; size <= 65492; size++) {
            Pack pack = provider.packFromMethodId(42);
            pack.setSequence(7);
            pack.getData().writeZero(size);
            assertTrue(out.writeOutbound(pack));
            // Each encoded frame goes to the decoder whole, so each pass of the loop yields one
            // processed pack.
            in.writeInbound(out.<ByteBuf>readOutbound());
        }

        assertEquals(2, received.size());
        assertArrayEquals(new Object[] {42, 7, true, 65491}, received.get(0));
        // Both payloads come back at their full written length whether or not the hash was kept.
        assertArrayEquals(new Object[] {42, 7, false, 65492}, received.get(1));
    }

    @Test
    public void readBytesAreDiscardedWhenEachReadEndsMidFrame() throws Exception {
        PackProvider provider = new UnpooledPackProvider();
        Pack pack = provider.packFromMethodId(42);
        pack.writeString("Привет, race");
        EmbeddedChannel out = new EmbeddedChannel(new Encoder());
        assertTrue(out.writeOutbound(pack));
        ByteBuf frame = out.readOutbound();
        byte[] bytes = new byte[frame.readableBytes()];
        frame.readBytes(bytes);
        frame.release();

        final int[] received = {0};
        IDecoderProcessor processor = new IDecoderProcessor() {
            public void setPackProvider(PackProvider packProvider) {}
            public void process(Pack p, Channel ch) {
                received[0]++;
            }
            public void registerChannel(Channel channel) {}
            public void release() {}
        };
        // The decoder is kept in a local so its private buffer can be read by reflection after the
        // writes.
        Decoder decoder = new Decoder(processor, provider);
        EmbeddedChannel in = new EmbeddedChannel(decoder);
        // Half a frame first, then whole frames: every read ends in the middle of a frame.
        int half = bytes.length / 2;
        in.writeInbound(Unpooled.wrappedBuffer(bytes, 0, half));
        for (int i = 0; i < 100; i++) {
            // Each write holds the tail of one frame and the head of the next, so one pack
            // completes per write and half a frame is always left over.
            in.writeInbound(Unpooled.wrappedBuffer(Unpooled.wrappedBuffer(bytes, half, bytes.length - half),
                    Unpooled.wrappedBuffer(bytes, 0, half)));
        }

        // One pack per loop write; the first half-frame write alone completes none.
        assertEquals(100, received[0]);
        // Reflection reads the private field named buffer, so renaming that field in Decoder
        // breaks this test.
        Field field = Decoder.class.getDeclaredField("buffer");
        field.setAccessible(true);
        ByteBuf buffer = (ByteBuf) field.get(decoder);
        // Only the unread half frame is kept.
        assertEquals(half, buffer.writerIndex());
    }
}
