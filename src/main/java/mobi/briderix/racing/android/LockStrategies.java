/*
 * Two shared lock helpers. RUNNABLE_LOCKING runs plain Runnables under a ReentrantLock or a
 * read-write lock. READ_WRITE_LOCKING runs throwing tasks and suppliers under a plain, read or
 * write lock. Every method passes itself, the lock and the task to a static helper, which does the
 * actual locking.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public interface LockStrategies {

    /**
     * Both methods hand the work to LockUtils2 and return nothing.
     */
    LockRunner RUNNABLE_LOCKING = new LockRunner() {
        @Override
        public void runWithLock(ReentrantLock lock, Runnable runnable) {
            LockUtils2.runWithLock(this, lock, runnable);
        }

        @Override
        public void runWithReadWriteLock(ReentrantReadWriteLock lock, Runnable runnable) {
            LockUtils2.runWithReadWriteLock(this, lock, runnable);
        }
    };

    /**
     * readLocked and writeLocked return whatever the supplier produces. A CarIdException thrown by
     * the task passes through to the caller.
     */
    GuardedAccess READ_WRITE_LOCKING = new GuardedAccess() {
        @Override
        public Object readLocked(ReentrantReadWriteLock readWriteLock, ThrowingSupplier callable) throws CarIdException {
            return LockedActions.callUnderReadLock(this, readWriteLock, callable);
        }

        @Override
        public Object writeLocked(ReentrantReadWriteLock readWriteLock, ThrowingSupplier callable) throws CarIdException {
            return LockedActions.callUnderWriteLock(this, readWriteLock, callable);
        }

        @Override
        public void runLocked(ReentrantLock lock, ThrowingRunnable2 runnable) throws CarIdException {
            // Uses a plain ReentrantLock, unlike the other three methods, which take a read-write
            // lock.
            LockedActions.runUnderLock(this, lock, runnable);
        }

        @Override
        public void runWriteLocked(ReentrantReadWriteLock readWriteLock, ThrowingRunnable2 runnable) throws CarIdException {
            LockedActions.runUnderWriteLock(this, readWriteLock, runnable);
        }
    };
}
