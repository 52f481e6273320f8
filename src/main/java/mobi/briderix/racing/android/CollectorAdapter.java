/*
 * Adapts a SendChannel into a SuspendAction by sending each invoked value to the channel.
 */
package mobi.briderix.racing.android;

public final class CollectorAdapter<T> implements SuspendAction<T> {
    public final SendChannel<T> delegate;

    @Override
    public Object invoke(T t, Continuation<? super UnitValue> continuation) {
        Object object = this.delegate.send(t, continuation);
        // Passes the suspend marker back so the caller suspends; any other send result becomes
        // UnitValue.
        if (object == CoroutineSupportKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return UnitValue.INSTANCE;
    }

    public CollectorAdapter(SendChannel<? super T> sendChannel) {
        this.delegate = (SendChannel<T>) sendChannel;
    }
}
