/*
 * Android concurrency helpers: a single-thread pool whose thread ends when idle, an Executor that
 * posts to a Handler, a way to run a Callable on an executor with the result delivered back on the
 * caller's looper, and a blocking submit with a timeout.
 */
package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ExecutorUtils {

    /**
     * Core 0, max 1 and an unbounded deque make tasks run one at a time in submission order, and
     * the thread ends after keepAlive ms idle. keepAlive must be above 0, because
     * allowCoreThreadTimeOut(true) throws on a zero keep-alive.
     */
    public static ThreadPoolExecutor createThreadPool(String name, int priority, int keepAlive) {
        int coreCount = 0;
        int maxCount = 1;
        ThreadFactory threadFactory = new NamedThreadFactory(name, priority);
        ThreadPoolExecutor result = new ThreadPoolExecutor(coreCount, maxCount, keepAlive, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>(), threadFactory);
        result.allowCoreThreadTimeOut(true);
        return result;
    }

    public static Executor createHandlerExecutor(Handler handler) {
        return new HandlerExecutor(handler);
    }

    public static <T> void executeWithCallback(Executor executor, Callable<T> item, final Callback3<T> callback3) {
        // The callback runs on the calling thread's looper, or on the main looper when that thread
        // has none.
        Handler handler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        executor.execute(new CallbackTask<T>(handler, item, callback3));
    }

    /**
     * A timeout is reported as InterruptedException("timeout"), and a failure inside the callable
     * is wrapped in a RuntimeException.
     */
    public static <T> T submitWithTimeout(ExecutorService executorService, Callable<T> callable, int timeoutMs) throws InterruptedException {
        Future<T> future = executorService.submit(callable);
        try {
            return future.get((long) timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw e;
        } catch (ExecutionException e2) {
            throw new RuntimeException(e2);
        } catch (TimeoutException e3) {
            throw new InterruptedException("timeout");
        }
    }

    public static class CallbackTask<T> implements Runnable {

        public Callable<T> callable;
        public Callback3<T> callback;
        public Handler handler;

        public CallbackTask(Handler handler, Callable<T> callable, Callback3<T> callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }

        @Override
        public void run() {

            T result = null;

            try {
                // Exceptions are swallowed, so the callback receives null both when the callable
                // fails and when it returns null.
                result = callable.call();
            } catch (Exception e) {
                //do nothing
            }

            final T resultValue = result;

            final Callback3<T> callbackRef = callback;

            // The result is handed to the handler, so callback3 runs on that handler's thread, not
            // on the executor's.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callbackRef.accept(resultValue);
                }
            });


        }
    }

    public static class HandlerExecutor implements Executor {

        public final Handler handler;

        public HandlerExecutor(Handler handler) {
            this.handler = Preconditions.checkNotNull(handler);
        }

        @Override
        public void execute(Runnable runnable) {
            Runnable handlerRunnable = Preconditions.checkNotNull(runnable);
            // Handler.post returns false when its looper is quitting, and that case is reported as
            // a rejected execution.
            if (!handler.post(handlerRunnable)) {
                throw new RejectedExecutionException(handler + " is shutting down");
            }
        }
    }

    public static class NamedThreadFactory implements ThreadFactory {
        public String name;
        public int priority;

        public NamedThreadFactory(String name, int priority) {
            this.name = name;
            this.priority = priority;
        }

        @Override
        public Thread newThread(Runnable r) {

            return new PriorityThread(r, name, priority);
        }

        /**
         * The priority is an Android process thread priority, not a java.lang.Thread priority.
         */
        public static class PriorityThread extends Thread {
            public final int priority;

            public PriorityThread(Runnable target, String name, int priority) {
                super(target, name);
                this.priority = priority;
            }

            @Override
            public void run() {
                // Set inside run because setThreadPriority applies to the calling thread, which
                // here is the new thread.
                android.os.Process.setThreadPriority(this.priority);
                super.run();
            }
        }
    }
}
