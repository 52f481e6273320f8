/*
 * Dispatches runnables to a wrapped Executor, passing each through a shared TaskWrapper first if
 * one is registered. When the executor rejects a task, the dispatch context is cancelled with a
 * message and the rejection as cause, and the task is handed to the fallback dispatcher. Two
 * instances are equal when they wrap the same executor object, and close shuts the executor down
 * only if it is an ExecutorService.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorDispatcher3 extends ExecutorDispatcherBase implements Marker5 {
    public final Executor executor;

    public ExecutorDispatcher3(Executor executor) {
        this.executor = executor;
        ExecutorSetup.prepare(getExecutor());
    }

    public final void reportRejection(DispatchContext dispatchContext, RejectedExecutionException e) {
        JobCancellation.cancel(dispatchContext, CancellationFactory.create("The task was rejected", e));
    }

    public Executor getExecutor() {
        return this.executor;
    }

    @Override
    public void dispatch(DispatchContext dispatchContext, Runnable runnable) {
        try {
            Executor executor = getExecutor();
            TaskWrapper taskWrapper = SharedServicesHolder.getServices();
            Runnable task;
            // With no wrapper registered, or a wrapper that returns null, the original runnable is
            // executed unchanged.
            if (taskWrapper == null || ((task = taskWrapper.wrap(runnable)) == null)) {
                task = runnable;
            }
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            TaskWrapper taskWrapper = SharedServicesHolder.getServices();
            if (taskWrapper != null) {
                taskWrapper.start();
            }
            reportRejection(dispatchContext, e);
            // Run the task on the fallback dispatcher instead.
            DispatcherRegistry.getFallback().dispatch(dispatchContext, runnable);
        }
    }

    @Override
    public void close() {
        Executor executor = getExecutor();
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by executor identity, which matches hashCode using identityHashCode.
        return (obj instanceof ExecutorDispatcher3) && ((ExecutorDispatcher3) obj).getExecutor() == getExecutor();
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(getExecutor());
    }

    @Override
    public String toString() {
        return getExecutor().toString();
    }
}
