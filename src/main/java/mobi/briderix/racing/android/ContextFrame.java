package mobi.briderix.racing.android;

/**
 * Attached as suppressed to an uncaught coroutine exception: its message is the coroutine
 * context, and it carries no stack trace of its own.
 */
public final class ContextFrame extends RuntimeException {
    public final transient CoroutineContext context;

    public ContextFrame(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public String getLocalizedMessage() {
        return this.context.toString();
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
