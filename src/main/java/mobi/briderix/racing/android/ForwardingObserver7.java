/*
 * Adapter that passes each result to MarketItemView.onFavoriteClicked for the stored target view;
 * dispatch hands itself, the value and the index to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver7 implements ResultListener5
{
    public final MarketItemView target;

    public ForwardingObserver7(MarketItemView target)
    {
        super();
        this.target = target;
    }

    @Override
    public void dispatch(final Object value, final int index)
    {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(Object value)
    {
        MarketItemView.onFavoriteClicked(this.target, value);
    }
}
