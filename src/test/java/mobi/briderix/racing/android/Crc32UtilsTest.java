package mobi.briderix.racing.android;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Crc32UtilsTest {

    @Test
    public void streamAndByteChecksumsAgreeOnTheStandardCheckValue() throws Exception {
        // The content patcher hashes streams, the database cache hashes arrays: both must give
        // the CRC-32 check value for "123456789".
        byte[] data = "123456789".getBytes(StandardCharsets.US_ASCII);
        assertEquals(0xCBF43926L, Crc32Utils.checksumBytes(data));
        assertEquals(0xCBF43926L, Crc32Utils.checksumStream(new ByteArrayInputStream(data)));
    }
}
