/*
 * Wraps a suspend block as a coroutine whose receiver and completion are this task. The
 * constructor only creates the coroutine; it begins running cancellably on the task's context when
 * onStart is called.
 */
package mobi.briderix.racing.android;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;

public final class CoroutineTask extends ErrorPopupController {
    public final Continuation<Unit> result;

    public CoroutineTask(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(context, false);
        // The coroutine is created without being started or intercepted; onStart starts it.
        this.result = IntrinsicsKt.createCoroutineUnintercepted(block, this, this);
    }

    @Override
    public void onStart() {
        CancellableKt.startCoroutineCancellable(this.result, this);
    }
}
