/*
 * Process-wide gate built on a single lock and condition: await blocks the caller until another
 * thread calls signalAll, which wakes every thread waiting at that moment. A signal sent while no
 * thread waits is not kept.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class SignalGate {
    public static final SignalGate INSTANCE;
    public static final ReentrantLock lock;
    public static final Condition condition;

    public final void signalAll() {
        Lock lock = SignalGate.lock;
        // Signalling requires holding the lock; without it signalAll throws
        // IllegalMonitorStateException.
        lock.lock();
        try {
            condition.signalAll();
        } finally {
            lock.unlock();
        }
    }

    public final void await() {
        try {
            Lock lock = SignalGate.lock;
            lock.lock();
            try {
                condition.await();
            } finally {
                lock.unlock();
            }
        } catch (InterruptedException ignored) {
        }
    }

    static {
        SignalGate instance = new SignalGate();
        INSTANCE = instance;
        lock = new ReentrantLock();
        Condition newCondition = lock.newCondition();
        Checks2.checkExpressionNotNull(newCondition, "locker.newCondition()");
        condition = newCondition;
    }
}
