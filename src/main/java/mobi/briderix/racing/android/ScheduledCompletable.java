/*
 * Relays completion or an error from an EventHandler to a listener, delivering it through a task
 * run by the given Scheduler. subscribeActual hands the source a ScheduledObserver that wraps the
 * downstream listener. The observer reports itself downstream in onResult; later, onComplete or
 * onError schedules run(), which passes the stored outcome on. The observer's AtomicReference slot
 * holds the upstream Resource and then the handle from scheduleImmediately, set through
 * DisposableHelper.replace; isDisposed and dispose act on whatever the slot holds.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Signals the completion state or error from the source EventHandler on the specified Scheduler.
 */
public final class ScheduledCompletable extends Completable {

    public final EventHandler source;

    public final Scheduler scheduler;

    public ScheduledCompletable(EventHandler source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResponseListener observer) {
        source.handle(new ScheduledObserver(observer, scheduler));
    }

    public static final class ScheduledObserver
            extends AtomicReference<Resource>
            implements ResponseListener, Resource, Runnable {

        public final ResponseListener downstream;

        public final Scheduler scheduler;

        public Throwable error;

        public ScheduledObserver(ResponseListener downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onComplete() {
            DisposableHelper.replace(this, scheduler.scheduleImmediately(this));
        }

        @Override
        public void onResult(Resource resource) {
            // Downstream receives this observer rather than the upstream resource, so its dispose
            // goes through this reference; downstream is told only when setOnce accepts the
            // resource.
            if (DisposableHelper.setOnce(this, resource)) {
                downstream.onResult(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(this.get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public void onError(Throwable error) {
            // Stored before scheduling, because run() reads it to choose between onError and
            // onComplete.
            this.error = error;
            DisposableHelper.replace(this, scheduler.scheduleImmediately(this));
        }

        @Override
        public void run() {
            Throwable ex = error;
            if (ex != null) {
                // Cleared before delivery, so the field does not keep the throwable after it has
                // been passed on.
                error = null;
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        }
    }
}
