/*
 * Passes any result to the owning painting panel's listener as a sell request and ignores the
 * result value. dispatch hands events to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener18
    implements ResultListener5
{
    public final PaintingMenuPanel owner;

    public ForwardingListener18(PaintingMenuPanel owner)
    {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object eventType, int event)
    {
        EventDispatch.dispatch(this, eventType, event);
    }

    @Override
    public final void onResult(Object result)
    {
        // The listener is read at call time, so one set after construction is still used. If it is
        // null, nothing happens.
        PaintingMenuPanel.PaintingMenuListener listener = owner.listener;
        if (listener != null) {
            listener.onSell();
        }
    }
}
