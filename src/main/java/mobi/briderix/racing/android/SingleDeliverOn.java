/*
 * Delivers a single success or error from a source on the given scheduler. The observer stores the
 * outcome in a field, schedules itself and puts the scheduled task in place of its held resource.
 * After that, dispose acts on the scheduled task rather than on the upstream subscription.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleDeliverOn<T> extends SingleSource<T> {
    public final Subscribable<T> source;
    public final Scheduler scheduler;

    public SingleDeliverOn(Subscribable<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new DeliverOnObserver<T>(observer, scheduler));
    }

    public static final class DeliverOnObserver<T> extends AtomicReference<Resource> implements ResultObserver<T>, Resource, Runnable {

        public final ResultObserver<? super T> downstream;
        public final Scheduler scheduler;

        public T value;
        public Throwable error;

        public DeliverOnObserver(ResultObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onResult(Resource d) {
            // Accepts the upstream resource only when validation passes, then hands this observer
            // downstream as its disposable.
            if (DisposableHelper.validate(get(), d)) {
                DisposableHelper.replace(this, d);
                downstream.onResult(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The value is stored before scheduling so that run can read it when the scheduler
            // invokes it.
            this.value = value;
            DisposableHelper.replace(this, scheduler.scheduleImmediately(this));
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            DisposableHelper.replace(this, scheduler.scheduleImmediately(this));
        }

        @Override
        public void run() {
            // A recorded error takes precedence; with none recorded, the stored value is
            // delivered, even when it is null.
            Throwable ex = error;
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onSuccess(value);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
