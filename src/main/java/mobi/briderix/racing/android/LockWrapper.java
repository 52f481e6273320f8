/*
 * Defines ways to turn a task into a Runnable guarded by a ReentrantLock or a
 * ReentrantReadWriteLock, with or without a timeout. DEFAULT implements each one by handing
 * itself, the lock and the task to a LockHelper method. Both read-lock variants go to LockHelper's
 * withWriteLock helpers.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public interface LockWrapper {

  /**
   * Has no fields, so one shared instance serves every caller.
   */
  public static final LockWrapper DEFAULT =
      new LockWrapper() {

        @Override
        public Runnable wrapLock(ReentrantLock lock, Runnable task) {
          return LockHelper.withLock(this, lock, task);
        }

        @Override
        public Runnable wrapTimedLock(ReentrantLock lock, Runnable task, long timeout) {
          return LockHelper.withLockTimeout(this, lock, task, timeout);
        }

        @Override
        public Runnable wrapReadLock(ReentrantReadWriteLock rwlock, Runnable task) {
          return LockHelper.withWriteLock(this, rwlock, task);
        }

        @Override
        public Runnable wrapTimedReadLock(
            ReentrantReadWriteLock rwlock, Runnable task, long timeout) {
          return LockHelper.withWriteLockTimeout(this, rwlock, task, timeout);
        }
      };

  public Runnable wrapReadLock(ReentrantReadWriteLock rwlock, Runnable task);

  public Runnable wrapLock(ReentrantLock lock, Runnable task);

  public Runnable wrapTimedLock(ReentrantLock lock, Runnable task, long timeout);

  public Runnable wrapTimedReadLock(ReentrantReadWriteLock rwlock, Runnable task, long timeout);
}
