/*
 * Static helpers that pass a lock and an action to NodeLockStrategy.DEFAULT. Each helper runs the
 * returned wrapper at once, and the supplier variants return the action's result.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Runs actions while holding the given locks.
 */
public final class LockedActions {
    public static void runUnderLock(GuardedAccess guards, ReentrantLock lock,
            ThrowingRunnable2 action) throws CarIdException {
        // The action runs only when run() is called on the wrapper returned here.
        NodeLockStrategy.DEFAULT.lockNodeExclusive(lock, action).run();
    }

    public static Object callUnderReadLock(GuardedAccess guards, ReentrantReadWriteLock lock,
            ThrowingSupplier action) throws CarIdException {
        return NodeLockStrategy.DEFAULT.lockNodeShared(lock, action).run();
    }

    public static Object callUnderWriteLock(GuardedAccess guards, ReentrantReadWriteLock lock,
            ThrowingSupplier action) throws CarIdException {
        return NodeLockStrategy.DEFAULT.lockNodeForRead(lock, action).run();
    }

    public static void runUnderWriteLock(GuardedAccess guards, ReentrantReadWriteLock lock,
            ThrowingRunnable2 action) throws CarIdException {
        NodeLockStrategy.DEFAULT.lockNodeWrite(lock, action).run();
    }
}
