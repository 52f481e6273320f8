/*
 * Returns the ExecutorDispatcher already stored in field a of an e90 executor; otherwise,
 * including when that field is null, wraps the executor in a new ExecutorDispatcher3.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

public final class DispatcherUtils {

    public static final ExecutorDispatcher toDispatcher(Executor executor) {

        e90 dispatcherExecutor = executor instanceof e90 ? (e90)executor : null;
        ExecutorDispatcher result;
        if (dispatcherExecutor != null) {
            ExecutorDispatcher dispatcher = dispatcherExecutor.a;
            if (dispatcher != null) {
                result = dispatcher;
                return result;
            }
        }

        result = new ExecutorDispatcher3(executor);
        return result;
    }
}
