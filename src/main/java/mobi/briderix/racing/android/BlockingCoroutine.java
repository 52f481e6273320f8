/*
 * Runs a coroutine whose result the calling thread waits for. joinBlocking runs the optional event
 * loop's events on that thread and parks between them until the coroutine completes.
 * afterCompletion, called on whichever thread completes it, unparks the waiting thread. Both sides
 * park and unpark through the TimeSource from TimingHooks when one is set, and through LockSupport
 * otherwise. The final state is then unwrapped, and a HandledThrowable is rethrown as its
 * exception.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.LockSupport;

public final class BlockingCoroutine<T> extends CoroutineBase<T> {

    public final Thread thread;
    public final EventLoop eventLoop;

    public BlockingCoroutine(CoroutineContext parentContext, Thread thread, EventLoop eventLoop) {
        super(parentContext, true, true);
        this.thread = thread;
        this.eventLoop = eventLoop;
    }

    @Override
    public boolean isBlockingCoroutine() {
        return true;
    }

    /**
     * Receives the final state. When the completing thread is the waiting thread itself, that
     * thread is running rather than parked, so no unpark is sent.
     */
    @Override
    public void afterCompletion(Object state) {
        // wake up blocked thread
        if (!Checks2.areEqual(Thread.currentThread(), thread)) {
            TimeSource timeSource = TimingHooks.getTimeSource();
            if (timeSource != null) {
                timeSource.unpark(thread);
            } else {
                LockSupport.unpark(thread);
            }
        }
    }

    /**
     * Must run on the thread given to the constructor, because afterCompletion unparks that
     * thread. The event loop's use count is raised for the whole wait and lowered in finally, even
     * when the wait ends by interrupt or exception.
     */
    @SuppressWarnings("unchecked")
    public T joinBlocking() {
        try {
            TimeSource timeSource = TimingHooks.getTimeSource();
            if (timeSource != null) {
                timeSource.registerTimeLoopThread();
            }
            try {
                if (eventLoop != null) {
                    EventLoop.incrementUseCount$default(eventLoop, false, 1, null);
                }
                try {
                    while (true) {
                        // Thread.interrupted clears the flag, so the interrupt is turned into
                        // cancellation of this coroutine and the same exception is thrown to the
                        // caller.
                        if (Thread.interrupted()) {
                            InterruptedException e = new InterruptedException();
                            cancelWith(e);
                            throw e;
                        }
                        long parkNanos;
                        if (eventLoop != null) {
                            parkNanos = eventLoop.processNextEvent();
                        } else {
                            // With no event loop there is nothing to run, so the thread parks
                            // without timeout until afterCompletion unparks it. An early return
                            // from park just goes round the loop again.
                            parkNanos = Long.MAX_VALUE;
                        }
                        // Completion is checked after running events and before parking, so a
                        // coroutine finished by an event run on this thread leaves without
                        // parking.
                        if (isCompleted()) break;
                        TimeSource source = TimingHooks.getTimeSource();
                        if (source != null) {
                            source.parkNanos(this, parkNanos);
                        } else {
                            LockSupport.parkNanos(this, parkNanos);
                        }
                    }
                } finally {
                    if (eventLoop != null) {
                        EventLoop.decrementUseCount$default(eventLoop, false, 1, null);
                    }
                }
            } finally {
                TimeSource source = TimingHooks.getTimeSource();
                if (source != null) {
                    source.unregisterTimeLoopThread();
                }
            }
            final Object state = CompletionStates.unwrap(getState());
            // A failed completion is stored as HandledThrowable, whose exception is thrown in
            // place of a result.
            final HandledThrowable handled = state instanceof HandledThrowable ? (HandledThrowable) state : null;
            if (handled != null) throw handled.exception;
            return (T) state;
        } catch (Throwable thrown) {
            // Checked exceptions, such as the InterruptedException, leave this method undeclared
            // through sneakyThrow, which always throws.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
