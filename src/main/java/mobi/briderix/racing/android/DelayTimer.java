/*
 * Schedules a callback so that it fires a given delay after the last recorded timestamp rather
 * than after the scheduling call.
 */
package mobi.briderix.racing.android;

import com.yandex.metrica.core.api.executors.ICommonExecutor;

import java.util.concurrent.TimeUnit;

/**
 * Timestamp-based delay.
 */
public class DelayTimer {
    /**
     * Ten seconds in milliseconds.
     */
    public static final long TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);

    public final SystemTimeSource clock;
    public long lastTimestamp;

    public DelayTimer() {
        this(new SystemTimeSource());
    }

    public DelayTimer(SystemTimeSource clock) {
        this.clock = clock;
    }

    public void recordTimestamp() {
        lastTimestamp = clock.currentTimeMillis();
    }

    public void scheduleCallback(long delayMs, ICommonExecutor executor, final Callback callback) {
        long currentTime = clock.currentTimeMillis();
        long timeGap = currentTime - lastTimestamp;
        // Time already passed since recordTimestamp counts toward the delay. With delayMs 10000
        // recorded 4000 ms ago the delay is 6000, and any elapsed time beyond delayMs gives 0, so
        // the callback runs without waiting.
        long delay = Math.max(delayMs - timeGap, 0);
        executor.executeDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onWaitFinished();
            }
        }, delay);
    }

    public interface Callback {
        void onWaitFinished();
    }
}
