/*
 * Chains two single-result sources. When the first source succeeds, mapper turns its value into a
 * second source, which is then subscribed. FlatMapObserver is both the first source's observer and
 * the handle given downstream, holding the active upstream Resource in itself. InnerObserver
 * stores the second source's Resource in that same slot, so one dispose reaches whichever stage is
 * current. Errors from either source or from mapper reach the same downstream.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMap<T, R> extends SingleSource<R> {

    public final Subscribable<? extends T> source;

    public final ThrowingFunction2<? super T, ? extends Subscribable<? extends R>> mapper;

    public SingleFlatMap(Subscribable<? extends T> source,
                         ThrowingFunction2<? super T, ? extends Subscribable<? extends R>> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultObserver<? super R> observer) {
        // A new observer is created per subscription, so subscribers share no state.
        source.subscribe(new FlatMapObserver<T, R>(observer, mapper));
    }

    public static final class FlatMapObserver<T, R>
            extends AtomicReference<Resource>
            implements ResultObserver<T>, Resource {

        public final ResultObserver<? super R> downstream;

        public final ThrowingFunction2<? super T, ? extends Subscribable<? extends R>> mapper;

        public FlatMapObserver(ResultObserver<? super R> actual,
                        ThrowingFunction2<? super T, ? extends Subscribable<? extends R>> mapper) {
            this.downstream = actual;
            this.mapper = mapper;
        }

        @Override
        public void onResult(Resource d) {
            // Downstream receives this observer as its handle only when setOnce reports success.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onResult(this);
            }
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
            Subscribable<? extends R> ss;

            try {
                // A null from mapper becomes an error carrying this message. Any throwable from
                // mapper goes to throwIfFatal first and, if that returns, is reported downstream.
                ss = CompareUtils.requireNonNull(mapper.apply(value),
                        "The single returned by the mapper is null");
            } catch (Throwable ex) {
                ErrorHandler2.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            // If downstream was disposed while mapper ran, the second source is never subscribed.
            if (!isDisposed()) {
                ss.subscribe(new InnerObserver<R>(this, downstream));
            }
        }

        public static final class InnerObserver<R> implements ResultObserver<R> {

            public final AtomicReference<Resource> parent;

            public final ResultObserver<? super R> downstream;

            public InnerObserver(AtomicReference<Resource> parent, ResultObserver<? super R> downstream) {
                this.parent = parent;
                this.downstream = downstream;
            }

            @Override
            public void onResult(Resource d) {
                // Puts the second source's Resource into the outer observer's slot, so disposing
                // the outer observer acts on it.
                DisposableHelper.replace(parent, d);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public void onSuccess(R value) {
                // Results from the second source skip the outer observer and go straight
                // downstream.
                downstream.onSuccess(value);
            }

        }
    }
}
