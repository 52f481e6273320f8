/*
 * Bridges a finished Flow into the TaskSource given at construction, turning the task's outcome
 * into a GameRunResult or an exception on that source.
 */
package mobi.briderix.racing.android;

public final class AdIdCompletionListener implements CompletionListener2 {

    public final
    TaskSource taskSource;

    public AdIdCompletionListener(TaskSource taskSource) {
        super();
        this.taskSource = taskSource;
    }

    @Override
    public final void onComplete(Flow task) {
        TaskSource source = this.taskSource;
        if (task.isSuccessful()) {
            source.trySetResult(GameRunResult.success(((ResultHolder) task.getResult()).getValue()));
        } else {
            Exception exception = task.getException();
            // A StatusException2 becomes a failure result carrying its status, so only other
            // exceptions reach ExceptionHandler and fail the source.
            if (!(exception instanceof StatusException2)) {
                ExceptionHandler.handle(exception);
                source.trySetException(exception);
            } else {
                source.trySetResult(GameRunResult.failure(((StatusException2) exception).getStatus()));
            }
        }
    }
}
