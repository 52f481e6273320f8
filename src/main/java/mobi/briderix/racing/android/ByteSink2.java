/*
 * Abstract sink for writing a slice of a byte array, which may fail with IOException.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public abstract class ByteSink2 {
    public abstract void write(byte[] bArr, int i, int i2) throws IOException;
}
