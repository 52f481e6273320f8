/*
 * Stores the elements and states of one segment of a segmented channel, and settles a cell's
 * outcome when a waiting sender or receiver is cancelled. Cells are interleaved in one atomic
 * array, with the element at an even slot and its state in the next odd slot. State changes use
 * compare-and-set so that racing threads agree on a single result. A cancellation clears the cell,
 * reports cleaned sender slots to the channel and releases a segment pointer. For a receiver it
 * also hands the lost element to the channel's undelivered-element handler.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Channel segment that keeps an element and a state for each cell.
 */
public final class ChannelSegment2<E> extends ConcurrentSegment<ChannelSegment2<E>> {

    public final SegmentedChannel<E> channel;

    /**
     * Element and state pairs.
     */
    public final AtomicReferenceArray cells;

    //region C-tor

    public ChannelSegment2(long id, ChannelSegment2<E> prev, SegmentedChannel<E> channel,
                           int pointers) {
        super(id, prev, pointers);
        this.channel = channel;
        // The size is doubled because each cell takes two slots: for cell 3, the element lives at
        // slot 6 and the state at slot 7.
        cells = new AtomicReferenceArray(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    //endregion C-tor

    public final void setState(int index, Object state) {
        cells.set(index * 2 + 1, state);
    }

    public final void storeElement(int index, E element) {
        setElement(index, element);
    }

    public final boolean compareAndSetState(int index, Object expected, Object state) {
        return cells.compareAndSet(index * 2 + 1, expected, state);
    }

    public final void clearElement(int index) {
        setElement(index, null);
    }

    public final Object getAndSetState(int index, Object state) {
        return cells.getAndSet(index * 2 + 1, state);
    }

    public final void setElement(int index, Object value) {
        // Uses lazySet, an ordered store that is cheaper than a volatile write, while the state
        // slots use full atomic operations.
        cells.lazySet(index * 2, value);
    }

    public final SegmentedChannel<E> getChannel() {
        SegmentedChannel<E> channel = this.channel;
        Checks2.checkNotNull(channel);
        return channel;
    }

    public final E getElement(int index) {
        return (E) cells.get(index * 2);
    }

    public final Object getState(int index) {
        return cells.get(index * 2 + 1);
    }

    @Override
    public int getMaxSlots() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public void onCancellation(int index, Throwable cause, ExecutionContext context) {
        // Indices at or above the segment size mark a receiver cancellation; with a segment size
        // of N, index N+3 maps back to receiver cell 3.
        boolean receiver = index >= ChannelSymbols.SEGMENT_SIZE;
        if (receiver) index -= ChannelSymbols.SEGMENT_SIZE;
        E element = getElement(index);
        while (true) {
            Object state = getState(index);
            if (state instanceof SlotListener2 || state instanceof WaiterEventWrapper) {
                // A waiting party is replaced by a terminal marker; if another thread changed the
                // state first, the CAS fails and the loop reads the state again.
                if (compareAndSetState(index, state, receiver ? ChannelSymbols.getResumedState() : ChannelSymbols.getClosedState())) {
                    clearElement(index);
                    // Only sender cancellations report the slot's global index to the channel, but
                    // both sides release a pointer.
                    cleanSlot(index, !receiver);
                    if (receiver) {
                        UnaryFunction<E, UnitValue> onUndeliveredElement = getChannel().onUndeliveredElement;
                        if (onUndeliveredElement != null) UndeliveredElementKt.callHandler(onUndeliveredElement, element, context);
                    }
                    return;
                }
            } else if (state == ChannelSymbols.getResumedState() || state == ChannelSymbols.getClosedState()) {
                clearElement(index);
                if (receiver) {
                    UnaryFunction<E, UnitValue> onUndeliveredElement = getChannel().onUndeliveredElement;
                    if (onUndeliveredElement != null) UndeliveredElementKt.callHandler(onUndeliveredElement, element, context);
                }
                return;
            } else if (state == ChannelSymbols.getTakenState() || state == ChannelSymbols.getBrokenState()) {
                // The loop re-reads the state until it moves past these two values.
                continue;
            } else if (state == ChannelSymbols.getEmptyState() || state == ChannelSymbols.INTERRUPTED || state == ChannelSymbols.getBufferedState()) {
                // These states need no clearing or handler call here.
                return;
            } else {
                throw new IllegalStateException(("unexpected state: " + state).toString());
            }
        }
    }

    public final E getAndClearElement(int index) {
        E tmp = getElement(index);
        clearElement(index);
        return tmp;
    }

    public final void cleanSlot(int index, boolean cleanBeforeAcquire) {
        // The global slot index is segment id times segment size plus the local cell, so segment
        // 2, size N, cell 5 gives 2N+5.
        if (cleanBeforeAcquire) getChannel().onSlotCleaned(segmentId * ChannelSymbols.SEGMENT_SIZE + index);
        acquirePointer();
    }
}
