/*
 * Relays events for a VinylMarketWarnDialog. dispatch() hands itself, the tag and the type index
 * to EventDispatch, and onResult() passes the owner and value to
 * VinylMarketWarnDialog.onCancelClicked().
 */
package mobi.briderix.racing.android;

public final class GarageEventRelay implements ResultListener5
{
    public final VinylMarketWarnDialog owner;

    public GarageEventRelay(VinylMarketWarnDialog holder)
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
        VinylMarketWarnDialog.onCancelClicked(owner, value);
    }
}
