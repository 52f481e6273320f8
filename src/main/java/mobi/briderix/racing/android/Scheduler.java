package mobi.briderix.racing.android;

import java.util.concurrent.TimeUnit;

/**
 * A {@code Scheduler} runs tasks through the {@link Worker} instances it creates.
 */
public abstract class Scheduler {

    /**
     * Tolerated clock drift in nanoseconds, read in minutes from the
     * {@code rx2.scheduler.drift-tolerance} system property (15 by default).
     */
    public static final long DRIFT_TOLERANCE_NANOS = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));

    /**
     * A worker that schedules tasks for execution.
     * <p>
     * You have to keep an instance of the Worker and call its {@link #dispose} method to release it.
     */
    public abstract static class Worker implements Resource {

        /**
         * Gets the current absolute time in the time unit provided.
         * @param unit the time unit
         * @return the current absolute time
         */
        public long now(TimeUnit unit) {
            // Millisecond precision only. For example, 1 ms converts to 1,000,000 ns, never
            // anything finer.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        /**
         * Schedules the specified task for execution after the given delay.
         *
         * @param task the runnable task to schedule on this worker.
         * @param delay amount of time after which this task should run.
         * @param unit the unit
         * @return the subscription to unsubscribe this task and free any resources.
         */
        public abstract Resource scheduleTask(Runnable task, long delay, TimeUnit unit);
    }

    /**
     * Schedule to execute this runnable as soon as possible.
     *
     * @param run runnable to schedule.
     * @return the runnable scheduled.
     */
    public Resource scheduleImmediately(Runnable run) {
        // A zero delay means the task runs as soon as the worker allows.
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    /**
     * Schedules the execution of the given task with the given delay amount.
     * 
     * @param run the task to execute
     * @param delay the amount of time to wait before running the task
     * @param unit the time unit for the delay
     * @return the scheduled task instance that allows disposing it.
     */
    public Resource scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        // Each call gets a fresh worker, and the task disposes it after running.
        final Worker w = createWorker();
        ScheduledTask st = new ScheduledTask(ErrorReporter3.wrap(run), w);
        w.scheduleTask(st, delay, unit);

        return st;
    }

    /**
     * Creates and returns a {@link Worker} instance for this {@link Scheduler}.
     * @return the Worker instance
     */
    public abstract Worker createWorker();

    /**
     * A task that runs once on its worker and disposes the worker afterwards.
     */
    public static final class ScheduledTask implements Resource, Runnable {

        public final Runnable action;

        public final Worker worker;

        public Thread runner;

        public ScheduledTask(Runnable action, Worker worker) {
            this.action = action;
            this.worker = worker;
        }

        @Override
        public boolean isDisposed() {
            // The task counts as disposed exactly when its worker is.
            return worker.isDisposed();
        }

        @Override
        public void dispose() {
            // On the task's own thread an ExecutorWorker only has its executor shut down. Any
            // other thread disposes the whole worker.
            if (runner == Thread.currentThread() && worker instanceof ExecutorWorker) {
                ((ExecutorWorker)worker).shutdownExecutor();
            } else {
                worker.dispose();
            }
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                action.run();
            } finally {
                // The worker is disposed even if the action throws. runner is cleared afterwards,
                // so a later dispose takes the plain worker path.
                dispose();
                runner = null;
            }
        }
    }

}
