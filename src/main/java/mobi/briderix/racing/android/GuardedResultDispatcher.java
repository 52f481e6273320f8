/*
 * Forwards successful Flow results to a SuccessListener by queueing a SuccessCallbackRunner on the
 * executor. Once onCanceled clears the callback under the shared lock, results are dropped.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

/**
 * Hands successful results to the callback on the executor until it is canceled.
 */
public final class GuardedResultDispatcher implements ResultCallback {

    public final Executor executor;
    public SuccessListener callback;
    public final Object lock = new Object();

    public GuardedResultDispatcher(Executor executor, SuccessListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public static SuccessListener getCallback(GuardedResultDispatcher dispatcher) {
        return dispatcher.callback;
    }

    public static Object getLock(GuardedResultDispatcher dispatcher) {
        return dispatcher.lock;
    }

    @Override
    public final void onResult(Flow result) {
        // Failed results are ignored and nothing is queued.
        if (result.isSuccess()) {
            synchronized (lock) {
                if (callback == null) {
                    return;
                }
            }
            executor.execute(new SuccessCallbackRunner(this, result));
        }
    }

    @Override
    public final void onCanceled() {
        // Clearing the callback makes every later success return before anything is queued.
        synchronized (lock) {
            callback = null;
        }
    }

}
