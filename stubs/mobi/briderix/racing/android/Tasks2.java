// Stand-in for Google Play services' Tasks (com.google.android.gms.tasks.Tasks): tasks that are
// already complete, or that run a Callable on an executor. forResult is also called immediate and of.
package mobi.briderix.racing.android;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks2 {

    private Tasks2() {
    }

    public static <T> Flow<T> forResult(T result) {
        FlowImpl<T> task = new FlowImpl<T>();
        task.setResult(result);
        return task;
    }

    public static <T> Flow<T> immediate(T result) {
        return forResult(result);
    }

    public static <T> Flow<T> of(T result) {
        return forResult(result);
    }

    public static <T> Flow<T> forException(Exception e) {
        FlowImpl<T> task = new FlowImpl<T>();
        task.setException(e);
        return task;
    }

    public static <T> Flow<T> call(Executor executor, final Callable<T> callable) {
        final FlowImpl<T> task = new FlowImpl<T>();
        executor.execute(() -> {
            try {
                task.setResult(callable.call());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }
}
