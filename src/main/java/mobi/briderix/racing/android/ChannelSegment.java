/*
 * Packs a segment's counters into one atomic int. tryAcquire and releasePointer move it in steps
 * of 65536, and acquirePointer moves it by one. The segment counts as removed when the whole int
 * equals getMaxSlots() and it is not the tail. Subclasses supply the slot count and the
 * cancellation handling.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class ChannelSegment<S extends ChannelSegment<S>> extends LockFreeListNode<S> implements Tagged {
    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(ChannelSegment.class, "cleanedAndPointers");
    // upper 16 bits count pointers, lower bits count cleaned slots
    private volatile int cleanedAndPointers;
    public final long segmentId;

    @Override
    public boolean isRemoved() {
        // For 32 slots, removal means the int reads exactly 32, with nothing left in the high
        // half, and the segment is not the tail.
        return cleanedAndPointersUpdater.get(this) == getMaxSlots() && !isTail();
    }

    public final boolean releasePointer() {
        // Takes away one 65536 unit and returns true when that leaves the segment in the removed
        // state.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == getMaxSlots() && !isTail();
    }

    public final void acquirePointer() {
        // Only the increment that lands exactly on getMaxSlots() calls unlinkSelf(); the tail
        // check is not applied here.
        if (cleanedAndPointersUpdater.incrementAndGet(this) == getMaxSlots()) {
            unlinkSelf();
        }
    }

    /**
     * Refuses once the segment reads as removed, and otherwise adds one 65536 unit. The loop
     * retries if another thread changed the int between the read and the compare-and-set.
     */
    public final boolean tryAcquire() {
        int i;
        do {
            i = cleanedAndPointersUpdater.get(this);
            if (i == getMaxSlots() && !isTail()) {
                return false;
            }
        } while (!cleanedAndPointersUpdater.compareAndSet(this, i, i + 65536));
        return true;
    }

    public abstract int getMaxSlots();

    public abstract void onCancellation(int i, Throwable th, CoroutineContext coroutineContext);

    public ChannelSegment(long j, S s, int i) {
        super(s);
        this.segmentId = j;
        // The starting count goes into the high half, so 2 becomes 131072.
        this.cleanedAndPointers = i << 16;
    }
}
