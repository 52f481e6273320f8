/*
 * Relays events for a PaintingFilterPanel. dispatch() forwards itself, the tag and the type index
 * to EventDispatch, and onResult() passes the owner and value to
 * PaintingFilterPanel.fireCreated().
 */
package mobi.briderix.racing.android;

public final class ShopEventRelay implements ResultListener5
{
    public final PaintingFilterPanel owner;

    public ShopEventRelay(PaintingFilterPanel holder)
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
        PaintingFilterPanel.fireCreated(owner, value);
    }
}
