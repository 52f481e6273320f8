/*
 * Adapts a coroutine dispatcher to java.util.concurrent.Executor. A command is handed to the
 * dispatcher with an empty context only when the dispatcher reports that dispatch is needed;
 * otherwise it runs at once on the calling thread.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherExecutor implements Executor {

    public final CoroutineDispatcher dispatcher;

    public DispatcherExecutor(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable command) {
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        if (dispatcher.isDispatchNeeded(emptyContext)) {
            dispatcher.dispatch(emptyContext, command);
        } else {
            command.run();
        }
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
