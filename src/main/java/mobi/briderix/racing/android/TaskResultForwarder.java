/*
 * Completion listener that copies a finished task's outcome into a TaskSource: the result on
 * success, or the exception on failure.
 */
package mobi.briderix.racing.android;

public final class TaskResultForwarder implements CompletionListener2 {
    public final TaskSource resultCallback;

    public TaskResultForwarder(TaskSource taskSource) {
        this.resultCallback = taskSource;
    }

    @Override
    public final void onComplete(Flow task) {
        TaskSource source = this.resultCallback;
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
            return;
        }
        Exception exception = task.getException();
        // A failed task is expected to carry an exception; requireObject checks for it before it
        // is forwarded.
        Checks.requireObject(exception);
        source.trySetException(exception);
    }
}
