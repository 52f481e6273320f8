package mobi.briderix.racing.android;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Closes an executor service the way ExecutorService.close does: shut it down and wait until its
 * tasks finish. An interrupt while waiting switches to shutdownNow, and the interrupt is restored
 * afterwards.
 */
public final class ExecutorCloser {

    public static void close(ExecutorService executor) {
        boolean terminated = executor.isTerminated();
        if (!terminated) {
            executor.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executor.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private ExecutorCloser() {
    }
}
