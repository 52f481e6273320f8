/*
 * Pools unshared okio segments in shards chosen by the masked thread id. Each shard is an atomic
 * reference to a linked stack of segments. Taking it with getAndSet(EMPTY_SEGMENT) acts as a lock,
 * and a thread that finds the marker already there skips the pool instead of waiting.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;
import mobi.briderix.utils.DataSizeConst;

public final class SegmentRecycler {
    public static final int MAX_SIZE = 64 * DataSizeConst.KB;
    // Placed in a shard while a thread is using it.
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    public static final SegmentRecycler INSTANCE = new SegmentRecycler();
    /**
     * This is the highest power of two not above twice the processor count minus one: 4 processors
     * give 7 and so 4 shards. A power of two lets currentShard mask the thread id instead of
     * dividing.
     */
    public static final int SHARD_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
    public static final AtomicReference<Segment>[] shards;

    public final AtomicReference<Segment> currentShard() {
        Thread thread = Thread.currentThread();
        long threadId = thread.getId();
        int index = (int) (threadId & (long) (SHARD_COUNT - 1));
        return shards[index];
    }

    public static final Segment obtain() {
        AtomicReference localShard = INSTANCE.currentShard();
        Segment first = (Segment) localShard.getAndSet(EMPTY_SEGMENT);
        // Another thread holds the shard, so a fresh segment is returned and the marker is left
        // for that thread to replace.
        if (first == EMPTY_SEGMENT) {
            return new Segment();
        } else if (first == null) {
            // The pool is empty, so the lock is released by putting null back.
            localShard.set(null);
            return new Segment();
        } else {
            localShard.set(first.next);
            first.next = null;
            first.limit = 0;
            return first;
        }
    }

    public static final void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Shared segments are not pooled.
        if (segment.shared) {
            return;
        }
        AtomicReference localShard = INSTANCE.currentShard();
        Segment oldFirst = (Segment) localShard.getAndSet(EMPTY_SEGMENT);
        if (oldFirst != EMPTY_SEGMENT) {
            // The head's limit stores the pool's running byte total, so an empty pool counts 0 and
            // each push adds 8192; a pool of two segments has a head limit of 16384.
            int byteCount = oldFirst != null ? oldFirst.limit : 0;
            if (byteCount >= MAX_SIZE) {
                // At the cap the incoming segment is dropped and the shard is restored unchanged.
                localShard.set(oldFirst);
            } else {
                segment.next = oldFirst;
                segment.pos = 0;
                segment.limit = byteCount + 8192;
                localShard.set(segment);
            }
        }
    }

    static {
        AtomicReference[] references = new AtomicReference[SHARD_COUNT];
        for (int i = 0; i < SHARD_COUNT; i++) {
            references[i] = new AtomicReference<>();
        }
        shards = references;
    }
}
