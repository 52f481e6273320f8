/*
 * Wraps a Runnable so that it runs while holding a lock. Two methods delegate to a LockWrapper
 * with a 20000 ms timeout, and the other two build the timed wrapper themselves. The built
 * Runnable tries the lock for up to the timeout, throws ThreadException if it can't take it, and
 * in its finally block releases the lock only if it was taken.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockHelper {
    public LockHelper() {
    }

    public static Runnable withLock(LockWrapper wrapper, ReentrantLock lock, Runnable runnable) {
        return wrapper.wrapTimedLock(lock, runnable, 20000L);
    }

    /**
     * A timeoutMs of 0 or less makes tryLock return at once, so a lock that is already held leads
     * straight to ThreadException.
     */
    public static Runnable withLockTimeout(LockWrapper wrapper, ReentrantLock lock, Runnable runnable, final long timeoutMs) {
        return () -> {
            // This flag records whether tryLock succeeded, so the finally block unlocks only a
            // lock this call holds. Unlocking a ReentrantLock that the thread does not hold throws
            // IllegalMonitorStateException. An exception from the task itself still passes through
            // the finally block and releases the lock.
            boolean hasMonitor = false;
            try {
                hasMonitor = lock.tryLock(timeoutMs, TimeUnit.MILLISECONDS);
                if (!hasMonitor) {
                    throw new ThreadException();
                }

                runnable.run();
            } catch (InterruptedException e) {
                ErrorReporter.report(e);
                // The interrupted wait cleared the thread's interrupt flag, so this line sets it
                // again for callers further up the stack before the run fails.
                Thread.currentThread().interrupt();
                throw new ThreadException();
            } finally {
                if (hasMonitor) {
                    lock.unlock();
                }

            }
        };
    }

    public static Runnable withWriteLock(LockWrapper wrapper, ReentrantReadWriteLock lock, Runnable runnable) {
        return wrapper.wrapTimedReadLock(lock, runnable, 20000L);
    }

    public static Runnable withWriteLockTimeout(LockWrapper wrapper, ReentrantReadWriteLock lock, Runnable runnable, final long timeoutMs) {
        return () -> {
            boolean hasMonitor = false;
            try {
                // Takes the exclusive write lock, so the task waits until every reader and writer
                // has released.
                hasMonitor = lock.writeLock().tryLock(timeoutMs, TimeUnit.MILLISECONDS);
                if (!hasMonitor) {
                    throw new ThreadException();
                }

                runnable.run();
            } catch (InterruptedException e) {
                ErrorReporter.report(e);
                Thread.currentThread().interrupt();
                throw new ThreadException();
            } finally {
                if (hasMonitor) {
                    lock.writeLock().unlock();
                }

            }
        };
    }
}
