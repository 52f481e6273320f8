/*
 * A node of a concurrent doubly linked list whose links change only through atomic field updaters.
 * The next link can be closed by swapping in SegmentUtils' closed marker, and a node with no
 * usable next counts as the tail. Subclasses report their removal through isRemoved. unlinkSelf
 * walks past removed neighbours and relinks the live ones, retrying until both ends are live.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeListNode<N extends LockFreeListNode<N>> {

    /**
     * Both updaters are typed as Object because the next field may hold either a node or the
     * closed marker.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater
            = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next");

    public static final AtomicReferenceFieldUpdater prevUpdater
            = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev");


    @SuppressWarnings("unused")
    private volatile Object _next;
    @SuppressWarnings("unused")
    private volatile Object _prev;

    public LockFreeListNode(N prev) {
        // A plain write in the constructor; the node is not visible to other threads until it is
        // published through initNext.
        this._prev = prev;
    }


    public static final Object rawNextOf(LockFreeListNode node) {
        return node.getRawNext();
    }


    /**
     * Clears the link to the previous node.
     */
    public final void clearPrev() {
        // lazySet gives an ordered write without a full fence.
        prevUpdater.lazySet(this, null);
    }

    /**
     * If prev is removed then returns its closest non-removed prev
     */
    public final N findLivePrev() {
        N prev = getPrev();

        LockFreeListNode node = prev;
        // Walks prev links straight through the updater. The result may be null when every earlier
        // node is removed.
        while (node != null && node.isRemoved()) {
            node = (LockFreeListNode) prevUpdater.get(node);
        }

        return (N) node;
    }

    public final N findLiveNext() {
        LockFreeListNode node = nextOrNull();
        // The node must have a next link, which unlinkSelf guarantees by returning early for a
        // tail.
        Checks2.checkNotNull(node);

        // stops at the last removed node when no further next exists
        while (node.isRemoved()) {
            LockFreeListNode next = node.nextOrNull();
            if (next == null) {
                break;
            }
            node = next;
        }

        return (N) node;
    }

    /**
     * @return the next element, or {@code null} if there is none or the next link is closed.
     */
    public final N nextOrNull() {
        Object rawNext = rawNextOf(this);
        Object acsMarker = SegmentUtils.getClosed();

        // Compared by identity, so only the exact closed marker object closes the link.
        if (rawNext == acsMarker) {
            return null;
        } else {
            return (N) rawNext;
        }
    }

    public final Object getRawNext() {
        return nextUpdater.get(this);
    }

    public final N getPrev() {
        return (N) prevUpdater.get(this);
    }

    public abstract boolean isRemoved();

    public final boolean isTail() {
        return nextOrNull() == null;
    }

    public final boolean tryMarkNext() {
        // Succeeds only while next is still null, so a link that is already set or closed is left
        // alone.
        return nextUpdater.compareAndSet(this, null, SegmentUtils.getClosed());
    }


    /**
     * Removes this node from the list, relinking its live neighbours.
     * Does nothing if this node has no next node.
     */
    public final void unlinkSelf() {

        // Tails are never unlinked.
        if (isTail()) return;

        while (true) {
            N realPrev = findLivePrev();
            N realNext = findLiveNext();

            // realNext.prev = realPrev
            AtomicReferenceFieldUpdater currentNextUpdater = prevUpdater;
            while (true) {
                Object oldVal = currentNextUpdater.get(realNext);
                Object newValue;
                // A null prev stays null and is not overwritten with realPrev.
                if (oldVal == null) {
                    newValue = null;
                } else {
                    newValue = realPrev;
                }
                // Retried until the compare-and-set succeeds, because other threads may change
                // realNext's prev in the meantime.
                if (currentNextUpdater.compareAndSet(realNext, oldVal, newValue)) {
                    break;
                }
            }

            // realPrev.next = realNext
            if(realPrev != null) {
                nextUpdater.set(realPrev, realNext);
            }

            // A neighbour that was removed meanwhile means the links were made around a dead node,
            // so the whole step is repeated. A removed tail is accepted as the end point.
            if(realNext.isRemoved() && !realNext.isTail()) {
                continue;
            }
            if(realPrev != null && realPrev.isRemoved()) {
                continue;
            }

            break;
        }
    }


    public final boolean initNext(N node) {
        // Succeeds only for the first writer while next is still null.
        return nextUpdater.compareAndSet(this, null, node);
    }
}
