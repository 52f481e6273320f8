/*
 * Wraps a Runnable so an executor can run it while any thread can dispose it, using three atomic
 * slots. Slot 0 holds the parent until it is replaced by FINISHED or DISPOSED. Slot 1 holds the
 * executor's Future or a final marker. Slot 2 holds the thread running the task. run, setFuture
 * and dispose may race. Each changes a slot only by compare-and-set, so the first writer wins and
 * the others act on the marker they find. The parent gets isVisible(this) from whichever of run
 * and dispose first moves slot 0 off the parent.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ScheduledTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Resource {

    /**
     * These are identity markers compared with ==; a slot holding one is in its final state.
     */
    public static final Object DISPOSED;
    public static final Object CANCELLED;
    public static final Object INTERRUPTED;
    public static final Object FINISHED;
    public final Runnable task;

    static {
        DISPOSED = new Object();
        CANCELLED = new Object();
        INTERRUPTED = new Object();
        FINISHED = new Object();
    }

    public ScheduledTask(Runnable runnable, ItemFilter2 parent) {
        super(3);
        this.task = runnable;
        // A null parent is allowed; run and dispose then skip the notification.
        this.lazySet(0, parent);
    }

    /**
     * The outcome depends on the marker in slot 1. After FINISHED the future is ignored. After
     * CANCELLED or INTERRUPTED it is cancelled at once, with interruption only for INTERRUPTED.
     * Otherwise the future is stored, and the loop retries if slot 1 changed between the read and
     * the compare-and-set.
     */
    public void setFuture(Future<?> future) {
        Object current;
        do {
            current = this.get(1);
            if (current == FINISHED) {
                return;
            }

            if (current == CANCELLED) {
                future.cancel(false);
                return;
            }

            if (current == INTERRUPTED) {
                future.cancel(true);
                return;
            }
        } while (!this.compareAndSet(1, current, future));

    }

    @Override
    public Object call() {
        this.run();
        return null;
    }

    @Override
    public boolean isDisposed() {
        Object object = this.get(0);
        return object == DISPOSED || object == FINISHED;
    }

    @Override
    public void dispose() {
        boolean interruptible;
        Object future;
        while (true) {
            future = this.get(1);
            if (future == FINISHED || future == CANCELLED || future == INTERRUPTED) {
                break;
            }

            // Interrupt only when dispose comes from a thread other than the one running the task.
            // A task that disposes itself from inside task.run stores CANCELLED and cancels its
            // future with false, so it is not interrupted mid-run.
            interruptible = this.get(2) != Thread.currentThread();
            Object toSet = interruptible ? INTERRUPTED : CANCELLED;
            if (this.compareAndSet(1, future, toSet)) {
                // The future is null when dispose wins before setFuture. setFuture then finds the
                // marker and cancels the late future itself.
                if (future != null) {
                    ((Future) future).cancel(interruptible);
                }
                break;
            }
        }

        // Second phase: detach from the parent unless run already finished or another dispose
        // already did so.
        while (true) {
            future = this.get(0);
            if (future == FINISHED || future == DISPOSED) {
                return;
            }

            if (future == null) {
                return;
            }

            if (this.compareAndSet(0, future, DISPOSED)) {
                ((ItemFilter2) future).isVisible(this);
                return;
            }
        }
    }

    @Override
    public void run() {
        // Recording the running thread lets dispose tell a self-disposal from one made on another
        // thread.
        this.lazySet(2, Thread.currentThread());
        try {
            this.task.run();
        } catch (Throwable e) {
            // Errors from the task go to ErrorReporter3 instead of propagating, so call still
            // returns null.
            ErrorReporter3.onError(e);
        } finally {
            // Cleared in finally so the slot no longer refers to this thread once run returns.
            this.lazySet(2, null);
            Object parent = this.get(0);
            // The compare-and-set moves only a live parent to FINISHED; if dispose stored DISPOSED
            // first, it has already notified the parent.
            if (parent != DISPOSED && this.compareAndSet(0, parent, FINISHED) && parent != null) {
                ((ItemFilter2) parent).isVisible(this);
            }

            // Slot 1 becomes FINISHED unless dispose already stored a cancellation marker. The
            // loop retries if setFuture swapped in a future meanwhile, so a later setFuture sees
            // FINISHED and drops its future.
            do {
                parent = this.get(1);
                if (parent == CANCELLED || parent == INTERRUPTED || this.compareAndSet(1, parent, FINISHED)) {
                    break;
                }
            } while (true);
        }
    }
}
