/*
 * Moves the subscription to a single-result source onto a scheduler. subscribeActual first gives
 * downstream a SubscribeObserver as its handle, then schedules it; the observer's run subscribes
 * it to the source, and the scheduled task is stored in its subscription. Success and error pass
 * straight through to downstream. dispose releases both the source's resource, held in the
 * observer's own reference, and the scheduled task.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSingle2<T> extends SingleSource<T> {

    public final Subscribable<? extends T> source;

    public final Scheduler scheduler;

    public SubscribeOnSingle2(Subscribable<? extends T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final ResultObserver<? super T> downstream) {
        final SubscribeObserver<T> parent = new SubscribeObserver<T>(downstream, source);

        // Downstream gets the handle before scheduling, so it can dispose even before the source
        // has been subscribed.
        downstream.onResult(parent);

        Resource f = scheduler.scheduleImmediately(parent);

        parent.subscription.replace(f);
    }

    public static final class SubscribeObserver<T>
    extends AtomicReference<Resource> implements ResultObserver<T>, Resource, Runnable {

        public final ResultObserver<? super T> downstream;

        public final Subscribable<? extends T> upstream;

        public final ReplaceableDisposable subscription;

        public SubscribeObserver(ResultObserver<? super T> downstream, Subscribable<? extends T> source) {
            this.downstream = downstream;
            this.upstream = source;
            this.subscription = new ReplaceableDisposable();
        }

        @Override
        public void onResult(Resource d) {
            // The source's resource is kept in this observer's own reference, which isDisposed and
            // dispose act on.
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            subscription.dispose();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void run() {
            upstream.subscribe(this);
        }
    }
}
