package mobi.briderix.racing.android;

import java.util.concurrent.Callable;

/**
 * Completes a future with the result of a callable, or with the error it throws.
 */
public final class CallableTask implements Runnable {
    public final CompletableResult future;
    public final Callable callable;

    public CallableTask(final CompletableResult future, final Callable callable) {
        this.future = future;
        this.callable = callable;
    }

    @Override
    public final void run() {
        // Exceptions are passed on as they are. Errors and other Throwables are wrapped, so fail
        // always receives an Exception.
        try {
            future.complete(callable.call());
        } catch (Exception e) {
            future.fail(e);
        } catch (Throwable e) {
            future.fail(new RuntimeException(e));
        }
    }
}
