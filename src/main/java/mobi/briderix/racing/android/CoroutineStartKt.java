package mobi.briderix.racing.android;

public final class CoroutineStartKt {

    /**
     * Starts this suspending function with the given receiver and completion
     * and resumes it right away with {@code Unit}.
     */
    public static final <R, T> void startCoroutine(
        FoldFunction<? super R, ? super ContextReceiver<? super T>, ? extends Object> $this$startCoroutine,
            R receiver, ContextReceiver<? super T> completion) {
        Checks2.checkNotNullParameter($this$startCoroutine, "<this>");
        Checks2.checkNotNullParameter(completion, "completion");
        // The coroutine is created unintercepted and then intercepted, so the resume below goes
        // through the context's interceptor.
        ContextReceiver completionDelegate = IntrinsicsJvm.intercepted(IntrinsicsJvm.createCoroutineUnintercepted($this$startCoroutine, receiver, completion));
        Result3.Companion companion = Result3.Companion;
        // Resuming with a successful Unit result starts the body.
        completionDelegate.receive(Result3.box(UnitValue.INSTANCE));
    }
}
