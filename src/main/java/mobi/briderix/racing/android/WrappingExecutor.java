/*
 * Executor that passes each command to a delegate wrapped in LoggingRunnable, so exceptions thrown
 * by a task are logged instead of propagating to the delegate.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public class WrappingExecutor implements Executor {
    public final Executor delegate;

    public WrappingExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(new WrappingExecutor.LoggingRunnable(command));
    }

    public static class LoggingRunnable implements Runnable {
        public final Runnable task;

        public LoggingRunnable(Runnable task) {
            this.task = task;
        }

        /**
         * Catches Exception only, so Errors still propagate. After a failure has been logged, the
         * method returns normally.
         */
        @Override
        public void run() {
            try {
                this.task.run();
            } catch (Exception cause) {
                RuntimeLog.error("Executor", "Background execution failure.", cause);
            }

        }
    }
}
