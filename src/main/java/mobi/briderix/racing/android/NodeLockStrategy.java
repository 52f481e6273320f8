/*
 * Describes how an action is wrapped in a lock. Each method takes a ReentrantLock or a
 * ReentrantReadWriteLock together with an action, and returns a ThrowingSupplier or
 * ThrowingRunnable2. The timed variants also take a timeout in milliseconds. DEFAULT implements
 * every method by calling a LockUtils helper and passing itself as the first argument.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public interface NodeLockStrategy {
	/**
	 * This is a shared, stateless instance for callers that need no custom lock handling.
	 */
	NodeLockStrategy DEFAULT = new NodeLockStrategy() {
		@Override
		public <T> ThrowingSupplier<T> lockNodeShared(ReentrantReadWriteLock readLock, ThrowingSupplier<T> action) {
			// The action is wrapped with the read lock of the given lock, and the action's result
			// is passed back.
			return LockUtils.withReadLockResult(this, readLock, action);
		}

		@Override
		public ThrowingRunnable2 lockNodeExclusiveTimed(ReentrantLock lock, ThrowingRunnable2 action, long timeoutMillis) {
			// The action is wrapped with the plain lock, waiting at most timeoutMillis.
			return LockUtils.withLockTimeout(this, lock, action, timeoutMillis);
		}

		@Override
		public ThrowingRunnable2 lockNodeWriteTimed(ReentrantReadWriteLock writeLock, ThrowingRunnable2 action, long timeoutMillis) {
			// The action is wrapped with the write lock, waiting at most timeoutMillis.
			return LockUtils.withWriteLockTimeout(this, writeLock, action, timeoutMillis);
		}

		@Override
		public ThrowingRunnable2 lockNodeWrite(ReentrantReadWriteLock writeLock, ThrowingRunnable2 action) {
			// The action is wrapped with the write lock, and there is no timeout.
			return LockUtils.withWriteLock(this, writeLock, action);
		}

		@Override
		public <T> ThrowingSupplier<T> lockNodeSharedTimed(ReentrantReadWriteLock writeLock, ThrowingSupplier<T> action, long timeoutMillis) {
			return LockUtils.withWriteLockResultTimeout(this, writeLock, action, timeoutMillis);
		}

		@Override
		public <T> ThrowingSupplier<T> lockNodeForRead(ReentrantReadWriteLock writeLock, ThrowingSupplier<T> action) {
			return LockUtils.withWriteLockResult(this, writeLock, action);
		}

		@Override
		public <T> ThrowingSupplier<T> lockNodeForReadTimed(ReentrantReadWriteLock writeLock, ThrowingSupplier<T> action, long timeoutMillis) {
			return LockUtils.withReadLockResultTimeout(this, writeLock, action, timeoutMillis);
		}

		@Override
		public ThrowingRunnable2 lockNodeExclusive(ReentrantLock lock, ThrowingRunnable2 action) {
			// The action is wrapped with the plain lock, and there is no timeout.
			return LockUtils.withLock(this, lock, action);
		}
	};

	<T> ThrowingSupplier<T> lockNodeForRead(ReentrantReadWriteLock lock, ThrowingSupplier<T> action);

	<T> ThrowingSupplier<T> lockNodeForReadTimed(ReentrantReadWriteLock lock, ThrowingSupplier<T> action, long timeoutMillis);

	/**
	 * This is a variant for a plain ReentrantLock with no result, so the action is a runnable
	 * rather than a supplier.
	 */
	ThrowingRunnable2 lockNodeExclusive(ReentrantLock lock, ThrowingRunnable2 action);

	ThrowingRunnable2 lockNodeExclusiveTimed(ReentrantLock lock, ThrowingRunnable2 action, long timeoutMillis);

	<T> ThrowingSupplier<T> lockNodeShared(ReentrantReadWriteLock lock, ThrowingSupplier<T> action);

	<T> ThrowingSupplier<T> lockNodeSharedTimed(ReentrantReadWriteLock lock, ThrowingSupplier<T> action, long timeoutMillis);

	/**
	 * This is a variant for the write lock with no result.
	 */
	ThrowingRunnable2 lockNodeWrite(ReentrantReadWriteLock lock, ThrowingRunnable2 action);

	ThrowingRunnable2 lockNodeWriteTimed(ReentrantReadWriteLock lock, ThrowingRunnable2 action, long timeoutMillis);
}
