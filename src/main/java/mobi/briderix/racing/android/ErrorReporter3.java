package mobi.briderix.racing.android;

import java.util.concurrent.Callable;

/**
 * Global hooks of the reactive helpers (observers, emitters, schedulers), with no hook installed:
 * an error that cannot be delivered is printed and handed to the current thread's uncaught
 * exception handler; runnables and schedulers pass through unchanged.
 */
public final class ErrorReporter3 {

    private ErrorReporter3() {
    }

    public static void report(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null.");
        }
        error.printStackTrace();
        Thread current = Thread.currentThread();
        current.getUncaughtExceptionHandler().uncaughtException(current, error);
    }

    public static void onError(Throwable error) {
        report(error);
    }

    public static void reportError(Throwable error) {
        report(error);
    }

    public static Runnable wrap(Runnable run) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
        return run;
    }

    public static Runnable onSchedule(Runnable run) {
        return wrap(run);
    }

    public static Scheduler initSingleScheduler(Callable<Scheduler> supplier) {
        return callRequireNonNull(supplier);
    }

    public static Scheduler initComputationScheduler(Callable<Scheduler> supplier) {
        return callRequireNonNull(supplier);
    }

    public static Scheduler initIoScheduler(Callable<Scheduler> supplier) {
        return callRequireNonNull(supplier);
    }

    public static Scheduler initNewThreadScheduler(Callable<Scheduler> supplier) {
        return callRequireNonNull(supplier);
    }

    public static Scheduler onIoScheduler(Scheduler scheduler) {
        return scheduler;
    }

    /**
     * Checked exceptions from the supplier come back wrapped in a RuntimeException.
     */
    static Scheduler callRequireNonNull(Callable<Scheduler> supplier) {
        Scheduler scheduler;
        try {
            scheduler = supplier.call();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (scheduler == null) {
            throw new NullPointerException("Scheduler Callable result can't be null");
        }
        return scheduler;
    }
}
