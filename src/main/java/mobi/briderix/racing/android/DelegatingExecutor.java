/*
 * Holds a lazily created, process-wide dispatcher that forwards every call to a replaceable
 * delegate, which starts as a DefaultThreadDispatcher. The two static Executor adapters look up
 * the singleton on each call, so they pick up a delegate swapped in later.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public class DelegatingExecutor extends ThreadDispatcher {
    public static volatile DelegatingExecutor instance;

    public final ThreadDispatcher defaultDelegate = new DefaultThreadDispatcher();
    /**
     * The field is public and mutable; whatever is assigned here receives every forwarded call
     * from then on.
     */
    public ThreadDispatcher delegate = defaultDelegate;

    public static final Executor primaryExecutor = runnable -> {
        getInstance().runAsync(runnable);
    };
    public static final Executor secondaryExecutor = runnable -> {
        getInstance().postToMainThread(runnable);
    };

    public static DelegatingExecutor getInstance() {
        if (instance == null) {
            // Double-checked locking; the volatile field lets the unsynchronized first check see a
            // fully built instance.
            synchronized (DelegatingExecutor.class) {
                if (instance == null) {
                    instance = new DelegatingExecutor();
                }
            }
        }
        return instance;
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        this.delegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return this.delegate.isMainThread();
    }

    @Override
    public void runAsync(Runnable runnable) {
        this.delegate.runAsync(runnable);
    }
}
