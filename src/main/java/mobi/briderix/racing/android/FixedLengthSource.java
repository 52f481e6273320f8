package mobi.briderix.racing.android;

import java.io.IOException;

/**
 * A source that expects exactly {@code expectedLength} bytes and throws if it
 * gets fewer or more. With {@code enforceLength} set, reads are limited to the
 * expected length.
 */
public final class FixedLengthSource extends DelegatingSource {
    
    /**
     * Reads end with an IOException unless exactly this many bytes arrive.
     */
    public final long expectedLength;
    
    public final boolean enforceLength;
    
    /**
     * Running total of bytes read. It stays above expectedLength once an overshoot has been seen.
     */
    public long bytesRead;
    
    public FixedLengthSource(ReadableSource delegate, long expectedLength,
            boolean enforceLength) {
        super(delegate);
        this.expectedLength = expectedLength;
        this.enforceLength = enforceLength;
    }
    
    @Override
    public long read(final IoBuffer sink, final long requestedCount) throws IOException {
        long remainingToRead;
        long maxRead = requestedCount;
        // Once past the limit, further reads ask the delegate for zero bytes.
        if (bytesRead > expectedLength) {
            maxRead = 0;
        } else if (enforceLength) {
            remainingToRead = expectedLength - bytesRead;
            if (remainingToRead == 0) {
                // We exhausted the source (all bytes were already read).
                return -1;
            }
            // Example: expected 10, 7 already read, 8 requested: at most 3 are read.
            maxRead = Math.min(requestedCount, remainingToRead);
        }
        
        long actualRead = super.read(sink, maxRead);
        
        if (actualRead != -1) {
            bytesRead += actualRead;
        }
        
        // Fails when the source ends early or delivers more bytes than expected.
        if ((bytesRead < expectedLength && actualRead == -1)
                || bytesRead > expectedLength) {
            if (actualRead > 0 && bytesRead > expectedLength) {
                // The number of bytes in the sink has already been updated,
                // and we need to remove the bytes read after the expected
                // expectedLength.
                final long removedBytesCount = bytesRead - expectedLength;
                // Example: expected 10, bytesRead 12, sink size 50: the sink is cut to 48 bytes.
                truncate(sink, sink.size() - removedBytesCount);
            }
            
            throw new IOException(
                    "expected " + expectedLength + " bytes but got " + bytesRead);
        }
        
        return actualRead;
    }
    
    /**
     * size is the number of leading bytes to keep, not the number to remove.
     */
    public final void truncate(IoBuffer buffer, long size) throws IOException {
        // The buffer can't be cut in place: read all bytes out of it, and
        // write back only the part that should be kept.
        final IoBuffer tmp = new IoBuffer();
        tmp.writeAll(buffer);
        tmp.moveTo(buffer, size);
        tmp.clear();
    }
}
