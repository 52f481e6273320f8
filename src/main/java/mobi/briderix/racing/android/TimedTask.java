package mobi.briderix.racing.android;

/** A task wrapper. */
public final class TimedTask extends ScheduledTask2
    {
    /** Task to execute. */
    public final Runnable task;

    /**
     * Constructs new task wrapper.
     * 
     * @param task task to execute
     * @param when time value passed to the base task
     * @param target context notified when the task finishes
     */
    public TimedTask(final Runnable task, final long when, final Completable2 target)
        {
        super(when, target);
        this.task = task;
        }

    @Override
    public void run()
        {
        // The finally block notifies the target even when the task throws. The exception still
        // propagates after onComplete returns.
        try
            {
            task.run();
            }
        finally
            {
            target.onComplete();
            }
        }

    @Override
    public String toString()
        {
        return "Task[" + ObjectStrings.getSimpleClassName(task) + '@' + ObjectStrings.identityHashHex(task) + ", " + id
                + ", " + target + ']';
        }
    }
