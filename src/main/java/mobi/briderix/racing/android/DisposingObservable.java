/*
 * Wraps a single-result source so that a given action runs when the subscriber disposes. Each
 * subscription wraps the observer in a DisposeObserver, which hands itself downstream in place of
 * the upstream handle, so disposal passes through it. Results and errors go straight through.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposingObservable<T> extends SingleSource<T> {

    public final Subscribable<T> source;
    public final ThrowingRunnable onDispose;

    public DisposingObservable(Subscribable<T> source, ThrowingRunnable onDispose) {
        this.source = source;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new DisposeObserver<>(observer, onDispose));
    }

    public static final class DisposeObserver<T> extends AtomicReference<ThrowingRunnable> implements ResultObserver<T>, Resource {

        public final ResultObserver<? super T> downstream;
        public Resource subscription;

        public DisposeObserver(ResultObserver<? super T> downstream, ThrowingRunnable onDispose) {
            this.downstream = downstream;

            // The action is kept in the atomic reference itself; clearing it later marks it as
            // used.
            this.lazySet(onDispose);
        }

        @Override
        public void onResult(Resource subscription) {
            // Only when the helper accepts the new handle is it stored and the downstream handed
            // this wrapper.
            if (DisposableHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;

                downstream.onResult(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return subscription.isDisposed();
        }

        @Override
        public void dispose() {
            // getAndSet(null) lets the action run at most once, even if dispose is called
            // repeatedly or from several threads; later calls do nothing.
            ThrowingRunnable action = getAndSet(null);

            if (action != null) {
                try{
                    action.run();
                } catch (Throwable t) {
                    ErrorHandler2.throwIfFatal(t);
                    ErrorReporter3.report(t);
                }

                subscription.dispose();
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }
    }
}
