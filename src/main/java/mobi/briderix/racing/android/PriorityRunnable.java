package mobi.briderix.racing.android;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;

    public PriorityRunnable(final Runnable task, final int n) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Priority 0 is Android's default and is set on the running thread first.
        android.os.Process.setThreadPriority(0);
        this.task.run();
    }
}
