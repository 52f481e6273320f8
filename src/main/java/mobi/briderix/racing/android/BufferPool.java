/*
 * Hands out heap ByteBuffers grouped by capacity rounded up to a multiple of 512, keeping one
 * ObjectPool per rounded size in a shared map. acquire rounds the request, finds or creates the
 * pool for that size in getPool, and obtains a buffer from it. release looks the pool up by the
 * backing array's length, so it only accepts buffers whose array length equals a size getPool
 * created a pool for. Pools are created lazily under poolLock, each given ByteBuffer::clear as its
 * second argument.
 */
package mobi.briderix.racing.android;

import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public class BufferPool {

    public static final BufferPool instance = new BufferPool();

    public final ReentrantLock poolLock = new ReentrantLock();
    public final ConcurrentHashMap<Integer, ObjectPool<ByteBuffer>> buffers = new ConcurrentHashMap<>();

    public static ByteBuffer allocateBuffer(int capacity) {
        return ByteBuffer.allocate(capacity);
    }

    public static BufferPool getInstance() {
        return instance;
    }

    /**
     * Rounds size up to the next multiple of align, e.g. alignTo(700, 512) = (700 + 511) / 512 *
     * 512 = 1024, while 1024 stays 1024. Zero maps to align itself, and a negative size or
     * non-positive align throws.
     */
    public static int alignTo(int size, int align) {
        if (size < 0 || align <= 0) {
            throw new IllegalArgumentException("args cannot be negative: " + size + ", " + align);
        }
        if (size == 0) return align;
        return (size + align - 1) / align * align;
    }

    public static int alignToSector(int size) {
        return alignTo(size, 512);
    }

    public void release(ByteBuffer buffer) {
        // The pool is chosen by the backing array's length, not by the buffer's limit or position;
        // a length with no pool throws.
        ObjectPool<ByteBuffer> objectPool = buffers.get(buffer.array().length);
        if (objectPool == null) {
            throw new RuntimeException("Attempt to free the alien buffer! size: " + buffer.array().length);
        }

        objectPool.release(buffer);
    }

    public final ObjectPool<ByteBuffer> getPool(int size) {
        int alignedSize = alignToSector(size);
        // The unlocked get is the fast path; the second get under poolLock stops two threads that
        // both saw null from each creating and storing a separate pool for one size.
        ObjectPool<ByteBuffer> pool = this.buffers.get(alignedSize);
        if (pool == null) {
            poolLock.lock();
            try {
                pool = this.buffers.get(alignedSize);
                if (pool == null) {
                    pool = new ObjectPool<ByteBuffer>(new ValueSupplier(alignedSize), ByteBuffer::clear);
                    buffers.put(alignedSize, pool);
                }
            } finally {
                poolLock.unlock();
            }
        }
        return pool;
    }

    public ByteBuffer acquire(int size) {
        return getPool(size).obtain();
    }

    public static class Range {
        public final int offset;
        public final int length;

        public Range(int offset, int length) {
            this.offset = offset;
            this.length = length;
        }

        public int getOffset() {
            return offset;
        }

        public int getLength() {
            return length;
        }
    }
}
