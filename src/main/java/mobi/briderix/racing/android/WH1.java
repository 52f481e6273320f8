package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a single-value source so that the observer receives at most one terminal signal: either
 * one success or one error.
 */
public final class WH1<T> extends VH1<T> {
    public final fI1<T> a;

    public WH1(fI1<T> source) {
        a = source;
    }

    @Override
    public void i(eI1<? super T> observer) {
        // The observer gets the emitter before the source runs, so it can dispose before any value
        // arrives.
        a<T> parent = new a<>(observer);
        observer.c(parent);

        try {
            a.a(parent);
        } catch (Throwable ex) {
            // A throw from subscribing becomes an error on the emitter. It is ignored if the
            // emitter already finished.
            Yg0.a(ex);
            parent.a(ex);
        }
    }

    public static final class a<T>
            extends AtomicReference<j90>
            implements aI1<T>, j90 {
        public final eI1<? super T> a;

        public a(eI1<? super T> downstream) {
            a = downstream;
        }

        /**
         * When the error cannot be delivered because the emitter already terminated or was
         * disposed, it goes to fA1.k instead.
         */
        public void a(Throwable e) {
            if (!e(e)) {
                fA1.k(e);
            }
        }

        @Override
        public boolean d() {
            return m90.b(get());
        }

        @Override
        public void dispose() {
            m90.a(this);
        }

        @Override
        public boolean e(Throwable t) {
            // A null error is replaced so the observer never receives null.
            if (t == null) {
                t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }

            // The plain read skips the atomic swap once disposed. getAndSet then makes sure that
            // only one racing caller wins and signals downstream.
            j90 d = get();
            if (d != m90.DISPOSED) {
                d = getAndSet(m90.DISPOSED);
                if (d != m90.DISPOSED) {
                    try {
                        a.onError(t);
                    } finally {
                        // d is null when no resource was ever set on the emitter.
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
            j90 d = get();
            if (d != m90.DISPOSED) {
                d = getAndSet(m90.DISPOSED);
                if (d != m90.DISPOSED) {
                    try {
                        // A null value is turned into an error rather than passed on.
                        if (value == null) {
                            a.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        } else {
                            a.onSuccess(value);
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
            return String.format("%s{%s}", getClass().getSimpleName(), super.toString());
        }
    }
}
