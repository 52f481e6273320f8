/*
 * Slot listener that forwards every slot change, with its segment and index, to a pending
 * continuation.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserverB<E> implements SlotListener2 {
    public final PendingContinuation<Result2<? extends E>> continuation;

    public ForwardingObserverB(PendingContinuation<? super Result2<? extends E>> pendingContinuation) {
        // The double cast narrows the super-typed continuation to the field's exact type; it is
        // unchecked, so no type test happens at runtime.
        this.continuation = (PendingContinuation<Result2<? extends E>>) (PendingContinuation) pendingContinuation;
    }

    @Override
    public void onSlotChanged(ChannelSegment<?> channelSegment, int i) {
        this.continuation.onSlotChanged(channelSegment, i);
    }
}
