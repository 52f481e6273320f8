/*
 * Slot that holds at most one collector index from a SlotOwnerFlow. allocate takes the flow's next
 * index only while none is held (pendingId is -1), and free returns that index to the flow and
 * clears pendingId and subscriber.
 */
package mobi.briderix.racing.android;

public final class PendingRequestTracker extends AbstractFlowSlot<SlotOwnerFlow<?>> {

    public ContextReceiver<? super UnitValue> subscriber;

    public long pendingId = -1;

    @Override
    public boolean allocate(SlotOwnerFlow<?> request) {
        if (pendingId >= 0) {
            return false;
        }

        pendingId = request.nextCollectorIndex();
        return true;
    }

    @Override
    public ContextReceiver<UnitValue>[] free(SlotOwnerFlow<?> completedRequest) {
        final long requestId = pendingId;

        pendingId = -1;
        subscriber = null;

        return completedRequest.releaseCollectorIndex(requestId);
    }
}
