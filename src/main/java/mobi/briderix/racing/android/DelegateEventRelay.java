/*
 * Result listener that passes each result, together with its ChannelItem, to
 * ChannelItem.onRenameAction. It hands itself to EventDispatch when dispatch is called.
 */
package mobi.briderix.racing.android;

public final class DelegateEventRelay implements ResultListener5 {
    public final ChannelItem owner;

    public DelegateEventRelay(ChannelItem owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(Object object) {
        ChannelItem.onRenameAction(owner, object);
    }

    @Override
    public void dispatch(Object object, int i) {
        EventDispatch.dispatch(this, object, i);
    }
}
