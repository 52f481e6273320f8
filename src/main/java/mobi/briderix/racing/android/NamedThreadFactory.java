/*
 * Creates named threads from the JDK default factory. Each thread sets its own Android priority
 * and, if one is given, a StrictMode thread policy before running its task.
 */
package mobi.briderix.racing.android;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class NamedThreadFactory implements ThreadFactory {

    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String namePrefix;

    public final int priority;

    public final AtomicLong threadCounter = new AtomicLong();

    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public Thread newThread(final Runnable r) {
        // Both settings apply to the calling thread, so they are made inside the new thread rather
        // than here.
        Thread thread = defaultFactory.newThread(() -> {
            android.os.Process.setThreadPriority(priority);
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy);
            }

            r.run();
        });
        // The counter starts at 0, so with the prefix Net the first thread is named Net Thread #0
        // and the next #1.
        thread.setName(String.format(Locale.ROOT, "%s Thread #%d", namePrefix, threadCounter.getAndIncrement()));
        return thread;
    }
}
