package mobi.briderix.racing.android;

import java.io.IOException;

/**
 * Unpacks the stored bytes of a database proto; buffer is scratch space for the reads.
 */
public interface ProtoDecoder {
    byte[] decompress(byte[] packed, byte[] buffer) throws IOException;
}
