/*
 * Runs tasks on a scheduled executor of its own, built from the given thread factory. Both
 * scheduling paths wrap the runnable through ErrorReporter3, submit it when the delay is zero or
 * less, schedule it otherwise, and store the future on the task. The volatile disposed flag is set
 * by dispose, which calls shutdownNow, or by shutdownExecutor, which calls shutdown and so lets
 * already submitted tasks run.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorWorker extends Scheduler.Worker implements Resource {
    public final ScheduledExecutorService executor;
    public volatile boolean disposed;

    public ExecutorWorker(ThreadFactory threadFactory) {
        this.executor = SchedulerPurger.createScheduledExecutor(threadFactory);
    }

    @Override
    public Resource scheduleTask(Runnable task, long delay, TimeUnit unit) {
        // After disposal nothing is submitted; the shared ServiceMode instance is returned instead
        // of a task.
        if (disposed) {
            return ServiceMode.INSTANCE;
        }
        return scheduleActual(task, delay, unit, null);
    }

    public ScheduledTask scheduleActual(Runnable runnable, long delayTime, TimeUnit unit, ItemFilter2 parent) {
        Runnable decoratedRunnable = ErrorReporter3.wrap(runnable);

        ScheduledTask task = new ScheduledTask(decoratedRunnable, parent);

        if (parent != null) {
            // When the parent's isActive returns false, the task is returned without reaching the
            // executor.
            if (!parent.isActive(task)) {
                return task;
            }
        }

        try {
            Future<?> f;
            // A delay of 0 or -5 goes through submit; any positive delay goes through schedule
            // with the given unit.
            if (delayTime <= 0L) {
                f = this.executor.submit((Callable<Object>)task);
            } else {
                f = this.executor.schedule((Callable<Object>)task, delayTime, unit);
            }
            task.setFuture(f);
        } catch (RejectedExecutionException exception) {
            // On rejection the parent is told through isEnabled, the exception is reported, and
            // the task is still returned with no future set.
            if (parent != null) {
                parent.isEnabled(task);
            }
            ErrorReporter3.report(exception);
        }

        return task;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        // Only the first call of this method or shutdownExecutor shuts the executor down; later
        // calls do nothing.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    public Resource scheduleDirect(Runnable run, long delayTime, TimeUnit unit) {
        Runnable decoratedRun = ErrorReporter3.wrap(run);

        var task = new ThreadTrackingTask(decoratedRun);

        try {
            Future<?> f;
            if (delayTime <= 0L) {
                f = this.executor.submit(task);
            } else {
                f = this.executor.schedule(task, delayTime, unit);
            }
            task.setFuture(f);
        } catch (RejectedExecutionException exception) {
            ErrorReporter3.report(exception);
            // Unlike scheduleActual, a rejection here returns ServiceMode.INSTANCE rather than the
            // task.
            return ServiceMode.INSTANCE;
        }

        return task;
    }

    public void shutdownExecutor() {
        if (!disposed) {
            disposed = true;
            executor.shutdown();
        }
    }
}
