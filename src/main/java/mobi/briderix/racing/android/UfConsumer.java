/*
 * Binds results to one UidLinkPanel: onResult forwards them to UidLinkPanel.onUnlinkClicked, while
 * dispatch passes this consumer, the tag and the type index to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class UfConsumer implements ResultListener5
{
    /**
     * Fixed at construction, so every result goes to the same panel.
     */
    public final UidLinkPanel owner;

    public UfConsumer(UidLinkPanel holder)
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
        // Forwards each result to UidLinkPanel.onUnlinkClicked, passing the owning panel first.
        UidLinkPanel.onUnlinkClicked(owner, value);
    }
}
