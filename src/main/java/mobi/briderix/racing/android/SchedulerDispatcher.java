/*
 * Dispatcher backed by one TaskScheduler, which is built from four pool settings fixed at
 * construction. Both dispatch paths hand tasks to that scheduler, and close shuts it down.
 */
package mobi.briderix.racing.android;

public class SchedulerDispatcher extends ClosableDispatcher {
    public final int corePoolSize;
    public final int maxPoolSize;
    public final long idleKeepAliveNanos;
    public final String schedulerName;
    public TaskScheduler scheduler;

    public SchedulerDispatcher() {
        // Mask 15 sets all four low bits, so every setting comes from SchedulerDefaults and the
        // name becomes "CoroutineScheduler"; the zeros and nulls passed here are ignored.
        this(0, 0, 0L, null, 15, null);
    }

    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleKeepAliveNanos, String schedulerName) {
        this.corePoolSize = corePoolSize;
        this.maxPoolSize = maxPoolSize;
        this.idleKeepAliveNanos = idleKeepAliveNanos;
        this.schedulerName = schedulerName;
        // This has to come after all four fields are assigned, because createScheduler reads them.
        this.scheduler = createScheduler();
    }

    // every argument whose bit is set in the mask takes its default value
    public SchedulerDispatcher(int corePoolSize, int maxPoolSize, long idleKeepAliveNanos, String schedulerName, int mask, ConstructorMarker marker) {
        this(((mask & 1) != 0 ? SchedulerDefaults.CORE_POOL_SIZE : corePoolSize), ((mask & 2) != 0 ? SchedulerDefaults.MAX_POOL_SIZE : maxPoolSize), ((mask & 4) != 0 ? SchedulerDefaults.IDLE_KEEP_ALIVE_NANOS : idleKeepAliveNanos), ((mask & 8) != 0 ? "CoroutineScheduler" : schedulerName));
    }

    @Override
    public void dispatch(DispatchContext context, Runnable runnable) {
        TaskScheduler.dispatchDefault(this.scheduler, runnable, null, false, 6, null);
    }

    public final TaskScheduler createScheduler() {
        return new TaskScheduler(this.corePoolSize, this.maxPoolSize, this.idleKeepAliveNanos, this.schedulerName);
    }

    public final void dispatchTask(Runnable runnable, Completable2 completable, boolean flag) {
        // Unlike dispatch, this passes the caller's completable and flag through to the scheduler.
        this.scheduler.dispatch(runnable, completable, flag);
    }

    @Override
    public void close() {
        this.scheduler.close();
    }
}
