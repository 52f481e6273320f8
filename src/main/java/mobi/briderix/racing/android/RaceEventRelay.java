/*
 * Relays events for a UidLinkPanel. dispatch() forwards itself, the tag and the type index to
 * EventDispatch, and onResult() passes the owner and value to UidLinkPanel.onLinkClicked().
 */
package mobi.briderix.racing.android;

public final class RaceEventRelay implements ResultListener5
{
    public final UidLinkPanel owner;

    public RaceEventRelay(UidLinkPanel holder)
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
        UidLinkPanel.onLinkClicked(owner, value);
    }
}
