/*
 * Holds three shared byte counters for sent, received and queued traffic as static atomics;
 * resetCounters sets each to zero in turn.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicLong;

public class NetworkCounters {
    public static AtomicLong sentBytes = new AtomicLong();
    public static AtomicLong receivedBytes = new AtomicLong();
    public static AtomicLong queuedBytes = new AtomicLong();

    public static void resetCounters() {
        sentBytes.set(0l);
        receivedBytes.set(0l);
        queuedBytes.set(0l);
    }
}
