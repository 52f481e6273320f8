/*
 * Static helpers for cancellable continuations. One wraps a disposable handle in a
 * DisposeOnCancelHandler registered on the continuation. The other gets a
 * ReusableCancellableContinuation for a delegate, reusing the delegate's own one when possible.
 */
package mobi.briderix.racing.android;

public final class CancellableContinuationHelper {

    public static final void invokeOnCancellation(CancellableContinuation<?> continuation, DisposableHandle handle) {
        continuation.invokeOnCancellation(new DisposeOnCancelHandler(handle));
    }

    // Reuses the delegate's continuation when its state can be reset, otherwise creates a new one.
    public static final <T> ReusableCancellableContinuation<T> createCancellableContinuation(ContextReceiver<? super T> delegate) {
        // A delegate that is not a ContinuationImpl cannot hand over a reusable continuation, so a
        // new one is built at once.
        if (!(delegate instanceof ContinuationImpl)) {
            return new ReusableCancellableContinuation<>(delegate, 1);
        }
        ReusableCancellableContinuation cancellable = ((ContinuationImpl) delegate).claimReusableContinuation();
        if (cancellable != null) {
            if (!cancellable.resetReusableState()) {
                cancellable = null;
            }
            if (cancellable != null) {
                return cancellable;
            }
        }
        // Fallback when the delegate has no continuation to claim or its reset failed.
        return new ReusableCancellableContinuation<>(delegate, 2);
    }
}
