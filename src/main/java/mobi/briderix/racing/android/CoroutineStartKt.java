/*
 * Creates a coroutine from a suspending function with a receiver and a completion, then starts it
 * at once. Creation skips interception, and intercepted then wraps it with the context's
 * interceptor before it is resumed with Unit. The first step runs where that interceptor sends it,
 * and the final result goes to completion.
 */
package mobi.briderix.racing.android;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class CoroutineStartKt {

    /**
     * Starts this suspending function with the given receiver and completion
     * and resumes it right away with {@code Unit}.
     */
    public static final <R, T> void startCoroutine(
        Function2<? super R, ? super Continuation<? super T>, ? extends Object> $this$startCoroutine,
            R receiver, Continuation<? super T> completion) {
        Checks2.checkNotNullParameter($this$startCoroutine, "<this>");
        Checks2.checkNotNullParameter(completion, "completion");
        Continuation completionDelegate = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted($this$startCoroutine, receiver, completion));
        Result3.CompanionObject companion = Result3.Companion;
        completionDelegate.resumeWith(Result3.of(Unit.INSTANCE));
    }
}
