/*
 * Runs a Runnable as a Callable and records the running thread in runner while the action runs.
 * The finally block marks the task FINISHED and clears runner even when the action throws.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Callable;

public final class ThreadTrackingTask extends RunnableDisposable implements Callable<Void> {
    public ThreadTrackingTask(Runnable action) {
        super(action);
    }

    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            action.run();
        } finally {
            lazySet(FINISHED);
            runner = null;
        }
        return null;
    }
}
