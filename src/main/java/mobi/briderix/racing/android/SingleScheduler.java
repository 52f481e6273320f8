/*
 * Runs tasks on one scheduled executor, created when the scheduler is built, with threads from the
 * given or default factory. scheduleDelayed wraps the runnable for error reporting and submits it
 * at once or after a delay. It returns the tracking task as the handle. Workers from createWorker
 * share that executor but keep their own task set, which dispose passes on. Any rejected
 * submission is reported, and the caller gets ServiceMode.INSTANCE instead of a task handle.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scheduler which uses a single {@link ScheduledExecutorService} instance.
 */
public final class SingleScheduler extends Scheduler {

    public static final RxThreadFactory defaultThreadFactory;

    /**
     * Shut down in the static block, so any task submitted to it is rejected.
     */
    public static final ScheduledExecutorService disposedExecutor = Executors.newScheduledThreadPool(0);
    static {
        disposedExecutor.shutdown();
        // thread priority from the system property, kept within 1..10
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.single-priority", 5).intValue()));
        // Priority example: a property of 15 gives 10, 0 gives 1, and an unset property gives 5.
        defaultThreadFactory = new RxThreadFactory("RxSingleScheduler", priority, true);
    }

    public final ThreadFactory threadFactory;
    public final AtomicReference<ScheduledExecutorService> executor;

    public SingleScheduler() {
        this(defaultThreadFactory);
    }

    public SingleScheduler(ThreadFactory threadFactory) {
        this.executor = new AtomicReference<ScheduledExecutorService>();
        this.threadFactory = threadFactory;
        // A scheduler creates its executor once, and createWorker and scheduleDelayed share it.
        this.executor.lazySet(createExecutor(threadFactory));
    }

    public static ScheduledExecutorService createExecutor(ThreadFactory threadFactory) {
        return SchedulerPurger.createScheduledExecutor(threadFactory);
    }

    @Override
    public Scheduler.Worker createWorker() {
        // Every worker wraps the same executor, so all workers run on that one pool.
        return new Worker(executor.get());
    }

    @Override
    public Resource scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        final ThreadTrackingTask
                trackingTask = new ThreadTrackingTask(ErrorReporter3.wrap(run));
        try {
            Future<?> f;
            // A zero or negative delay goes through submit rather than schedule.
            if (delay <= 0) {
                f = executor.get().submit(trackingTask);
            } else {
                f = executor.get().schedule(trackingTask, delay, unit);
            }
            trackingTask.setFuture(f);
            return trackingTask;
        } catch (RejectedExecutionException ex) {
            ErrorReporter3.report(ex);
            return ServiceMode.INSTANCE;
        }
    }

    public static final class Worker extends Scheduler.Worker {
        public final ScheduledExecutorService exec;
        public final CompositeDisposable2 tasks;

        /**
         * Volatile so that a dispose on one thread is seen by scheduleTask on another.
         */
        public volatile boolean disposed;

        public Worker(ScheduledExecutorService exec) {
            this.exec = exec;
            this.tasks = new CompositeDisposable2();
        }

        @Override
        public Resource scheduleTask(Runnable action, long delayTime, TimeUnit unit) {
            // Once disposed, a worker drops new tasks without running them and returns the shared
            // placeholder.
            if (disposed) {
                return ServiceMode.INSTANCE;
            }

            Runnable decoratedRun = ErrorReporter3.wrap(action);

            mobi.briderix.racing.android.ScheduledTask run = new mobi.briderix.racing.android.ScheduledTask(decoratedRun, tasks);
            // The task was built with this worker's task set and is passed to tasks.isActive
            // before submission.
            tasks.isActive(run);

            try {
                Future<?> f;
                if (delayTime <= 0) {
                    f = exec.submit((Callable<Object>)run);
                } else {
                    f = exec.schedule((Callable<Object>)run, delayTime, unit);
                }
                run.setFuture(f);

                return run;
            } catch (RejectedExecutionException ex) {
                // A rejection also disposes the whole worker, so every later call returns
                // ServiceMode.INSTANCE.
                dispose();
                ErrorReporter3.report(ex);
                return ServiceMode.INSTANCE;
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void dispose() {
            // The flag check makes every dispose call after the first do nothing.
            if (!disposed) {
                disposed = true;
                tasks.dispose();
            }
        }
    }
}
