/*
 * Relays events for a PaintingMenuPanel. dispatch() hands itself, the tag and the type index to
 * EventDispatch. onResult() ignores the value and calls delete() on the panel's listener if one is
 * set at that moment.
 */
package mobi.briderix.racing.android;

public final class ControllerEventRelay implements ResultListener5
{
    public final PaintingMenuPanel owner;

    public ControllerEventRelay(PaintingMenuPanel holder)
    {
        owner = holder;
    }

    @Override
    public void dispatch(Object tag, int typeIndex)
    {
        EventDispatch.dispatch(this, tag, typeIndex);
    }

    @Override
    public final void onResult(Object value)
    {
        PaintingMenuPanel.PaintingMenuListener listener = owner.listener;
        if (listener != null) {
            listener.delete();
        }
    }
}
