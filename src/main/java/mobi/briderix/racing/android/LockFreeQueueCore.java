package mobi.briderix.racing.android;

/**
 * One segment of a LockFreeQueue: a ring of fixed capacity. A full segment freezes; after that it
 * takes and gives nothing, and next() hands over a segment of twice the capacity holding the
 * elements still queued. A closed segment refuses new elements.
 */
public final class LockFreeQueueCore {
    /** addLast: the element was added. */
    public static final int ADD_SUCCESS = 0;
    /** addLast: the segment is frozen; move on to next(). */
    public static final int ADD_FROZEN = 1;
    /** addLast: the queue is closed. */
    public static final int ADD_CLOSED = 2;

    /** removeFirstOrNull: the segment is frozen; move on to next(). */
    public static final Object REMOVE_FROZEN = new Object();

    public final int capacity;
    public final boolean singleConsumer;
    public final Object[] items;
    public int head;
    public int size;
    public boolean frozen;
    public boolean closed;
    public LockFreeQueueCore nextCore;

    public LockFreeQueueCore(int capacity, boolean singleConsumer) {
        this.capacity = capacity;
        this.singleConsumer = singleConsumer;
        this.items = new Object[capacity];
    }

    public synchronized int addLast(Object element) {
        if (this.closed) {
            return ADD_CLOSED;
        }
        if (this.frozen) {
            return ADD_FROZEN;
        }
        if (this.size == this.capacity) {
            // Full: freeze, so the queue moves everything to a larger segment.
            this.frozen = true;
            return ADD_FROZEN;
        }
        this.items[(this.head + this.size) % this.capacity] = element;
        this.size++;
        return ADD_SUCCESS;
    }

    /**
     * The oldest element, null when the segment is empty, or REMOVE_FROZEN once it is frozen.
     */
    public synchronized Object removeFirstOrNull() {
        if (this.frozen) {
            return REMOVE_FROZEN;
        }
        if (this.size == 0) {
            return null;
        }
        Object element = this.items[this.head];
        this.items[this.head] = null;
        this.head = (this.head + 1) % this.capacity;
        this.size--;
        return element;
    }

    /**
     * Freezes this segment and returns the one that follows it, made on the first call: twice the
     * capacity, the queued elements in order, and closed if this one was.
     */
    public synchronized LockFreeQueueCore next() {
        this.frozen = true;
        if (this.nextCore == null) {
            LockFreeQueueCore copy = new LockFreeQueueCore(this.capacity * 2, this.singleConsumer);
            for (int i = 0; i < this.size; i++) {
                copy.items[i] = this.items[(this.head + i) % this.capacity];
            }
            copy.size = this.size;
            copy.closed = this.closed;
            this.nextCore = copy;
        }
        return this.nextCore;
    }

    /**
     * Closes the segment; false when it is frozen, so the caller closes the next one instead.
     */
    public synchronized boolean close() {
        if (this.closed) {
            return true;
        }
        if (this.frozen) {
            return false;
        }
        this.closed = true;
        return true;
    }

    public synchronized int getSize() {
        return this.size;
    }
}
