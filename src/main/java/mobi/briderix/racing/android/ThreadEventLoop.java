/*
 * Coroutine event loop base bound to a thread that subclasses supply. Delayed tasks are handed to
 * the shared DefaultExecutor instead of this loop.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.LockSupport;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.EventLoopImplBase;

public abstract class ThreadEventLoop extends EventLoop {
    public abstract Thread getThread();

    public void scheduleDelayed(long delay, EventLoopImplBase.DelayedTask task) {
        DefaultExecutor.INSTANCE.schedule(delay, task);
    }

    // Wakes the loop thread unless called from it; uses the installed timing hooks when present.
    public final void unparkThread() {
        Thread thread = getThread();
        if (Thread.currentThread() != thread) {
            TimingHooks sharedServices = SharedServicesHolder.getServices();
            if (sharedServices != null) {
                sharedServices.attachThread(thread);
            }
            // Because the null check comes after attachThread, installed hooks take over waking
            // and LockSupport.unpark is skipped.
            if (sharedServices == null) {
                LockSupport.unpark(thread);
            }
        }
    }
}
