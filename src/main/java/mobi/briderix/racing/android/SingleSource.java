package mobi.briderix.racing.android;

/**
 * A source of one success value or one error. subscribe hands the observer to subscribeActual; the
 * operators below wrap this source in the matching operator class.
 */
public abstract class SingleSource<T> implements Subscribable<T> {

    /** The body runs on each subscription with an emitter for its one result. */
    public static <T> SingleSource<T> create(SingleOnSubscribe<T> source) {
        return new SingleCreate<T>(source);
    }

    @Override
    public final void subscribe(ResultObserver<? super T> observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            ErrorHandler2.throwIfFatal(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }
    }

    public abstract void subscribeActual(ResultObserver<? super T> observer);

    /** Subscribes to this source on the scheduler. */
    public final SingleSource<T> subscribeOn(Scheduler scheduler) {
        return new SubscribeOnSingle2<T>(this, scheduler);
    }

    /** Delivers the success or error on the scheduler. */
    public final SingleSource<T> observeOn(Scheduler scheduler) {
        return new SingleDeliverOn<T>(this, scheduler);
    }

    public final <R> SingleSource<R> flatMap(ThrowingFunction2<? super T, ? extends Subscribable<? extends R>> mapper) {
        return new SingleFlatMap<T, R>(this, mapper);
    }

    /** Maps the success value to a Completable and completes when that one does. */
    public final Completable flatMapCompletable(ThrowingFunction2<? super T, ? extends EventHandler> mapper) {
        return new SingleFlatMapCompletable<T>(this, mapper);
    }

    public final SingleSource<T> doOnDispose(ThrowingRunnable onDispose) {
        return new DisposingObservable<T>(this, onDispose);
    }

    public final SingleSource<T> doFinally(ThrowingRunnable onFinally) {
        return new SingleDoFinally<T>(this, onFinally);
    }

    public final Resource subscribe(ThrowingConsumer<? super T> onSuccess, ThrowingConsumer<? super Throwable> onError) {
        CallbackObserver<T> observer = new CallbackObserver<T>(onSuccess, onError);
        subscribe(observer);
        return observer;
    }
}
