/*
 * Wraps an error callback so that it runs at most once, for whichever caller reaches handle or
 * invoke first.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends CancelHandlerBase {
    private volatile int _invoked = 0;
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked");

    public final ErrorCallback<Throwable, UnitValue> handler;

    public OnceCancelHandler(ErrorCallback<? super Throwable, UnitValue> errorCallback) {
        this.handler = (ErrorCallback<Throwable, UnitValue>) errorCallback;
    }

    @Override
    public void handle(Throwable th) {
        // The compare-and-set flips the flag from 0 to 1 atomically, so among concurrent calls
        // exactly one succeeds and the rest are ignored.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(th);
        }
    }

    @Override
    public Object invoke(Object obj) {
        handle((Throwable) obj);
        return UnitValue.INSTANCE;
    }
}
