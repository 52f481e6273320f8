/*
 * Applies a continuation to a task's result and hooks the listener onto the task that the
 * continuation returns. A WrappedException is reported through its cause when that cause is an
 * Exception, and as itself otherwise. Cancellation calls onCanceled, and any other exception goes
 * to onFailure. A null next task is reported as a NullPointerException.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationTaskRunnable implements Runnable {
    public final ContinuationListener listener;
    public final Flow task;

    public ContinuationTaskRunnable(ContinuationListener listener, Flow task) {
        this.listener = listener;
        this.task = task;
    }

    public final void run() {
        Flow next;
        try {
            next = ContinuationListener.getContinuation(this.listener).then(this.task.getResult());
        } catch (WrappedException e) {
            if (e.getCause() instanceof Exception) {
                this.listener.onFailure((Exception) e.getCause());
            } else {
                this.listener.onFailure(e);
            }
            return;
        } catch (CancellationException e) {
            this.listener.onCanceled();
            return;
        } catch (Exception e) {
            this.listener.onFailure(e);
            return;
        }
        if (next == null) {
            this.listener.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // Success, failure and cancellation of the next task all reach the same listener through
        // the background executor.
        Executor executor = AppExecutors.backgroundExecutor;
        next.addOnSuccessListener(executor, this.listener);
        next.addOnFailureListener(executor, this.listener);
        next.addOnCanceledListener(executor, this.listener);
    }
}
