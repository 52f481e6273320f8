package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public class ExecutorFactory {
    /**
     * Returns a new WrappingExecutor around the given executor on each call.
     */
    public static Executor wrapSerial(Executor executor) {
        return new WrappingExecutor(executor);
    }
}
