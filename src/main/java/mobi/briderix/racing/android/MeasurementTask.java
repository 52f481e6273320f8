/*
 * A FutureTask for a single-thread executor that reports a job's failure before recording it.
 */
package mobi.briderix.racing.android;

import android.util.Log;

import java.util.concurrent.FutureTask;

public final class MeasurementTask extends FutureTask<Object> {
    public final SingleThreadExecutor executor;

    public MeasurementTask(SingleThreadExecutor sb, Runnable runnable, Object obj) {
        super(runnable, obj);
        this.executor = sb;
    }

    @Override
    public final void setException(Throwable digester) {
        // A failure goes to the dispatcher's uncaught-exception handler when one is set; otherwise
        // it is logged at error level (6), but only if that level is loggable for the tag.
        Thread.UncaughtExceptionHandler exceptionHandler = Dispatcher2.getExceptionHandler(this.executor.dispatcher);
        if (exceptionHandler != null) {
            exceptionHandler.uncaughtException(Thread.currentThread(), digester);
        } else if (Log.isLoggable("GAv4", 6)) {
            Log.e("GAv4",
                    new StringBuilder(String.valueOf(digester).length() + 39)
                            .append("MeasurementExecutor: job failed with ")
                            .append(String.valueOf(digester)).toString());
        }
        // The failure is still recorded on the task, so get() throws ExecutionException.
        super.setException(digester);
    }
}
