/*
 * A coroutine that initialises its parent job and passes the constructor flag on as its active
 * state. Any job exception goes to the context's coroutine exception handling and is reported as
 * handled.
 */
package mobi.briderix.racing.android;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ErrorPopupController extends AbstractCoroutine<Unit> {
    public ErrorPopupController(CoroutineContext parent, boolean canCancel) {
        super(parent, true, canCancel);
    }

    @Override
    public boolean handleJobException(Throwable t) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), t);
        return true;
    }
}
