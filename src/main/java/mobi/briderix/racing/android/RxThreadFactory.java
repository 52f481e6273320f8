/*
 * Creates named threads. The class is itself the AtomicLong counter, so each newThread call
 * atomically takes the next number and names the thread prefix-N, starting at prefix-1. Priority
 * and the daemon flag are fixed at construction, and the shorter constructors default to priority
 * 5 and daemon false.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    public final String namePrefix;
    public final int priority;
    public final boolean daemon;

    public RxThreadFactory(String prefix) {
        this(prefix, 5, false);
    }

    public RxThreadFactory(String prefix, int priority) {
        this(prefix, priority, false);
    }

    public RxThreadFactory(String prefix, int priority, boolean daemon) {
        this.namePrefix = prefix;
        this.priority = priority;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet keeps numbers unique per factory even with concurrent callers; with
        // prefix "io" the first two threads are "io-1" and "io-2".
        String name = namePrefix + '-' + incrementAndGet();
        Thread t;
        // Here the daemon flag only picks the class, NamedThread or plain Thread.
        if (daemon) {
            t = new NamedThread(r, name);
        } else {
            t = new Thread(r, name);
        }
        // setPriority throws IllegalArgumentException outside 1 to 10, so a bad constructor
        // priority only fails when the first thread is made.
        t.setPriority(this.priority);
        t.setDaemon(true);
        return t;
    }

    @Override
    public String toString() {
        return "RxThreadFactory[" + namePrefix + "]";
    }

    public static final class NamedThread extends Thread {
        public NamedThread(Runnable run, String name) {
            super(run, name);
        }
    }
}
