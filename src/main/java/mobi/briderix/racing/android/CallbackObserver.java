/*
 * Observes one result and sends either the success value or the error to one of two handlers. It
 * keeps the upstream Resource in its own atomic reference so it can be disposed.
 * DisposableHelper.setOnce accepts that resource. Each terminal call marks the reference disposed
 * before its handler runs.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Resource> implements ResultObserver<T>, Resource {

    public final ThrowingConsumer<? super T> successHandler;
    public final ThrowingConsumer<? super Throwable> errorHandler;

    public CallbackObserver(ThrowingConsumer<? super T> successHandler, ThrowingConsumer<? super Throwable> errorHandler) {
        this.successHandler = successHandler;
        this.errorHandler = errorHandler;
    }

    @Override
    public void onResult(Resource resource) {
        DisposableHelper.setOnce(this, resource);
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
    public void onError(Throwable e) {
        // Marked disposed before the handler runs, so isDisposed already returns true inside the
        // handler.
        lazySet(DisposableHelper.DISPOSED);

        try {
            errorHandler.accept(e);
        } catch (Throwable ex) {
            ErrorHandler2.throwIfFatal(ex);
            // The original error and the handler's own failure are reported together as one
            // CompositeException, after throwIfFatal has checked the handler failure.
            ErrorReporter3.report(new CompositeException(e, ex));
        }
    }

    @Override
    public void onSuccess(T t) {
        lazySet(DisposableHelper.DISPOSED);

        try {
            successHandler.accept(t);
        } catch (Throwable e) {
            ErrorHandler2.throwIfFatal(e);
            // A failing success handler is reported rather than routed to the error handler.
            ErrorReporter3.report(e);
        }
    }
}
