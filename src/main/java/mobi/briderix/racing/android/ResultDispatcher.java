/*
 * Links a task factory to a task source. dispatch creates a task for the request and, when that
 * task completes, copies its result or its exception into the source; fail sets an exception
 * directly.
 */
package mobi.briderix.racing.android;

public final class ResultDispatcher {
    public final TaskFactory callback;
    public final TaskSource pendingRequest;

    public ResultDispatcher(TaskFactory taskFactory, TaskSource taskSource) {
        this.callback = taskFactory;
        this.pendingRequest = taskSource;
    }

    public final void dispatch(TaskRequest request) {
        // The completion listener runs on the executor from ListenerExecutors, which may not be
        // the caller's thread.
        callback.create(request).addOnCompleteListener(ListenerExecutors.get(), task -> {
            if (task.isSuccessful()) {
                this.pendingRequest.setResult(task.getResult());
                return;
            }
            TaskSource source = this.pendingRequest;
            Exception exception = task.getException();
            // A failed task is expected to carry an exception before it is passed on to the
            // source.
            Guards.checkNotNull(exception);
            source.setException(exception);
        });
    }

    public final void fail(Exception exception) {
        this.pendingRequest.setException(exception);
    }
}
