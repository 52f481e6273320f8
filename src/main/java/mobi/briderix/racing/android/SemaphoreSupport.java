package mobi.briderix.racing.android;

/**
 * Constants shared by the semaphore's segments: the slot count of one segment and the marker of
 * a cancelled slot.
 */
public final class SemaphoreSupport {
    /**
     * Slots per segment; the kotlinx.coroutines.semaphore.segmentSize system property may change it.
     */
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

    public static final AngleBracketed CANCELLED = new AngleBracketed("CANCELLED");

    public static final int getSegmentSize() {
        return SEGMENT_SIZE;
    }

    public static final AngleBracketed getCancelledMarker() {
        return CANCELLED;
    }
}
