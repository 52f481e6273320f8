/*
 * Declares abstract timing and threading operations: start/stop, locking, a nanosecond clock,
 * timed waits on an object, and task wrapping.
 */
package mobi.briderix.racing.android;

public abstract class TimingHooks {
    public abstract void start();

    public abstract void stop();

    public abstract void attachThread(Thread t);

    public abstract void lock();

    public abstract void unlock();

    public abstract long nanoTime();

    public abstract void sleepOn(Object object, long nanos);

    public abstract Runnable wrap(Runnable task);
}
