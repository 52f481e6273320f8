package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Status;

/**
 * Helper methods for working with the {@link TaskSource} API.
 *
 */
public class TaskUtils {

    /**
     * Complete a {@link TaskSource} based on a {@link Status}. Either a result or a failure will be
     * set based on the success of the {@code Status}.
     */
    public static <ResultT> void completeTask(
            Status status, ResultT result, TaskSource<ResultT> source) {
        // A true status.isSuccess() sets the given result; otherwise the task fails with the exception
        // built from the same status.
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(ResultFactory3.fromStatus(status));
        }
    }

    /**
     * Complete a {@code TaskSource<Void>} based on a {@code Status}. If successful, this will
     * call {@link TaskSource#setResult}; if not, it will call {@link TaskSource#setException}.
     */
    public static void completeVoidTask(Status status,
                                        TaskSource<Void> source) {
        // A successful Void task completes with a null result.
        completeTask(status, null, source);
    }

    @Deprecated
    public static Flow<Void> toVoidTask(
            Flow<Boolean> successTask) {
        // The Boolean outcome is handed to UnregisterContinuation, which produces the Void task.
        return successTask.continueWith(new UnregisterContinuation());
    }
}
