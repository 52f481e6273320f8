/*
 * Singleton coroutine dispatcher that also serves as a plain Executor. dispatch and execute both
 * hand tasks to one shared dispatcher, built once from UnboundedIoDispatcher with limited
 * parallelism. execute supplies an empty context, and close always throws IllegalStateException.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Executor;

/**
 * Dispatcher for IO work; all tasks are handed on to {@link #dispatcher}.
 */
public final class IoDispatcher extends CoroutineDispatcher implements Executor {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    /**
     * The parallelism is read from a system property through PropertyReader. Its default is the
     * larger of 64 and PropertyReader.getSeed().
     */
    public static final ExecutorCoroutineDispatcher dispatcher = UnboundedIoDispatcher.INSTANCE.limitedParallelism(
            PropertyReader.readIntWith(
                    "kotlinx.coroutines.io.parallelism",
                    RangeUtils.coerceAtLeast(64, PropertyReader.getSeed()), 0, 0,
                    12, null));

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public void execute(Runnable command) {
        dispatch(EmptyContext.instance, command);
    }

    @Override
    public void close() {
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }
}
