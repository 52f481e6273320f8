// Stand-in for Google Play services' Task implementation behind TaskCompletionSource
// (com.google.android.gms.tasks.zzw): completes once, with a result or an exception, and then runs
// its listeners.
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class FlowImpl<TResult> extends Flow<TResult> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<Runnable>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        // Nothing here cancels a task.
        return false;
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Google Play services throws RuntimeExecutionException here, a RuntimeException
                // subclass wrapping the same cause; this stub throws a plain RuntimeException, so
                // a catch of RuntimeExecutionException does not see it.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public Flow<TResult> addOnCompleteListener(final Executor executor, final CompletionListener2<TResult> listener) {
        final Runnable call = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (lock) {
            if (!complete) {
                pending.add(call);
                return this;
            }
        }
        call.run();
        return this;
    }

    public void setResult(TResult result) {
        if (!trySetResult(result)) {
            // Play services' own task throws DuplicateTaskCompletionException, a subclass of
            // IllegalStateException, on a second completion; this stub throws a plain
            // IllegalStateException.
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetResult(TResult result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
        }
        runPending();
        return true;
    }

    public boolean trySetException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.exception = e;
        }
        runPending();
        return true;
    }

    /** Completes this task the way the other one completes; a null task is an error. */
    void follow(Flow<TResult> other) {
        if (other == null) {
            setException(new NullPointerException("Continuation returned null"));
            return;
        }
        other.addOnCompleteListener(DIRECT, task -> {
            if (task.isSuccessful()) {
                trySetResult(task.getResult());
            } else {
                trySetException(task.getException());
            }
        });
    }

    private void runPending() {
        List<Runnable> calls;
        synchronized (lock) {
            calls = new ArrayList<Runnable>(pending);
            pending.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}
