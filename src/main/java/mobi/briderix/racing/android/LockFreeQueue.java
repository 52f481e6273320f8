/*
 * Builds a lock-free queue over a chain of LockFreeQueueCore segments, with _cur pointing at the
 * active one. offer, poll and close each work on the current core. When it signals it can no
 * longer serve the call, the thread tries to swing _cur to the core's successor by compare-and-set
 * and retries. A lost compare-and-set just means another thread already advanced, so the loop
 * rereads _cur.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    private volatile /* with atomic update */ Object _cur;

    public static final AtomicReferenceFieldUpdater curUpdater =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    public LockFreeQueue(boolean singleConsumer) {
        // The first core has capacity 8 and carries the single-consumer flag.
        this._cur = new LockFreeQueueCore(8, singleConsumer);
    }

    public final boolean offer(E element) {
        while (true) { // lock-free loop on cur
            LockFreeQueueCore cur = (LockFreeQueueCore) curUpdater.get(this);
            int result = cur.addLast(element);
            if (result == 0) return true;
            // Result 0 means added and 2 means rejected. Result 1 means this core cannot take it,
            // so the queue advances to the next core and retries.
            if (result == 1) {
                curUpdater.compareAndSet(this, cur, cur.next());
            }
            if (result == 2) return false;
        }
    }

    public final E poll() {
        while (true) { // lock-free loop on cur
            LockFreeQueueCore cur = (LockFreeQueueCore) curUpdater.get(this);
            Object result = cur.removeFirstOrNull();
            // Any result other than the frozen marker, null included, is returned as is.
            if (result != LockFreeQueueCore.REMOVE_FROZEN) return (E) result;
            curUpdater.compareAndSet(this, cur, cur.next());
        }
    }

    public final int size() {
        // This reads only the current core's size.
        return ((LockFreeQueueCore) curUpdater.get(this)).getSize();
    }

    public final void close() {
        while (true) { // lock-free loop on cur
            LockFreeQueueCore cur = (LockFreeQueueCore) curUpdater.get(this);
            // Closing retries on successive cores until one reports that it closed.
            if (cur.close()) return;
            curUpdater.compareAndSet(this, cur, cur.next());
        }
    }
}
