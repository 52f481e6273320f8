/*
 * Merges several completable sources into one. A single shared observer is subscribed to each
 * source in turn. Downstream completes once every source has completed, or fails on the first
 * error. The observer's integer value counts the completions still outstanding. The composite set
 * collects each source's resource and goes downstream first, so downstream can cancel. The
 * AtomicBoolean lets through only one terminal signal.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableMergeArray extends Completable {

    public final EventHandler[] sources;

    public CompletableMergeArray(EventHandler[] sources) {
        this.sources = sources;
    }

    @Override
    public void subscribeActual(ResponseListener s) {
        CompositeDisposable2 set = new CompositeDisposable2();

        AtomicBoolean once = new AtomicBoolean();
        // One extra count is released after every source has been subscribed.
        MergeObserver shared = new MergeObserver(s, once, set, sources.length + 1);

        // Downstream gets the set before any source is subscribed, so disposing it from there
        // stops the loop below.
        s.onResult(set);

        for (EventHandler c : sources) {
            if (set.isDisposed()) {
                return;
            }

            if (c == null) {
                set.dispose();
                shared.onError(new NullPointerException("A completable source is null"));
                return;
            }

            c.handle(shared);
        }

        // Example with two sources: the count starts at 3, each source's completion takes one, and
        // this call takes the last, so downstream completes here at the earliest.
        shared.onComplete();
    }

    public static final class MergeObserver extends AtomicInteger implements ResponseListener {
        public final ResponseListener downstream;
        public final AtomicBoolean once;
        public final CompositeDisposable2 set;

        public MergeObserver(ResponseListener observer, AtomicBoolean once, CompositeDisposable2 set, int n) {
            this.downstream = observer;
            this.once = once;
            this.set = set;
            this.lazySet(n);
        }

        @Override
        public void onComplete() {
            if (decrementAndGet() == 0) {
                if (once.compareAndSet(false, true)) {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void onResult(Resource d) {
            set.isActive(d);
        }

        @Override
        public void onError(Throwable e) {
            set.dispose();
            if (once.compareAndSet(false, true)) {
                downstream.onError(e);
            } else {
                // A second error after a terminal signal goes to ErrorReporter3 instead of
                // downstream.
                ErrorReporter3.onError(e);
            }
        }
    }
}
