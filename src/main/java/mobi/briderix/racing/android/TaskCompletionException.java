package mobi.briderix.racing.android;

/**
 * An exception where a {@link Flow} has already been completed.
 */
public final class TaskCompletionException extends IllegalStateException {

    public TaskCompletionException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Creates a new instance of {@code TaskCompletionException} from a completed
     * {@link Flow}.
     */
    public static IllegalStateException createFromTask(Flow<?> task) {
        if (!task.isComplete())
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");

        String reason;
        // A stored exception takes precedence over success or cancellation and becomes the cause.
        Exception cause = task.getException();
        if (cause != null)
            reason = "failure";
        else if (task.isSuccessful())
            reason = "result " + task.getResult();
        else if (task.isCanceled())
            reason = "cancellation";
        else
            reason = "unknown issue";

        // The cause is null unless the task failed with an exception.
        return new TaskCompletionException("Complete with: " + reason, cause);
    }
}
