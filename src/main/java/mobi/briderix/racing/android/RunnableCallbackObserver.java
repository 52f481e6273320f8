/*
 * Runs an action when a completion signal arrives and passes errors to a handler, holding the
 * upstream Resource in its own atomic reference so it can be disposed. onResult stores the
 * resource only once. onComplete and onError each run their callback, report any non-fatal failure
 * it throws, and then mark the reference DISPOSED, which isDisposed checks. With the one-argument
 * constructor, the observer is its own error handler and reports errors wrapped in
 * UnhandledException.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class RunnableCallbackObserver
        extends AtomicReference<Resource>
        implements ResponseListener, Resource, ThrowingConsumer<Throwable> {
    public final ThrowingConsumer<? super Throwable> errorHandler;
    public final ThrowingRunnable action;

    public RunnableCallbackObserver(final ThrowingRunnable action) {
        this.errorHandler = this;
        this.action = action;
    }

    public RunnableCallbackObserver(final ThrowingConsumer<? super Throwable> errorHandler, final ThrowingRunnable action) {
        this.errorHandler = errorHandler;
        this.action = action;
    }

    @Override
    public void onComplete() {
        try {
            action.run();
        } catch (Throwable element) {
            ErrorHandler2.throwIfFatal(element);
            ErrorReporter3.report(element);
        }
        // Marked disposed after the action, whether or not it threw.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onResult(Resource d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void accept(Throwable e) {
        ErrorReporter3.report(new UnhandledException(e));
    }

    @Override
    public void onError(Throwable e) {
        try {
            errorHandler.accept(e);
        } catch (Throwable ex) {
            ErrorHandler2.throwIfFatal(ex);
            ErrorReporter3.report(ex);
        }

        lazySet(DisposableHelper.DISPOSED);
    }
}
