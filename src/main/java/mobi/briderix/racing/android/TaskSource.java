package mobi.briderix.racing.android;

/**
 * Producer side of a FlowImpl. Whoever holds the source completes the task, and consumers only see
 * it through getTask.
 */
public class TaskSource<TResult> {

    public final FlowImpl<TResult> task;

    public TaskSource() {
        task = new FlowImpl<>();
    }

    /**
     * Returns the task controlled by this source.
     */
    public Flow<TResult> getTask() {
        return task;
    }

    /**
     * Completes the task with an error.
     */
    public void setException(Exception e) {
        task.setException(e);
    }

    /**
     * Completes the task with a result.
     */
    public void setResult(TResult result) {
        task.setResult(result);
    }

    /**
     * Tries to complete the task with an error.
     */
    public boolean trySetException(Exception e) {
        // Returns the boolean from FlowImpl.trySetException unchanged. What it means depends on
        // FlowImpl.
        return task.trySetException(e);
    }

    /**
     * Tries to complete the task with a result.
     */
    public boolean trySetResult(TResult result) {
        // Returns the boolean from FlowImpl.trySetResult unchanged.
        return task.trySetResult(result);
    }

    /**
     * Calls this() first so the task exists before the builder is given a CallbackHolder that
     * wraps this source.
     */
    public TaskSource(final ActionBuilder2 builder) {
        this();

        builder.withConfig(new CallbackHolder(this));
    }
}
