package mobi.briderix.racing.android;

/**
 * A source that only completes or fails. handle hands the listener to subscribeActual; the
 * operators below wrap this source in the matching operator class.
 */
public abstract class Completable implements EventHandler {

    @Override
    public final void handle(ResponseListener listener) {
        if (listener == null) {
            throw new NullPointerException("observer is null");
        }
        try {
            subscribeActual(listener);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable ex) {
            ErrorHandler2.throwIfFatal(ex);
            ErrorReporter3.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(ex);
            throw npe;
        }
    }

    public abstract void subscribeActual(ResponseListener listener);

    /** The handler gets an emitter on each subscription. */
    public static Completable create(ThrowingHandler source) {
        return new ObserverEmitter(source);
    }

    /** Subscribes to this source on the scheduler. */
    public final Completable subscribeOn(Scheduler scheduler) {
        return new SubscribeOnCompletable(this, scheduler);
    }

    /** Delivers the completion or error on the scheduler. */
    public final Completable observeOn(Scheduler scheduler) {
        return new ScheduledCompletable(this, scheduler);
    }

    /** Runs next after this completes. */
    public final Completable andThen(EventHandler next) {
        return new ProxyObservable(this, next);
    }

    /** Subscribes to next after this completes; the result is next's. */
    public final <T> SingleSource<T> andThen(Subscribable<T> next) {
        return new SubscribeOnSingle<T>(next, this);
    }

    public final Resource subscribe(ThrowingRunnable onComplete, ThrowingConsumer<? super Throwable> onError) {
        RunnableCallbackObserver observer = new RunnableCallbackObserver(onError, onComplete);
        handle(observer);
        return observer;
    }

    /** Subscribes with no handlers: an error is reported as unhandled. */
    public final Resource subscribe() {
        RunnableCallbackObserver observer = new RunnableCallbackObserver(() -> { });
        handle(observer);
        return observer;
    }
}
