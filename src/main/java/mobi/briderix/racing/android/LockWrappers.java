package mobi.briderix.racing.android;

import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Wraps a task so that it runs while holding a lock. The members sit on the Companion instance.
 */
public final class LockWrappers {

    public static final Companion Companion = new Companion();

    private LockWrappers() {
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The returned task takes the lock, runs the given one and releases the lock, even when the
         * task throws.
         */
        public Runnable withLock(final ReentrantLock lock, final Runnable runnable) {
            return () -> {
                lock.lock();
                try {
                    runnable.run();
                } finally {
                    lock.unlock();
                }
            };
        }

        /**
         * Like withLock, with the write (exclusive) lock of the read-write lock.
         */
        public Runnable withReadWriteLock(final ReentrantReadWriteLock lock, final Runnable runnable) {
            return () -> {
                lock.writeLock().lock();
                try {
                    runnable.run();
                } finally {
                    lock.writeLock().unlock();
                }
            };
        }
    }
}
