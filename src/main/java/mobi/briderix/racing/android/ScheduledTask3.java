/*
 * Holds a task's name, daemon flag, the queue it belongs to, and a time that starts at -1;
 * subclasses supply execute, which returns a long.
 */
package mobi.briderix.racing.android;

/**
 * Base class for named tasks that are placed on a task queue.
 */
public abstract class ScheduledTask3 {
    public final String name;
    public final boolean daemon;
    public TaskQueue queue;
    public long time;

    public ScheduledTask3(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
        this.time = -1;
    }

    public final boolean getDaemon() {
        return this.daemon;
    }

    public final String getName() {
        return this.name;
    }

    public final long getTime() {
        return this.time;
    }

    public final TaskQueue getQueue() {
        return this.queue;
    }

    /**
     * Setting the same queue again does nothing, but once a task has a queue it cannot be moved to
     * another one, nor set back to null.
     */
    public final void setQueue(TaskQueue value) {
        if (this.queue == value) {
            return;
        } else if (!(this.queue == null)) {
            throw new IllegalStateException("task is in multiple queues");
        } else {
            this.queue = value;
        }
    }

    public final void setTime(long value) {
        this.time = value;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /**
     * When bit 2 of mask is set, daemon is forced to true whatever value was passed.
     */
    public ScheduledTask3(String name, boolean daemon, int mask, EmptyHolderA2 defaultConstructorMarker) {
        this(name, (mask & 2) != 0 ? true : daemon);
    }

    public abstract long execute();
}
