/*
 * Lets a thread block until an asynchronous task ends. Success, error and cancellation each count
 * the single-count latch down, which releases every awaitResult caller. The result value and the
 * exception are not kept.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class LatchCallback<T> implements TypedSet<T> {
    public final CountDownLatch latch = new CountDownLatch(1);

    /**
     * The source argument is not stored.
     */
    public LatchCallback(TaskSource source) {
    }

    public final void awaitResult() throws InterruptedException {
        this.latch.await();
    }

    public final boolean awaitResult(long timeout, TimeUnit unit) throws InterruptedException {
        // Returns false if the timeout passes before any outcome arrives, and true otherwise.
        return this.latch.await(timeout, unit);
    }

    @Override
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override
    public final void onError(Exception e) {
        this.latch.countDown();
    }

    @Override
    public final void onSuccess(T t) {
        this.latch.countDown();
    }
}
