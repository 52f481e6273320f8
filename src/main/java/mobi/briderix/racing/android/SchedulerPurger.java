/*
 * Periodically purges cancelled tasks from registered scheduled executors. Settings come once from
 * system properties when the class loads, and class loading also starts the purge scheduler.
 * createScheduledExecutor makes a one-thread executor and registers it when purging is enabled.
 * The purge task runs every PURGE_PERIOD_SECONDS seconds: it purges each live executor and drops
 * any that have shut down.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerPurger {
    public static final boolean PURGE_ENABLED;
    public static final int PURGE_PERIOD_SECONDS;
    public static final AtomicReference<ScheduledExecutorService> purgeScheduler = new AtomicReference<>();
    /**
     * Used as a concurrent set; each value is its key executor again.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> registeredExecutors = new ConcurrentHashMap<>();

    public static final class Config {
        public boolean enabled;
        public int periodSeconds;

        public void load(Properties properties) {
            // Purging is on unless the property is present and parses as false.
            if (properties.containsKey("rx2.purge-enabled")) {
                this.enabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
            } else {
                this.enabled = true;
            }
            // The period is read only when purging is enabled. A missing value or one that fails
            // to parse, such as "abc", gives 1.
            if (this.enabled && properties.containsKey("rx2.purge-period-seconds")) {
                try {
                    this.periodSeconds = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
                    return;
                } catch (NumberFormatException e) {
                    this.periodSeconds = 1;
                    return;
                }
            }
            this.periodSeconds = 1;
        }
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            // Iterating over a copy allows entries to be removed inside the loop.
            for (ScheduledThreadPoolExecutor scheduledThreadPoolExecutor : new ArrayList<>(SchedulerPurger.registeredExecutors.keySet())) {
                if (scheduledThreadPoolExecutor.isShutdown()) {
                    SchedulerPurger.registeredExecutors.remove(scheduledThreadPoolExecutor);
                } else {
                    // ScheduledThreadPoolExecutor.purge removes cancelled futures from the work
                    // queue.
                    scheduledThreadPoolExecutor.purge();
                }
            }
        }
    }

    static {
        Properties properties = System.getProperties();
        Config config = new Config();
        config.load(properties);
        PURGE_ENABLED = config.enabled;
        PURGE_PERIOD_SECONDS = config.periodSeconds;
        // Runs during class initialisation, once the settings above have been stored.
        start();
    }

    public static ScheduledExecutorService createScheduledExecutor(ThreadFactory threadFactory) {
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, threadFactory);
        registerExecutor(PURGE_ENABLED, newScheduledThreadPool);
        return newScheduledThreadPool;
    }

    public static void start() {
        startPurgeThread(PURGE_ENABLED);
    }

    public static void registerExecutor(boolean purgeEnabled, ScheduledExecutorService executor) {
        // Only ScheduledThreadPoolExecutor offers purge, so other executors are never registered.
        if (purgeEnabled && (executor instanceof ScheduledThreadPoolExecutor)) {
            registeredExecutors.put((ScheduledThreadPoolExecutor) executor, executor);
        }
    }

    public static void startPurgeThread(boolean isEnabled) {
        if (isEnabled) {
            // A compare-and-set loop. If another thread installs its scheduler first, this one
            // shuts down its spare, and the next pass sees a non-null value and returns.
            while (true) {
                ScheduledExecutorService current = purgeScheduler.get();
                if (current == null) {
                    ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                    if (purgeScheduler.compareAndSet(current, next)) {
                        next.scheduleAtFixedRate(new PurgeTask(), (long) PURGE_PERIOD_SECONDS, (long) PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);
                        return;
                    }
                    next.shutdownNow();
                } else {
                    return;
                }
            }
        }
    }
}
