/*
 * Channel-backed coroutine that closes its channel when it completes and, when cancelled, reports
 * a cause the channel did not take.
 */
package mobi.briderix.racing.android;

public final class ErrorAwareFragment<E> extends ChannelDelegate<E> implements ExtendedList<E> {
    public ErrorAwareFragment(CoroutineContext context, ChannelSource<E> channel) {
        super(context, channel, true, true);
    }

    @Override
    public void onCompleted(UnitValue unitValue) {
        SendChannel.DefaultImpls.close$default(getChannel(), null, 1, null);
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        // close returns false when the channel is already closed; only then, and only if not
        // handled, does the cause reach the context's exception handler.
        if (!getChannel().close(cause) && !handled)
            CoroutineExceptions.handleCoroutineException(getContext(), cause);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }
}
