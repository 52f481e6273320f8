/*
 * Completable that waits for one value from a source, maps it to an event handler, and completes
 * or fails as that handler does. subscribeActual first hands the downstream a FlatMapObserver as
 * its resource, then subscribes that observer to the source. The same observer is later passed to
 * the mapped handler, so its single resource slot tracks whichever upstream is currently active.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapCompletable<T> extends Completable {
    public final Subscribable<T> source;

    public final ThrowingFunction2<? super T, ? extends EventHandler> mapper;

    public SingleFlatMapCompletable(Subscribable<T> source, ThrowingFunction2<? super T, ? extends EventHandler> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(ResponseListener observer) {
        FlatMapObserver<T> parent = new FlatMapObserver<>(observer, mapper);
        observer.onResult(parent);

        source.subscribe(parent);
    }

    public static final class FlatMapObserver<T> extends AtomicReference<Resource>
            implements ResultObserver<T>, ResponseListener, Resource {

        public final ResponseListener downstream;

        public final ThrowingFunction2<? super T, ? extends EventHandler> mapper;

        public FlatMapObserver(ResponseListener actual,
                        ThrowingFunction2<? super T, ? extends EventHandler> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onResult(Resource d) {
            // Keeps the newest resource in the atomic slot, so dispose reaches the current
            // upstream.
            DisposableHelper.replace(this, d);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            EventHandler v;

            try {
                // A null mapper result becomes a NullPointerException. Like any non-fatal mapper
                // failure, it is reported through onError instead of being thrown.
                v = java.util.Objects.requireNonNull(mapper.apply(value), "The mapper returned a null CompletableSource");
            } catch (Throwable ex) {
                ErrorHandler2.throwIfFatal(ex);
                onError(ex);
                return;
            }

            // Skips the handler when disposal happened while the mapper ran.
            if (!isDisposed()) {
                v.handle(this);
            }
        }
    }
}
