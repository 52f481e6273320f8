/*
 * Declares helpers that run a task while holding a ReentrantLock or one side of a
 * ReentrantReadWriteLock, returning the task's value where the signature has one, and throwing
 * CarIdException.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public interface GuardedAccess {

    <T> T readLocked(ReentrantReadWriteLock l, ThrowingSupplier<T> task)
            throws CarIdException;

    <T> T writeLocked(ReentrantReadWriteLock l, ThrowingSupplier<T> task)
            throws CarIdException;

    void runLocked(ReentrantLock l, ThrowingRunnable2 task)
            throws CarIdException;

    void runWriteLocked(ReentrantReadWriteLock l, ThrowingRunnable2 task)
            throws CarIdException;
}
