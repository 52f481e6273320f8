/*
 * Provides a main-looper Handler and a network ExecutorService, each read through getValue on a
 * holder that LazyFactory.lazy builds from a factory object whose invoke creates the instance.
 * runDelayed schedules work on the main thread. NetworkThreadFactory names the pool's threads by
 * taking numbers from the shared threadCounter.
 */
package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppThreads {
    public static final AppThreads INSTANCE = new AppThreads();

    /**
     * Shared by every network thread created. getAndIncrement hands out 0, 1, 2 and so on, so
     * names stay distinct even when threads are created concurrently.
     */
    public static final AtomicInteger threadCounter = new AtomicInteger();
    public static final zT0 mainHandler = LazyFactory.lazy(MainHandlerFactory.INSTANCE);
    public static final zT0 networkExecutor = LazyFactory.lazy(NetworkExecutorFactory.INSTANCE);

    /**
     * Runs the task synchronously only when the caller is already on the main looper and delay is
     * 0. Every other case goes through postDelayed, so the task runs later on the main thread;
     * this includes delay 0 from a background thread. Delay is in milliseconds, as
     * Handler.postDelayed expects.
     */
    public static final void runDelayed(final Runnable runnable, final long delay) {
        Checks2.checkNotNullParameter(runnable, "runnable");
        if (Checks2.areEqual(Looper.myLooper(), Looper.getMainLooper()) && delay == 0L) {
            runnable.run();
        } else {
            INSTANCE.getMainHandler().postDelayed(runnable, delay);
        }
    }

    public final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    public final ExecutorService getNetworkExecutor() {
        return (ExecutorService) networkExecutor.getValue();
    }

    public static final class MainHandlerFactory extends lT0<Handler> implements ResultSupplier<Handler> {
        public static final MainHandlerFactory  INSTANCE
            = new MainHandlerFactory();

        public MainHandlerFactory() {
            super(0);
        }

        @Override
        public final Handler invoke() {
            return new Handler(Looper.getMainLooper());
        }
    }

    public static final class NetworkExecutorFactory extends lT0<ExecutorService> implements ResultSupplier<ExecutorService> {
        public static final NetworkExecutorFactory INSTANCE = new NetworkExecutorFactory();

        public NetworkExecutorFactory() {
            super(0);
        }

        @Override
        public final ExecutorService invoke() {
            // The pool has a fixed size of 32. Tasks beyond 32 running at once wait in the
            // executor's queue instead of creating more threads.
            return Executors.newFixedThreadPool(32, NetworkThreadFactory.INSTANCE);
        }

        public static final class NetworkThreadFactory implements ThreadFactory {
            public static final NetworkThreadFactory INSTANCE = new NetworkThreadFactory();

            @Override
            public final Thread newThread(final Runnable runnable) {
                return new Thread(runnable, "vk-api-network-thread-" + threadCounter.getAndIncrement());
            }
        }
    }
}
