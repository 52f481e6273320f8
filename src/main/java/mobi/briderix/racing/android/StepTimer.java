package mobi.briderix.racing.android;

/**
 * Keeps the world loop at a given number of steps per second. throttle sleeps for what is left of
 * the step since the previous call; a step that overran only yields. A rate of 0 or less, or the
 * first call, does not wait.
 */
public class StepTimer {
    public long lastNanos;

    public void throttle(int stepsPerSecond) throws InterruptedException {
        long now = System.nanoTime();
        if (stepsPerSecond > 0 && lastNanos != 0L) {
            long sleepNanos = 1000000000L / stepsPerSecond - (now - lastNanos);
            if (sleepNanos > 0L) {
                // A remainder under 1 ms is not slept, and the next step starts at once.
                long millis = sleepNanos / 1000000L;
                int nanos = (int) (sleepNanos % 1000000L);
                if (millis > 0L) {
                    Thread.sleep(millis, nanos);
                }
            } else {
                Thread.yield();
            }
        }
        lastNanos = System.nanoTime();
    }
}
