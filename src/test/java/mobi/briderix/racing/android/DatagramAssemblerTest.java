package mobi.briderix.racing.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import org.junit.Test;

/**
 * Feeds hand-built fragments to a DatagramAssembler and checks it completes only once indices 0
 * and 1 have both arrived.
 */
public class DatagramAssemblerTest {

    private static ByteBuf fragment(int index) {
        ByteBuf buf = Unpooled.buffer();
        // The fragment layout as this test writes it: an int index followed by a single byte.
        buf.writeInt(index);
        buf.writeByte(index);
        return buf;
    }

    @Test
    public void datagramCompletesOnlyWhenEveryIndexHasArrived() {
        // UdpDecoder decodes a datagram once isComplete; a repeated or stray fragment must not count.
        DatagramAssembler assembler = new DatagramAssembler(7, 2, null);
        assembler.addFragment(fragment(1));
        assembler.addFragment(fragment(1));
        // Index 5 lies outside 0 and 1 and the second 1 is a repeat; with these, only index 1
        // counts so far.
        assembler.addFragment(fragment(5));
        assertFalse(assembler.isComplete());
        assembler.addFragment(fragment(0));
        assertTrue(assembler.isComplete());
    }

    @Test(expected = Exception.class)
    public void incompleteDatagramIsNotAssembled() throws Exception {
        DatagramAssembler assembler = new DatagramAssembler(7, 2, null);
        assembler.addFragment(fragment(0));
        // Only index 0 is present, so assemble must throw; any Exception subtype satisfies the
        // test.
        assembler.assemble(null);
    }
}
