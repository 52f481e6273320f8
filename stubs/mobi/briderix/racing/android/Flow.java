// Stand-in for Google Play services' Task (com.google.android.gms.tasks.Task): the result of an
// asynchronous call, with completion listeners and continuations. Callers here name some members
// in several ways (addOnSuccessListener/addSuccessListener/addListener, addOnFailureListener/
// addFailureListener, continueWith/then, flatMap = onSuccessTask, isSuccess/isCancelled/isFailed); each name is kept as they call it.
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public abstract class Flow<TResult> {

    /** Runs listeners on the thread that completes the task (or adds the listener). */
    public static final Executor DIRECT = Runnable::run;

    /** OnFailureListener. */
    public interface FailureListener {
        void onFailure(Exception e);
    }

    /** OnCanceledListener. */
    public interface CanceledListener {
        void onCanceled();
    }

    /** SuccessContinuation: the next task, built from this task's result. */
    public interface SuccessContinuation<T, R> {
        Flow<R> then(T result) throws Exception;
    }

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public boolean isSuccess() {
        return isSuccessful();
    }

    public boolean isCancelled() {
        return isCanceled();
    }

    /** Completed with an exception. */
    public boolean isFailed() {
        return isComplete() && !isSuccessful() && !isCanceled();
    }

    public abstract Flow<TResult> addOnCompleteListener(Executor executor, CompletionListener2<TResult> listener);

    public Flow<TResult> addOnCompleteListener(CompletionListener2<TResult> listener) {
        return addOnCompleteListener(DIRECT, listener);
    }

    public Flow<TResult> addOnSuccessListener(Executor executor, final SuccessListener<? super TResult> listener) {
        return addOnCompleteListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
    }

    public Flow<TResult> addOnSuccessListener(SuccessListener<? super TResult> listener) {
        return addOnSuccessListener(DIRECT, listener);
    }

    public Flow<TResult> addSuccessListener(SuccessListener<? super TResult> listener) {
        return addOnSuccessListener(DIRECT, listener);
    }

    public Flow<TResult> addListener(Executor executor, SuccessListener<? super TResult> listener) {
        return addOnSuccessListener(executor, listener);
    }

    public Flow<TResult> addOnFailureListener(Executor executor, final FailureListener listener) {
        return addOnCompleteListener(executor, task -> {
            if (!task.isSuccessful() && !task.isCanceled()) {
                listener.onFailure(task.getException());
            }
        });
    }

    public Flow<TResult> addOnFailureListener(FailureListener listener) {
        return addOnFailureListener(DIRECT, listener);
    }

    public Flow<TResult> addFailureListener(FailureListener listener) {
        return addOnFailureListener(DIRECT, listener);
    }

    public Flow<TResult> addOnCanceledListener(final CanceledListener listener) {
        return addOnCompleteListener(DIRECT, task -> {
            if (task.isCanceled()) {
                listener.onCanceled();
            }
        });
    }

    /** The next task completes with what the continuation returns, or fails with what it throws. */
    public <R> Flow<R> continueWith(Executor executor, final TaskTransform<TResult, R> continuation) {
        final FlowImpl<R> next = new FlowImpl<R>();
        addOnCompleteListener(executor, task -> {
            try {
                next.setResult(continuation.then(task));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    public <R> Flow<R> continueWith(TaskTransform<TResult, R> continuation) {
        return continueWith(DIRECT, continuation);
    }

    public <R> Flow<R> then(Executor executor, TaskTransform<TResult, R> continuation) {
        return continueWith(executor, continuation);
    }

    /** The next task follows the task that the continuation returns. */
    public <R> Flow<R> continueWithTask(Executor executor, final TaskTransform<TResult, Flow<R>> continuation) {
        final FlowImpl<R> next = new FlowImpl<R>();
        addOnCompleteListener(executor, task -> {
            try {
                next.follow(continuation.then(task));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** Runs the continuation only on success; a failure passes straight to the next task. */
    public <R> Flow<R> flatMap(final SuccessContinuation<? super TResult, R> continuation) {
        final FlowImpl<R> next = new FlowImpl<R>();
        addOnCompleteListener(DIRECT, task -> {
            if (!task.isSuccessful()) {
                next.setException(task.getException());
                return;
            }
            try {
                next.follow(continuation.then(task.getResult()));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }
}
