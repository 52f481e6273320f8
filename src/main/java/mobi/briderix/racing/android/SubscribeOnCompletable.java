/*
 * A Completable that runs an EventHandler through a Scheduler for each subscriber. subscribeActual
 * wraps the subscriber in an observer, gives the subscriber that observer as its disposable, and
 * then schedules it. The scheduled run calls the handler with the observer, whose onError and
 * onComplete go straight to the subscriber.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnCompletable extends Completable {
    public final EventHandler action;
    public final Scheduler scheduler;

    public SubscribeOnCompletable(EventHandler action, Scheduler scheduler) {
        this.action = action;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResponseListener r) {
        SubscribeOnCompletable.SubscribeOnObserver parent = new SubscribeOnCompletable.SubscribeOnObserver(r, action);
        // The subscriber receives the disposable before the work is scheduled, so it can dispose
        // even before the task starts.
        r.onResult(parent);
        Resource f = this.scheduler.scheduleImmediately(parent);
        // The scheduled handle is kept in resources, which dispose() disposes along with the
        // reference held by the observer itself.
        parent.resources.replace(f);
    }

    public static final class SubscribeOnObserver extends AtomicReference<Resource> implements ResponseListener, Resource, Runnable  {

        public final ResponseListener downstream;
        public final EventHandler task;
        public final ReplaceableDisposable resources;

        public SubscribeOnObserver(ResponseListener downstream, EventHandler task) {
            this.downstream = downstream;
            this.task = task;
            this.resources = new ReplaceableDisposable();
        }

        @Override
        public void onResult(Resource d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
            resources.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reads only the observer's own reference, not resources.
            return DisposableHelper.isDisposed(get());
        }

        /**
         * The task receives this observer, so its outcome reaches downstream through onError or
         * onComplete.
         */
        @Override
        public void run() {
            task.handle(this);
        }
    }
}
