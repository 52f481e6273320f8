/*
 * Declares how to run a task under either a read-write lock or a reentrant lock.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public interface LockRunner {

    public void runWithReadWriteLock(ReentrantReadWriteLock lock, Runnable r);

    public void runWithLock(ReentrantLock lock, Runnable r);
}
