/*
 * Bridges a ResultCallback onto an Executor. Each result is wrapped, together with this adapter,
 * in a ResultDispatchTask that runs on the executor rather than on the calling thread. The success
 * and failure listeners it carries are exposed through static accessors, and cancellation is not
 * supported.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public final class ExecutorCallbackAdapter implements ResultCallback {

    public final Executor executor;
    public final Continuation2 listener;
    public final FailureListener callback;

    public ExecutorCallbackAdapter(
            Executor executor,
            Continuation2 succ,
            FailureListener fail
    ) {
        this.executor = executor;
        this.listener = succ;
        this.callback = fail;
    }

    public static Continuation2 getListener(ExecutorCallbackAdapter adapter) {
        return adapter.listener;
    }

    public static FailureListener getCallback(ExecutorCallbackAdapter adapter) {
        return adapter.callback;
    }

    @Override
    public final void onCanceled() {
        // Cancellation always fails with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onResult(Flow flow) {
        ResultDispatchTask adapter = new ResultDispatchTask(this, flow);

        this.executor.execute(adapter);
    }
}
