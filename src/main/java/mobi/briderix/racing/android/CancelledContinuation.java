/*
 * Marks a continuation as cancelled, carrying either the given cause or a default cancellation
 * exception naming the continuation. It also holds a resumed flag that only one caller can claim.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends HandledThrowable {

    private volatile int _resumed = 0; // 0 - new, 1 - resumed

    public CancelledContinuation(
            ContextReceiver<?> continuation,
            Throwable cause,
            boolean handled
    ) {
        super(
                (cause != null) ? cause : new CancellationException("Continuation " + continuation + " was cancelled normally"),
                handled
        );
    }

    /**
     * The compareAndSet from 0 to 1 succeeds for the first caller only; every later call returns
     * false.
     */
    public final boolean tryResume() {
        return RESUMED_UPDATER.compareAndSet(this, 0, 1);
    }

    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed");
}
