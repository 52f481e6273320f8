package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public class ExecutorFactory {
    /**
     * Returns a new ExecutorWrapper around the given executor on each call.
     */
    public static Executor wrapSerial(Executor executor) {
        return new ExecutorWrapper(executor);
    }
}
