/*
 * A one-thread executor tied to a Dispatcher2. Its thread exits after a minute without work, and
 * each submitted runnable is wrapped in a MeasurementTask.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SingleThreadExecutor extends ThreadPoolExecutor {
    public final Dispatcher2 owner;

    public SingleThreadExecutor(Dispatcher2 dispatcher) {
        // Core and maximum size are both 1 and the queue is unbounded, so tasks run one at a time
        // in submission order.
        super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<Runnable>());
        this.owner = dispatcher;
        setThreadFactory(new WorkerThreadFactory(null));
        // Lets the single thread time out after 1 idle minute; a new one starts on the next task.
        allowCoreThreadTimeOut(true);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        return new MeasurementTask(this, runnable, value);
    }
}
