/*
 * Runs an action while holding a given lock, giving up after a wait limit. Each method with a
 * Timeout suffix returns a lambda that takes the lock only when run, throws ThreadException if the
 * lock is not acquired in time and releases it afterwards even if the action throws. The variants
 * without a timeout hand the work to the NodeLockStrategy with a limit of 20000 ms.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockUtils {

    public static ThrowingRunnable2 withLock(NodeLockStrategy lockStrategy, ReentrantLock lock, ThrowingRunnable2 action) {
        return lockStrategy.lockNodeExclusiveTimed(lock, action, 20000L);
    }

    public static ThrowingRunnable2 withLockTimeout(NodeLockStrategy lockStrategy, ReentrantLock lock, ThrowingRunnable2 action, long msTimeout) {
        return () -> {
            // Records whether tryLock succeeded, so finally never unlocks a lock this thread did
            // not take, which ReentrantLock would reject with IllegalMonitorStateException.
            boolean accuired = false;
            try {
                // Succeeds at once if this thread already holds the lock, because ReentrantLock
                // counts nested holds.
                accuired = lock.tryLock(msTimeout, TimeUnit.MILLISECONDS);
                if (accuired) {
                    action.run();
                } else {
                    // On timeout the action does not run.
                    throw new ThreadException();
                }
            } catch (InterruptedException e) {
                // An interrupt during the wait is reported, kept on the thread and thrown on as
                // ThreadException, and the action does not run.
                ErrorReporter.report(e);
                Thread.currentThread().interrupt();
                throw new ThreadException();
            } finally {
                if (accuired) lock.unlock();
            }
        };
    }

    public static ThrowingSupplier withReadLockResult(NodeLockStrategy lockStrategy, ReentrantReadWriteLock lock, ThrowingSupplier action) {
        return lockStrategy.lockNodeForReadTimed(lock, action, 20000L);
    }

    public static ThrowingSupplier withReadLockResultTimeout(NodeLockStrategy lockStrategy, ReentrantReadWriteLock lock, ThrowingSupplier action, long msTimeout) {
        return () -> {
            boolean accuired = false;
            try {
                // Other readers do not block this call; a writer holding the lock does.
                accuired = lock.readLock().tryLock(msTimeout, TimeUnit.MILLISECONDS);
                if (accuired) {
                    return action.run();
                } else {
                    throw new ThreadException();
                }
            } catch (InterruptedException e) {
                // An interrupt is reported, and the supplier returns null instead of a result.
                ErrorReporter.report(e);
            } finally {
                if (accuired) lock.readLock().unlock();
            }
            return null;
        };
    }

    public static ThrowingRunnable2 withWriteLock(NodeLockStrategy lockStrategy, ReentrantReadWriteLock lock, ThrowingRunnable2 action) {
        return lockStrategy.lockNodeWriteTimed(lock, action, 20000L);
    }

    public static ThrowingRunnable2 withWriteLockTimeout(NodeLockStrategy lockStrategy, ReentrantReadWriteLock lock, ThrowingRunnable2 action, long msTimeout) {
        return () -> {
            boolean accuired = false;
            try {
                // A thread that holds only the read lock cannot upgrade, so a call from inside a
                // read-locked section waits out the timeout and throws ThreadException.
                accuired = lock.writeLock().tryLock(msTimeout, TimeUnit.MILLISECONDS);
                if (accuired) {
                    action.run();
                } else {
                    throw new ThreadException();
                }
            } catch (InterruptedException e) {
                ErrorReporter.report(e);
                Thread.currentThread().interrupt();
                throw new ThreadException();
            } finally {
                if (accuired) lock.writeLock().unlock();
            }
        };
    }

    public static ThrowingSupplier withWriteLockResult(NodeLockStrategy lockStrategy, ReentrantReadWriteLock lock, ThrowingSupplier action) {
        return lockStrategy.lockNodeSharedTimed(lock, action, 20000L);
    }

    public static ThrowingSupplier withWriteLockResultTimeout(NodeLockStrategy lockStrategy, ReentrantReadWriteLock lock, ThrowingSupplier action, long msTimeout) {
        return () -> {
            boolean accuired = false;
            try {
                // The write lock excludes both readers and writers, so the result is computed with
                // no other thread inside.
                accuired = lock.writeLock().tryLock(msTimeout, TimeUnit.MILLISECONDS);
                if (accuired) {
                    return action.run();
                } else {
                    throw new ThreadException();
                }
            } catch (InterruptedException e) {
                // As in the read variant, an interrupt leads to a null result.
                ErrorReporter.report(e);
            } finally {
                if (accuired) lock.writeLock().unlock();
            }
            return null;
        };
    }
}
