package mobi.briderix.racing.android;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorModule {

    /**
     * One background thread; an exception from a task is logged, not thrown on that thread.
     */
    public static Executor provide() {
        return new WrappingExecutor(Executors.newSingleThreadExecutor());
    }
}
