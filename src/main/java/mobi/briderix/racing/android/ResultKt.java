/*
 * Converts between Result3 values and the objects stored as continuation state: a failure travels
 * as a HandledThrowable, and a success as the bare value or, when a cancellation handler is given,
 * as a CompletedWithCancellation.
 */
package mobi.briderix.racing.android;

public final class ResultKt {
    public static final <T> Object unwrapResume(Object obj, ContextReceiver<? super T> continuation) {
        // A stored HandledThrowable becomes a failed result; anything else is a success.
        return obj instanceof HandledThrowable ? Result3.of(ResultKt2.failure(((HandledThrowable) obj).exception)) : Result3.of(obj);
    }

    public static final <T> Object recoverFailure(Object obj, CancellableContinuation<?> cancellableContinuation) {
        Throwable exception = Result3.exceptionOrNull(obj);
        return exception == null ? obj : new HandledThrowable(exception, false, 2, null);
    }

    public static Object wrapOnCancellationDefault(Object obj, UnaryFunction onCancellation, int mask, Object marker) {
        // Bit 1 set in mask means no handler was passed, so null is used; with mask 1, a success
        // value comes back unwrapped.
        if ((mask & 1) != 0) {
            onCancellation = null;
        }
        return wrapOnCancellation(obj, onCancellation);
    }

    public static final <T> Object wrapOnCancellation(Object obj, UnaryFunction<? super Throwable, UnitValue> onCancellation) {
        Throwable exception = Result3.exceptionOrNull(obj);
        return exception == null ? onCancellation != null ? new CompletedWithCancellation(obj, onCancellation) : obj : new HandledThrowable(exception, false, 2, null);
    }
}
