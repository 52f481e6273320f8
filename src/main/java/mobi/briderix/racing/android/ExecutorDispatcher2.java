package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher2 implements ResultCallback {

    public final Executor executor;

    public final Object lock = new Object();

    public ErrorListener2 listener;

    public ExecutorDispatcher2(Executor executor, ErrorListener2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static ErrorListener2 getListener(ExecutorDispatcher2 dispatcher) {
        return dispatcher.listener;
    }

    public static Object getLock(ExecutorDispatcher2 dispatcher) {
        return dispatcher.lock;
    }

    /**
     * Successful or cancelled results are dropped, and so is any result after onCanceled has cleared
     * the listener. The check holds the lock, but the task runs outside it.
     */
    @Override
    public final void onResult(Flow result) {
        if (!result.isSuccessful() && !result.isCancelled()) {
            synchronized (lock) {
                if (this.listener == null) {
                    return;
                }
            }
            executor.execute(new ResultDispatchTask(this, result));
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            this.listener = null;
        }
    }
}
