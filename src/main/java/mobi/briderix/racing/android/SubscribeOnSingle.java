/*
 * Single source that defers subscribing to its real source. Subscribing hands a
 * SubscribeOnObserver to the event handler, and the real source is subscribed only when that
 * observer's onComplete fires. The observer also serves as the downstream's disposable handle: it
 * stores the resource given to onResult, and dispose and isDisposed act on the stored resource.
 * Errors reported before completion go straight downstream.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSingle<T> extends SingleSource<T> {

    public final Subscribable<T> source;

    public final EventHandler scheduler;

    public SubscribeOnSingle(Subscribable<T> source, EventHandler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final ResultObserver<? super T> observer) {
        // Nothing from the source reaches the observer until the handler side calls onComplete.
        scheduler.handle(new SubscribeOnObserver<T>(observer, source));
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Resource> implements ResponseListener, Resource {

        public final ResultObserver<? super T> downstream;

        public final Subscribable<T> source;

        public SubscribeOnObserver(ResultObserver<? super T> downstream, Subscribable<T> source) {
            this.downstream = downstream;
            this.source = source;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // the awaited source has finished, so the actual source is subscribed now
            source.subscribe(new DisposingObserver<T>(this, downstream));
        }

        @Override
        public void onResult(Resource d) {
            // The downstream receives this wrapper only when setOnce accepts the resource.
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
    }
}
