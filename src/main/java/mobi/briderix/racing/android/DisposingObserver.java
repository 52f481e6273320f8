/*
 * Passes success and error results straight to a downstream observer while holding the latest
 * Resource in a shared AtomicReference. onResult hands each new resource to
 * DisposableHelper.replace and does not forward it, so the downstream observer never receives it.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposingObserver<T> implements ResultObserver<T> {

    /**
     * The actual subscription.
     */
    public final AtomicReference<Resource> subscription;

    /**
     * The actual observer to forward events to.
     */
    public final ResultObserver<? super T> downstream;

    public DisposingObserver(AtomicReference<Resource> ref, ResultObserver<? super T> downstream) {
        this.subscription = ref;
        this.downstream = downstream;
    }

    @Override
    public void onResult(Resource d) {
        DisposableHelper.replace(subscription, d);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onSuccess(T t) {
        downstream.onSuccess(t);
    }
}
