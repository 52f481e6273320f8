/*
 * Segment of a linked semaphore queue that holds an atomic array of slots. The array is sized by
 * SemaphoreSupport.getSegmentSize, which getMaxSlots also returns, so both always agree. On
 * cancellation the slot at the given index gets the shared cancelled marker, and then
 * acquirePointer is called.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ChannelSegment<SemaphoreSegment> {
    public final AtomicReferenceArray<Object> slots;

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
        this.slots = new AtomicReferenceArray<>(SemaphoreSupport.getSegmentSize());
    }

    @Override
    public int getMaxSlots() {
        return SemaphoreSupport.getSegmentSize();
    }

    @Override
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        AngleBracketed angleBracketed = SemaphoreSupport.getCancelledMarker();
        getSlots().set(index, angleBracketed);
        acquirePointer();
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    public String toString() {
        return "SemaphoreSegment[id=" + this.segmentId + ", hashCode=" + hashCode() + ']';
    }
}
