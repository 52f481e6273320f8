package mobi.briderix.racing.android;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;
    private final int priority;

    public PriorityRunnable(final Runnable task, final int n) {
        this.task = task;
        this.priority = n;
    }

    @Override
    public final void run() {
        // The requested priority is set on the running thread first.
        android.os.Process.setThreadPriority(this.priority);
        this.task.run();
    }
}
