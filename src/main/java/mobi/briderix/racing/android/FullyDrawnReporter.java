/*
 * Sends a single fully-drawn report and then runs the queued callbacks, with every read and write
 * of the flags and list done under lock. The runnable field wraps onFullyDrawn so it can be handed
 * to an executor.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class FullyDrawnReporter {
    public boolean reported;
    public boolean scheduled;
    public final Executor executor;
    public final Object lock = new Object();
    public final Runnable runnable = () -> onFullyDrawn(FullyDrawnReporter.this);
    public final ResultSupplier<UnitValue> reportFullyDrawn;
    public final List<ResultSupplier<UnitValue>> callbacks = new ArrayList<>();
    public int pendingCount;

    public FullyDrawnReporter(final Executor executor, final ResultSupplier<UnitValue> reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public static final void onFullyDrawn(final FullyDrawnReporter fullyDrawnReporter) {
        synchronized (fullyDrawnReporter.lock) {
            fullyDrawnReporter.scheduled = false;
            // Reports only while pendingCount is 0 and nothing has been reported yet. Once
            // invokeReportIfReady sets reported, later calls only clear scheduled.
            if (fullyDrawnReporter.pendingCount == 0 && !fullyDrawnReporter.reported) {
                fullyDrawnReporter.reportFullyDrawn.invoke();
                fullyDrawnReporter.invokeReportIfReady();
            }
        }
    }

    /**
     * Does not test readiness. It marks the reporter as reported, runs each queued callback in
     * list order while holding the lock, and clears the list so none runs twice.
     */
    public final void invokeReportIfReady() {
        synchronized (this.lock) {
            this.reported = true;
            for (ResultSupplier<UnitValue> callback : this.callbacks) {
                callback.invoke();
            }
            this.callbacks.clear();
        }
    }

    public final boolean isReported() {
        synchronized (this.lock) {
            return this.reported;
        }
    }
}
