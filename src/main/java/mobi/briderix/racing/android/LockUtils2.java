/*
 * Runs a Runnable at once on the calling thread, wrapped by LockWrappers in either a ReentrantLock
 * or a ReentrantReadWriteLock.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockUtils2 {
    public static void runWithLock(LockRunner lockRunner, ReentrantLock lock, Runnable runnable) {
        LockWrappers.Companion.withLock(lock, runnable).run();
    }

    public static void runWithReadWriteLock(LockRunner lockRunner, ReentrantReadWriteLock lock, Runnable runnable) {
        LockWrappers.Companion.withReadWriteLock(lock, runnable).run();
    }

}
