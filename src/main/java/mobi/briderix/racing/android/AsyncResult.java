package mobi.briderix.racing.android;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * value is either given directly, in which case latch is null, or filled by a background task;
 * wait on latch before reading it.
 */
public final class AsyncResult<T> {
    public T value;

    public CountDownLatch latch;

    /**
     * Simple case when already get a value
     *
     * @param value - passed value
     */
    public AsyncResult(T value) {
        this.value = value;
    }

    /**
     * Runs the callable on the Facebook SDK executor and stores its result.
     *
     * @param callable - called in non UI thread
     */
    public AsyncResult(Callable<T> callable) {
        latch = new CountDownLatch(1);
        FutureTask<Void> fetchTasks = new FutureTask<>(() -> {
            try {
                value = callable.call();
            } finally {
                // The count-down runs even when the callable throws, so waiters are released;
                // value then stays unset.
                if (latch != null) {
                    latch.countDown();
                }
            }
            return null;
        });
        FacebookSdk.getExecutor().execute(fetchTasks);
    }

}
