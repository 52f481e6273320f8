/*
 * Provides default methods that wrap a Runnable, RunnableWithResult or Callback so it runs only
 * while holding a ReentrantLock, or the read or write side of a ReentrantReadWriteLock. Each
 * wrapper waits at most a timeout in milliseconds. If the wait times out or is interrupted, the
 * wrapper throws SyncException, except that the result-returning wrapper returns null on
 * interruption. The sync methods only build the wrapper, and the AndRun methods build and run it
 * at once. S is a ready-made implementation for code that does not implement the interface itself.
 */
package mobi.briderix.common.util;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * IMPORTANT: for multithreaded mode! Need to sync all the access to any shared
 * fields. This is needed even if you only read the shared field while some
 * other thread may change it.
 */
public interface Syncable {

    /**
     * Timeouts are in milliseconds: 10 s is the default for overloads without a timeout argument,
     * and TIMEOUT_IO is 50 s.
     */
    static final long TIMEOUT = 10000;
    static final long TIMEOUT_IO = 50000;
    static final Syncable S = new Syncable() {
    };

    default Runnable sync(ReentrantLock lock, Runnable runnable) {
        return sync(lock, runnable, TIMEOUT);
    }

    default Runnable syncRead(ReentrantReadWriteLock lock, Runnable runnable) {
        return syncRead(lock, runnable, TIMEOUT);
    }

    default Runnable syncWrite(ReentrantReadWriteLock lock, Runnable runnable) {
        return syncWrite(lock, runnable, TIMEOUT);
    }

    /**
     * Execute runnable in synchronized mode.
     */
    default void syncAndRun(ReentrantLock lock, Runnable runnable) {
        sync(lock, runnable).run();
    }

    /**
     * Several readers may hold the read lock at the same time, while the write variant below waits
     * until no reader or writer holds the lock.
     */
    default void syncReadAndRun(ReentrantReadWriteLock lock, Runnable runnable) {
        syncRead(lock, runnable).run();
    }

    default void syncWriteAndRun(ReentrantReadWriteLock lock, Runnable runnable) {
        syncWrite(lock, runnable).run();
    }

    default <T> T syncAndRun(ReentrantLock lock, RunnableWithResult<T> runnable) {
        return sync(lock, runnable).run();
    }

    /**
     * Synchronize runnable. This method does not run runnable. To run it you
     * should use the method
     * {@link #syncAndRun(java.util.concurrent.locks.ReentrantLock, java.lang.Runnable)}
     */
    default Runnable sync(ReentrantLock lock, Runnable runnable,
                          long timeout) {
        // The lock is taken anew on each run of the returned Runnable, not when the wrapper is
        // created. The same thread can nest calls on one ReentrantLock because the lock is
        // reentrant.
        return () -> {
            boolean locked = false;
            try {
                if (lock.tryLock(timeout, TimeUnit.MILLISECONDS)) {
                    locked = true;
                    runnable.run();
                } else {
                    System.err.println("Deadlock with timeout " + timeout);
                    SyncException ex = new SyncException();
                    ex.printStackTrace();
                    throw ex;
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
                Thread.currentThread().interrupt();
                throw new SyncException();
            } finally {
                // The locked flag makes sure unlock runs only after a successful tryLock, because
                // ReentrantLock throws IllegalMonitorStateException when unlocked by a thread that
                // does not hold it. Exceptions thrown by the runnable still pass to the caller
                // after the unlock.
                if (locked) {
                    lock.unlock();
                }
            }
        };
    }

    default Runnable syncRead(ReentrantReadWriteLock lock, Runnable runnable,
                              long timeout) {
        return () -> {
            boolean locked = false;
            try {
                if (lock.readLock().tryLock(timeout, TimeUnit.MILLISECONDS)) {
                    locked = true;
                    runnable.run();
                } else {
                    System.err.println("Deadlock with timeout " + timeout);
                    SyncException ex = new SyncException();
                    ex.printStackTrace();
                    throw ex;
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
                Thread.currentThread().interrupt();
                throw new SyncException();
            } finally {
                if (locked) {
                    lock.readLock().unlock();
                }
            }
        };
    }

    /**
     * ReentrantReadWriteLock cannot upgrade a held read lock to a write lock, so calling this
     * inside syncRead on the same lock waits the full timeout and then throws.
     */
    default Runnable syncWrite(
            ReentrantReadWriteLock lock,
            Runnable runnable,
            long timeout) {
        return () -> {
            boolean locked = false;
            try {
                if (lock.writeLock().tryLock(timeout, TimeUnit.MILLISECONDS)) {
                    locked = true;
                    runnable.run();
                } else {
                    System.err.println("Deadlock with timeout " + timeout);
                    SyncException ex = new SyncException();
                    ex.printStackTrace();
                    throw ex;
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
                Thread.currentThread().interrupt();
                throw new SyncException();
            } finally {
                if (locked) {
                    lock.writeLock().unlock();
                }
            }
        };
    }

    default <T> RunnableWithResult<T> sync(
            ReentrantLock lock,
            RunnableWithResult<T> runnable) {
        return sync(lock, runnable, TIMEOUT);
    }

    default <T> RunnableWithResult<T> sync(
            ReentrantLock lock,
            RunnableWithResult<T> runnable, 
            long timeout) {
        // Returns whatever the task returns, after releasing the lock.
        return () -> {
            boolean locked = false;
            try {
                if (lock.tryLock(timeout, TimeUnit.MILLISECONDS)) {
                    locked = true;
                    return runnable.run();
                } else {
                    System.err.println("Deadlock with timeout " + timeout);
                    SyncException ex = new SyncException();
                    ex.printStackTrace();
                    throw ex;
                }
            } catch (InterruptedException ex) {
                return null;
            } finally {
                if (locked) {
                    lock.unlock();
                }
            }
        };
    }

    default <T> Callbacks.Callback<T> sync(
            ReentrantLock lock,
            Callbacks.Callback<T> callback) {
        return sync(lock, callback, TIMEOUT);
    }

    default <T> Callbacks.Callback<T> sync(
            ReentrantLock lock,
            Callbacks.Callback<T> callback, 
            long timeout) {
        // Wraps each onResult call in the lock and passes the data through unchanged.
        return (T data) -> {
            boolean locked = false;
            try {
                if (lock.tryLock(timeout, TimeUnit.MILLISECONDS)) {
                    locked = true;
                    callback.onResult(data);
                } else {
                    System.err.println("Deadlock with timeout " + timeout);
                    SyncException ex = new SyncException();
                    ex.printStackTrace();
                    throw ex;
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
                Thread.currentThread().interrupt();
                throw new SyncException();
            } finally {
                if (locked) {
                    lock.unlock();
                }
            }
        };
    }
    
}
