/*
 * Adapts a callback-style SingleOnSubscribe into a SingleSource that delivers at most one success
 * or error. subscribeActual first hands the observer an emitter and then runs the source with that
 * emitter; anything the source throws is routed to the emitter as an error. The emitter's
 * AtomicReference holds a Resource and switches to the DISPOSED marker on the first terminal call,
 * which keeps any later calls silent.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCreate<T> extends SingleSource<T> {
    public final SingleOnSubscribe<T> source;

    public SingleCreate(SingleOnSubscribe<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        // The observer receives the emitter through onResult before the source runs, so it can
        // dispose it before any value arrives.
        a<T> parent = new a<>(observer);
        observer.onResult(parent);

        try {
            source.subscribe(parent);
        } catch (Throwable ex) {
            // A throwable that passes throwIfFatal goes through the emitter, or is reported
            // elsewhere if the emitter has already finished.
            ErrorHandler2.throwIfFatal(ex);
            parent.onError(ex);
        }
    }

    /**
     * Emitter shared by the observer and the source; the Resource it holds is disposed when it
     * terminates.
     */
    public static final class a<T>
            extends AtomicReference<Resource>
            implements SingleEmitter<T>, Resource {
        public final ResultObserver<? super T> downstream;

        public a(ResultObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        /**
         * When the error cannot be delivered because the emitter already terminated or was
         * disposed, it goes to ErrorReporter3.onError instead.
         */
        public void onError(Throwable e) {
            if (!tryOnError(e)) {
                ErrorReporter3.onError(e);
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
        public boolean tryOnError(Throwable t) {
            if (t == null) {
                t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }

            // The plain get is a fast path; getAndSet then ensures that only one caller, even
            // across threads, sees the old non-DISPOSED value and delivers.
            Resource d = get();
            if (d != DisposableHelper.DISPOSED) {
                d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        downstream.onError(t);
                    } finally {
                        // The resource held before termination is disposed after delivery, even if
                        // downstream.onError throws.
                        if (d != null) {
                            d.dispose();
                        }
                    }

                    return true;
                }
            }
            return false;
        }

        @Override
        public void onSuccess(T value) {
            Resource d = get();
            if (d != DisposableHelper.DISPOSED) {
                d = getAndSet(DisposableHelper.DISPOSED);
                if (d != DisposableHelper.DISPOSED) {
                    try {
                        // A null value is turned into an error, so downstream never receives a
                        // null success.
                        if (value == null) {
                            downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            downstream.onSuccess(value);
                        }
                    } finally {
                        if (d != null) {
                            d.dispose();
                        }
                    }
                }
            }
        }

        @Override
        public String toString() {
            // super.toString prints the Resource currently held.
            return String.format("%s{%s}", getClass().getSimpleName(), super.toString());
        }
    }
}
