/*
 * Wraps a scheduled task in a Guava future. The supplier receives a callback whose set and
 * onFailure complete or fail this future, and the ScheduledFuture it returns is kept as the
 * delegate. Delay and ordering are read from the delegate, and when this future finishes by any
 * route the delegate is cancelled too.
 */
package mobi.briderix.racing.android;

import android.annotation.SuppressLint;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@SuppressLint("RestrictedApi")
public class ScheduledListenableFuture<V> extends AbstractFuture<V> implements ScheduledFuture<V> {

    public final ScheduledFuture<?> delegate;

    public ScheduledListenableFuture (final FutureSupplier<V> supplier) {
        this.delegate =
                supplier.create(new FutureCallback<V>() {
                    public void onFailure(final Throwable throwable) {
                        ScheduledListenableFuture.failWith(ScheduledListenableFuture.this, throwable);
                    }

                    public void set(final V result) {
                        ScheduledListenableFuture.completeWith(ScheduledListenableFuture.this, result);
                    }
                });
    }

    /**
     * Returns false when the future is already done, as AbstractFuture.set does.
     */
    public static boolean completeWith(final ScheduledListenableFuture future, final Object result) {
        return future.set(result);
    }

    public static boolean failWith(final ScheduledListenableFuture future, final Throwable throwable) {
        return future.setException(throwable);
    }

    @Override
    public int compareTo(final Delayed o) {
        return this.delegate.compareTo(o);
    }

    @Override
    public long getDelay(final TimeUnit unit) {
        return this.delegate.getDelay(unit);
    }

    @Override
    public void afterDone() {
        // Runs after success, failure or cancellation; wasInterrupted is true only for a cancel
        // that asked to interrupt, so a normal completion cancels the delegate without
        // interrupting it.
        this.delegate.cancel(wasInterrupted());
    }

    public static interface FutureCallback<T> {
        void onFailure(Throwable throwable);
        void set(T result);
    }

    public static interface FutureSupplier<T> {
        ScheduledFuture<?> create(FutureCallback<T> callback);
    }
}
