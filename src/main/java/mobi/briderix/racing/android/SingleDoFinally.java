/*
 * Single-result operator that runs an action once after the downstream has received success or
 * error, or after disposal. subscribeActual wraps each subscriber in a DoFinallyObserver. That
 * observer hands itself downstream as the resource so dispose calls reach it. Its AtomicInteger
 * state lets the action run at most once even if dispose races a terminal event.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleDoFinally<T> extends SingleSource<T> {
    public final Subscribable<T> source;
    public final ThrowingRunnable onFinally;

    public SingleDoFinally(
            final Subscribable<T> source, final ThrowingRunnable onFinally) {
        this.source = source;
        this.onFinally = onFinally;
    }

    @Override
    public void subscribeActual(final ResultObserver<? super T> downstream) {
        source.subscribe(new DoFinallyObserver<T>(downstream, onFinally));
    }

    public static final class DoFinallyObserver<T>
            extends AtomicInteger
            implements ResultObserver<T>, Resource {

        public final ResultObserver<? super T> downstream;

        public final ThrowingRunnable onFinally;

        public Resource upstream;

        public DoFinallyObserver(ResultObserver<? super T> actual, ThrowingRunnable onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        public void runFinally() {
            // State 0 means the action has not run; only the caller whose compare-and-set from 0
            // to 1 succeeds runs it.
            if (compareAndSet(0, 1)) {
                try {
                    onFinally.run();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown, and others are reported and not passed on, since
                    // the downstream already had its terminal signal.
                    ErrorHandler2.throwIfFatal(ex);
                    ErrorReporter3.reportError(ex);
                }
            }
        }

        @Override
        public void onResult(Resource d) {
            // The upstream is stored only when validate accepts it, and downstream then gets this
            // observer instead of the upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onResult(this);
            }
        }

        @Override
        public boolean isDisposed() {
            // Needs onResult to have set upstream first, or this throws NullPointerException.
            return upstream.isDisposed();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            runFinally();
        }

        @Override
        public void onError(Throwable t) {
            // The downstream is signalled before the action runs, so the action starts after the
            // result is delivered.
            downstream.onError(t);
            runFinally();
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
            runFinally();
        }
    }
}
