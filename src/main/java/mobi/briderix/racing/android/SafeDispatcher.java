/*
 * Sends each result to a TaskCompletionNotifier run on the given executor, until onCanceled clears
 * the listener. The lock guards the null check in onResult and the clearing in onCanceled.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

/**
 * Forwards a result to the listener on the given executor until cancelled.
 */
public final class SafeDispatcher implements ResultCallback {

    public final Executor executor;
    public CompletionListener2 listener;
    public final Object lock;

    public SafeDispatcher(Executor executor, CompletionListener2 listener) {
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public static CompletionListener2 getListener(SafeDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static Object getLock(SafeDispatcher dispatcher) {
        return dispatcher.lock;
    }

    @Override
    public final void onResult(Flow result) {
        synchronized (lock) {
            // Once onCanceled has run, results are dropped here and nothing is queued.
            if (listener == null) return;
        }
        executor.execute(new TaskCompletionNotifier(this, result));
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            listener = null;
        }
    }
}
