/*
 * Chains two completable sources. Subscribing runs the first handler, and only when that completes
 * is the second handler subscribed, with its completion passed on to the original listener.
 * SubscribeDisposable is both the first stage's listener and the single resource handed
 * downstream. Its AtomicReference holds the running stage's resource, and DisposingObserver writes
 * the second stage's resource into that same reference, so dispose reaches whichever stage is
 * active. Errors from either stage go straight to the downstream listener.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class ProxyObservable extends Completable {

    public final EventHandler source;
    public final EventHandler target;

    public ProxyObservable(EventHandler proxy, EventHandler observer) {
        this.source = proxy;
        this.target = observer;
    }

    @Override
    public void subscribeActual(ResponseListener s) {
        // The target handler is not touched here; it waits until the first stage reports
        // completion.
        source.handle(new SubscribeDisposable(s, target));
    }

    public static final class SubscribeDisposable extends AtomicReference<Resource>
            implements ResponseListener, Resource {

        public final ResponseListener downstream;

        public final EventHandler source;

        public SubscribeDisposable(ResponseListener actual, EventHandler next) {
            this.downstream = actual;
            this.source = next;
        }

        @Override
        public void onComplete() {
            // Passes itself as the reference, so the second stage's resource replaces the first
            // one in the same slot.
            source.handle(new DisposingObserver(this, downstream));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onResult(Resource d) {
            // Downstream is given this object only when setOnce succeeds, and it never sees the
            // inner resource.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onResult(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }

    public static final class DisposingObserver implements ResponseListener {

        public final AtomicReference<Resource> disposableRef;
        public final ResponseListener downstream;

        public DisposingObserver(AtomicReference<Resource> ref, ResponseListener actual) {
            this.disposableRef = ref;
            this.downstream = actual;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onResult(Resource d) {
            // Does not call downstream.onResult, because downstream already holds the
            // SubscribeDisposable from the first stage.
            DisposableHelper.replace(disposableRef, d);
        }
    }
}
